package common;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.dialog.InfoDialogKt;

/** Compiled-form entries of shared pieces: the basic dialog and the packed corner radius. */
public final class CommonComponents {
    private CommonComponents() {
    }

    /** A message dialog (title optional); the throwable and the two trailing slots are not shown. */
    public static void basicDialog(String title, String message, Function0<Unit> onDismiss, Throwable error, Object unused4,
            Object unused5, Composer composer, int changed, int defaults) {
        InfoDialogKt.InfoDialog(title, message, onDismiss, composer, 0);
    }

    /** A CornerRadius packed as Compose packs it: x's float bits high, y's low. */
    public static long cornerRadius(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
