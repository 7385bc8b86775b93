/*
 * Builds two lookup tables that turn enum ordinals into small case numbers for switch statements,
 * one for ForcePasswordResetReason and one for NewDeviceNoticeDisplayStatus. Each array is sized
 * to the enum's value count at run time, so a constant with no mapping reads as 0, and each listed
 * constant gets its case number, 1 to 3 or 1 to 4.
 */
package app.account.sync;

import com.x8bit.mivera.data.auth.datasource.disk.model.ForcePasswordResetReason;
import com.x8bit.mivera.data.auth.datasource.disk.model.NewDeviceNoticeDisplayStatus;

public abstract class ResetReasonSwitchMaps {
    public static final int[] $SwitchMap$com$x8bit$mivera$data$auth$datasource$disk$model$ForcePasswordResetReason;
    public static final int[] $SwitchMap$com$x8bit$mivera$data$auth$datasource$disk$model$NewDeviceNoticeDisplayStatus;

    static {
        int[] iArr = new int[ForcePasswordResetReason.values().length];
        // A constant missing from the enum at run time raises NoSuchFieldError, which is caught so
        // that its entry stays 0 and the remaining entries still load.
        try {
            iArr[ForcePasswordResetReason.TDE_USER_WITHOUT_PASSWORD_HAS_PASSWORD_RESET_PERMISSION.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ForcePasswordResetReason.ADMIN_FORCE_PASSWORD_RESET.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[ForcePasswordResetReason.WEAK_MASTER_PASSWORD_ON_LOGIN.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$com$x8bit$mivera$data$auth$datasource$disk$model$ForcePasswordResetReason = iArr;
        // Filled the same way, with CAN_ACCESS_EMAIL_PERMANENT as case 4.
        int[] noticeArr = new int[NewDeviceNoticeDisplayStatus.values().length];
        try {
            noticeArr[NewDeviceNoticeDisplayStatus.CAN_ACCESS_EMAIL.ordinal()] = 1;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            noticeArr[NewDeviceNoticeDisplayStatus.HAS_SEEN.ordinal()] = 2;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            noticeArr[NewDeviceNoticeDisplayStatus.HAS_NOT_SEEN.ordinal()] = 3;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            noticeArr[NewDeviceNoticeDisplayStatus.CAN_ACCESS_EMAIL_PERMANENT.ordinal()] = 4;
        } catch (NoSuchFieldError unused7) {
        }
        $SwitchMap$com$x8bit$mivera$data$auth$datasource$disk$model$NewDeviceNoticeDisplayStatus = noticeArr;
    }
}
