package ui.settings

import A6.ProfileScreenUpdate
import C0.e0_2
import C0.k
import C0.l_2
import C0.p_2
import C0.t0_2
import D8.DialogCallbackAction
import D8.LanguageSelectHandler
import I8.SwitchCheckedHandler
import L8.ActivityComponent
import L8.ActivityHandler
import O0.q_2
import R8.ScrollCapture
import S5.Language
import android.content.Context
import android.content.res.Resources
import android.hardware.camera2.CameraCharacteristics
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.lifecycle.j_2
import e8.CompositionLocals
import k9.AutofillSwitchUpdate
import la.B_2
import la.o_2
import app.settings.update.DialogStateAction
import app.settings.update.LanguagePickerUpdate
import app.di.ScaffoldSlot
import payment.form.CustomCallback
import y0.F4
import y0.I_2
import y0.T2_2
import y0.v5_2
import y0.x0_2
import y8.ProfileEffect
import y8.ProfileState
import z0.h0_2
import kotlin.reflect.KClass

const val DEFAULT_FLAGS: Int = 0

@Suppress("UNCHECKED_CAST")
fun AutofillSwitchSetting(
    changed: Int,
    composer: l_2,
    modifier: q_2,
    onChecked: () -> Unit,
    checked: Boolean,
) {
    val composerImpl = composer as p_2
    composerImpl.S(-1045619119)
    // Each compared argument adds a two-bit result: checked gives 4 or 2, and onChecked gives 32
    // or 16. modifier is never compared, so its 0x80 bit must already be in changed. With 2, 16
    // and 0x80 set and bit 0 clear, the mask 0x93 yields 0x92 = 146.
    val dirty = changed or (if (composerImpl.g(checked)) 4 else 2) or (if (composerImpl.h(onChecked)) 32 else 16)
    // arguments unchanged: skip this group
    if ((dirty and 0x93) == 146 && composerImpl.x()) {
        composerImpl.K()
    } else {
        val args = arrayOf<Any>()
        composerImpl.Q(1501291361)
        // The slot is written only when it still holds the empty marker k.a, so the same callback
        // is reused on later passes.
        var callback = composerImpl.G()
        val empty = k.a
        if (callback === empty) {
            callback = CustomCallback(4)
            composerImpl.a0(callback)
        }
        val initialValue = callback as () -> Any?
        composerImpl.p(false)
        // showDialog.value is cast to Boolean below, so this state must hold a Boolean or that
        // cast throws.
        val showDialog = za.a_2.A(args, null, initialValue, composerImpl, 3072, 6) as e0_2
        val title = B_2.S(composerImpl, 2131689507)
        val subtitle = B_2.S(composerImpl, 2131689512)
        val defaults = P7.d_2.a
        val taggedModifier = androidx.compose.ui.platform.a_2.a(modifier, "AccessibilityAutofillSwitch")
        composerImpl.Q(1501300362)
        val onCheckedBits = dirty and 0x70
        // The handler is rebuilt when checked read 4, onChecked read 32, or showDialog changed.
        // Otherwise the stored handler is reused.
        val checkedInvalid = ((dirty and 0xe) == 4) or (onCheckedBits == 32) or composerImpl.f(showDialog)
        var checkedHandler = composerImpl.G()
        if (checkedInvalid || checkedHandler === empty) {
            checkedHandler = SwitchCheckedHandler(checked, onChecked, showDialog, 2)
            composerImpl.a0(checkedHandler)
        }
        val onCheckedChange = checkedHandler as (Boolean) -> Unit
        composerImpl.p(false)
        // (dirty shl 3) and 0x70 moves checked's bits from 0x0e up to 0x70; for example, a result
        // of 4 becomes 32. 0xc00 is always added.
        a2.b0_2.f(title, checked, onCheckedChange, defaults, taggedModifier, subtitle, null, false, false, null, composerImpl, ((dirty shl 3) and 0x70) or 0xc00, 960)
        // The dialog and its remembered actions are composed only while showDialog is true.
        if (showDialog.value as Boolean) {
            val dialogTitle = B_2.S(composerImpl, 2131689516)
            val description = B_2.S(composerImpl, 2131689513)
            val confirmLabel = B_2.S(composerImpl, 2131689504)
            val cancelLabel = B_2.S(composerImpl, 2131689824)
            composerImpl.Q(1501322298)
            // A reading of 16 means onChecked is unchanged, so the stored dismiss action stays
            // valid unless showDialog changed.
            val onCheckedChanged = onCheckedBits == 32
            val dismissInvalid = composerImpl.f(showDialog) or onCheckedChanged
            var dismissAction = composerImpl.G()
            if (dismissInvalid || dismissAction === empty) {
                dismissAction = DialogCallbackAction(onChecked, showDialog, 6)
                composerImpl.a0(dismissAction)
            }
            val onDismiss = dismissAction as () -> Unit
            val confirmInvalid = A2.t_2.B(composerImpl, false, 1501326108, showDialog)
            var confirmAction = composerImpl.G()
            if (confirmInvalid || confirmAction === empty) {
                confirmAction = DialogStateAction(showDialog, 25)
                composerImpl.a0(confirmAction)
            }
            val onConfirm = confirmAction as () -> Unit
            val cancelInvalid = A2.t_2.B(composerImpl, false, 1501328060, showDialog)
            var cancelAction = composerImpl.G()
            if (cancelInvalid || cancelAction === empty) {
                cancelAction = DialogStateAction(showDialog, 26)
                composerImpl.a0(cancelAction)
            }
            val onCancel = cancelAction as () -> Unit
            composerImpl.p(false)
            com.bumptech.glide.c_2.d(dialogTitle, description, confirmLabel, cancelLabel, onDismiss, onConfirm, onCancel, 0L, 0L, composerImpl, 0, 384)
        }
    }
    // recompose later with the same arguments
    val endRestartGroup = composerImpl.r()
    if (endRestartGroup != null) {
        endRestartGroup.d = AutofillSwitchUpdate(checked, onChecked, modifier, changed, 1)
    }
}

@Suppress("UNCHECKED_CAST")
fun ProfileScreen(
    activityComponent: ActivityComponent,
    viewModel: ProfileState,
    stateRepository: ScrollCapture,
    profileForm: ActivityComponent,
    activityHandler: ActivityHandler,
    composer: l_2,
    changed: Int,
) {
    val composerImpl = composer as p_2
    composerImpl.S(-1760054209)
    // viewModel and stateRepository are not compared; 0x90 sets their unchanged values 16 and 128
    // directly. With the others unchanged: 2 + 0x90 + 1024 + 8192 = 0x2492 = 9362, which passes
    // the 0x2493 mask.
    val dirty = changed or (if (composerImpl.h(activityComponent)) 4 else 2) or 0x90 or
        (if (composerImpl.h(profileForm)) 2048 else 1024) or (if (composerImpl.h(activityHandler)) 16384 else 8192)
    val currentViewModel: ProfileState
    val currentStateRepository: ScrollCapture
    if ((dirty and 0x2493) == 9362 && composerImpl.x()) {
        composerImpl.K()
        currentViewModel = viewModel
        currentStateRepository = stateRepository
    } else {
        composerImpl.M()
        val dirtyDefaults: Int
        // defaults are only computed when the caller did not pass them
        if ((changed and 1) != 0 && !composerImpl.w()) {
            composerImpl.K()
            currentStateRepository = stateRepository
            // 0x3f0 clears the viewModel and stateRepository bits (0x70 and 0x380); no later check
            // reads them.
            dirtyDefaults = dirty and 0x3f0.inv()
            currentViewModel = viewModel
        } else {
            composerImpl.R(1890788296)
            // Without an owner no ProfileState can be obtained, so composition stops with this
            // exception.
            val viewModelStoreOwner = u2.b_2.a(composerImpl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory = a2.b0_2.w(viewModelStoreOwner, composerImpl)
            composerImpl.R(1729797275)
            val extras: t2.b_2 = if (viewModelStoreOwner is j_2) viewModelStoreOwner.d() else t2.a_2.b
            val created = Z9.M_2.p0(ProfileState::class.java, viewModelStoreOwner, factory, extras, composerImpl)
            composerImpl.p(false)
            composerImpl.p(false)
            currentViewModel = created as ProfileState
            // stateRepository is taken from LocalScrollCapture only on the default path; a value
            // passed by the caller is used as given.
            currentStateRepository = composerImpl.k(CompositionLocals.LocalScrollCapture) as ScrollCapture
            dirtyDefaults = dirty and 0x3f0.inv()
        }
        composerImpl.q()
        val state = a2.b0_2.t(currentViewModel.stateFlow, composerImpl)
        val context = composerImpl.k(AndroidCompositionLocals_androidKt.b) as Context
        val resources = context.resources
        val args = arrayOf<Any>()
        composerImpl.Q(-1991011317)
        var callback = composerImpl.G()
        val empty = k.a
        if (callback === empty) {
            callback = CustomCallback(3)
            composerImpl.a0(callback)
        }
        val initialValue = callback as () -> Any?
        composerImpl.p(false)
        val showResetDialog = za.a_2.A(args, null, initialValue, composerImpl, 3072, 6) as e0_2
        composerImpl.Q(-1991008033)
        // The effect is rebuilt when activityHandler reads 16384, activityComponent reads 4 or
        // profileForm reads 2048, or when stateRepository, the dialog state, context or resources
        // differ. viewModel is not part of this check.
        val effectInvalid = ((dirtyDefaults and 0xe000) == 16384) or (((dirtyDefaults and 0xe) == 4) or
            composerImpl.f(currentStateRepository) or composerImpl.f(showResetDialog) or composerImpl.h(context) or
            composerImpl.h(resources) or ((dirtyDefaults and 0x1c00) == 2048))
        var effect = composerImpl.G()
        if (effectInvalid || effect === empty) {
            effect = ProfileEffect(activityComponent, currentStateRepository, context, resources, profileForm, activityHandler, showResetDialog, null)
            composerImpl.a0(effect)
        }
        val effectBlock = effect as Function2<Any?, Any?, Any?>
        composerImpl.p(false)
        a0.j_2.l(currentViewModel, null, effectBlock, composerImpl, 0)
        composerImpl.Q(-1990970459)
        if (showResetDialog.value as Boolean) {
            val text = B_2.S(composerImpl, 2131689652)
            composerImpl.Q(-1990963842)
            val dismissInvalid = composerImpl.f(showResetDialog)
            var dismissAction = composerImpl.G()
            if (dismissInvalid || dismissAction === empty) {
                dismissAction = DialogStateAction(showResetDialog, 24)
                composerImpl.a0(dismissAction)
            }
            val onDismiss = dismissAction as () -> Unit
            composerImpl.p(false)
            a.a_2.a(null, text, onDismiss, null, null, null, composerImpl, 6, 56)
        }
        composerImpl.p(false)
        val appBarDefault = v5_2.a
        val scrollBehavior = v5_2.b(I_2.i(composerImpl), null, composerImpl, 2)
        F.c_2.h(
            androidx.compose.ui.input.nestedscroll.a_2.a(androidx.compose.foundation.layout.c_2.c, scrollBehavior.M as T2_2, null),
            K0.d_2.b(628061827, ScaffoldSlot(13, scrollBehavior, currentViewModel), composerImpl),
            null, null, null, null, null, 0, null, 0L, 0L, null,
            K0.d_2.b(48070875, ScaffoldSlot(14, currentViewModel, state), composerImpl),
            composerImpl, 48, 4092,
        )
    }
    val endRestartGroup = composerImpl.r()
    if (endRestartGroup != null) {
        // The resolved viewModel and stateRepository are handed to the restart, so defaults
        // computed here are reused instead of being looked up again.
        endRestartGroup.d = ProfileScreenUpdate(activityComponent, currentViewModel, currentStateRepository, profileForm, activityHandler, changed, 18)
    }
}

@Suppress("UNCHECKED_CAST")
fun LanguagePicker(
    language: Language,
    onLanguageSelected: (Language) -> Unit,
    modifier: q_2,
    resources: Resources,
    composer: l_2,
    changed: Int,
) {
    val composerImpl = composer as p_2
    composerImpl.S(-807240152)
    // modifier is not compared, so its 0x80 bit must come from changed, and 0x400 marks resources
    // as unchanged. The sum 2 + 16 + 0x80 + 0x400 = 0x492 = 1170 passes the 0x493 mask.
    val dirty = changed or (if (composerImpl.f(language)) 4 else 2) or (if (composerImpl.h(onLanguageSelected)) 32 else 16) or 0x400
    val currentResources: Resources
    if ((dirty and 0x493) == 1170 && composerImpl.x()) {
        composerImpl.K()
        currentResources = resources
    } else {
        composerImpl.M()
        val dirtyDefaults: Int
        if ((changed and 1) != 0 && !composerImpl.w()) {
            composerImpl.K()
            // 0x1c00 clears the resources bits; below, resources is compared directly instead.
            dirtyDefaults = dirty and 0x1c00.inv()
            currentResources = resources
        } else {
            // By default resources come from the current Context, so the labels follow its
            // configuration.
            currentResources = (composerImpl.k(AndroidCompositionLocals_androidKt.b) as Context).resources
            dirtyDefaults = dirty and 0x1c00.inv()
        }
        composerImpl.q()
        val label = B_2.S(composerImpl, 2131689833)
        composerImpl.Q(-1244344941)
        val entries = Language.entries
        val options = ArrayList<String>(o_2.S(entries, 10))
        for (entry in entries) {
            options.add(Z9.z_2.A(Ea.l_2.v(entry), composerImpl))
        }
        composerImpl.p(false)
        val optionList = V2.f_2.N(options)
        // The selected label is built through the same calls as each option, so it can match an
        // entry of optionList.
        val selectedLabel = Z9.z_2.A(Ea.l_2.v(language), composerImpl)
        val hint = B_2.S(composerImpl, 2131689834)
        val defaults = P7.d_2.a
        composerImpl.Q(-1244340457)
        // Only an onLanguageSelected reading of 32 or a change in resources rebuilds the handler;
        // a change of language alone does not.
        val selectInvalid = ((dirtyDefaults and 0x70) == 32) or composerImpl.h(currentResources)
        var selectHandler = composerImpl.G()
        if (selectInvalid || selectHandler === k.a) {
            selectHandler = LanguageSelectHandler(onLanguageSelected, currentResources, 4)
            composerImpl.a0(selectHandler)
        }
        val onOptionSelected = selectHandler as (String) -> Unit
        composerImpl.p(false)
        H.f_2.b(label, optionList, selectedLabel, onOptionSelected, defaults, modifier, false, hint, null, null, null, null, null, composerImpl, 0x36000, 0, 8000)
    }
    val endRestartGroup = composerImpl.r()
    if (endRestartGroup != null) {
        endRestartGroup.d = LanguagePickerUpdate(language, onLanguageSelected, modifier, currentResources, changed, 8)
    }
}

fun ProvideContentColor(
    contentColor: Long,
    textStyle: v1.M_2,
    content: (l_2, Int) -> Unit,
    composer: l_2,
    changed: Int,
) {
    val composerImpl = composer as p_2
    composerImpl.S(-716124955)
    // An argument whose bits are already set in changed (6, 0x30 or 0x180) is not compared again.
    var dirty = if ((changed and 6) == 0) (if (composerImpl.e(contentColor)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composerImpl.f(textStyle)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (composerImpl.h(content)) 256 else 128
    }
    // Unchanged readings of 2, 16 and 128 give 146 under the 0x93 mask, and the group is skipped.
    if ((dirty and 0x93) == 146 && composerImpl.x()) {
        composerImpl.K()
    } else {
        val providedValues = arrayOfNulls<t0_2>(2)
        val localTextStyle = F4.a
        // the given style is merged over the current one
        val mergedStyle = (composerImpl.k(localTextStyle) as v1.M_2).d(textStyle)
        providedValues[0] = x0_2.a.a(V0.t_2(contentColor))
        providedValues[1] = localTextStyle.a(mergedStyle)
        // (dirty shr 3) and 0x70 moves content's bits from 0x380 down to 0x70; for example, 256
        // becomes 32. 8 is always added.
        C0.d_2.b(providedValues, content, composerImpl, ((dirty shr 3) and 0x70) or 8)
    }
    val endRestartGroup = composerImpl.r()
    if (endRestartGroup != null) {
        endRestartGroup.d = h0_2(contentColor, textStyle, content, changed, 0)
    }
}

@Throws(CameraAccessExceptionCompat::class)
fun findCameraIdForFacing(
    cameraManager: z.c_2,
    context: Int?,
    jpegCapableRearCameras: MutableList<String>,
): String? {
    val jpegCapableRearId = context ?: return null
    // An id is returned only when both "0" and "1" are listed; any other facing value, or a null
    // one, gives null. A null LENS_FACING fails the Int cast with an exception.
    if (jpegCapableRearCameras.contains("0") && jpegCapableRearCameras.contains("1")) {
        if (jpegCapableRearId == 1) {
            if ((cameraManager.a("0").a(CameraCharacteristics.LENS_FACING) as Int) == 1) {
                return "1"
            }
        } else if (jpegCapableRearId == 0) {
            if ((cameraManager.a("1").a(CameraCharacteristics.LENS_FACING) as Int) == 0) {
                return "0"
            }
        }
    }
    return null
}

@Suppress("UNCHECKED_CAST")
fun <T : Any> KClass<T>.toJavaClass(): Class<T> {
    // The cast throws for any KClass that is not a kotlin.jvm.internal.d_2.
    return (this as kotlin.jvm.internal.d_2).a() as Class<T>
}

@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
fun <T : Any> KClass<T>.toBoxedJavaClass(): Class<T> {
    val type = (this as kotlin.jvm.internal.d_2).a() as Class<T>
    // Primitive classes map to their boxed wrappers; for example, int becomes java.lang.Integer.
    // Non-primitive classes, and any primitive name not listed, are returned unchanged.
    return if (type.isPrimitive) {
        when (type.name) {
            "void" -> java.lang.Void::class.java as Class<T>
            "char" -> java.lang.Character::class.java as Class<T>
            "byte" -> java.lang.Byte::class.java as Class<T>
            "short" -> java.lang.Short::class.java as Class<T>
            "int" -> java.lang.Integer::class.java as Class<T>
            "float" -> java.lang.Float::class.java as Class<T>
            "long" -> java.lang.Long::class.java as Class<T>
            "double" -> java.lang.Double::class.java as Class<T>
            "boolean" -> java.lang.Boolean::class.java as Class<T>
            else -> type
        }
    } else {
        type
    }
}
