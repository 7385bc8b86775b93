/*
 * Builds settings composables on the Compose runtime: an autofill switch with a disclosure dialog,
 * a profile screen with a reset dialog in a scaffold, a language dropdown, and a wrapper that
 * provides a content color and a merged text style. Each one opens a restart group, folds
 * per-argument change bits into dirty, then either skips or runs a body that caches callbacks in
 * remembered slots inside replace groups, and finally closes the group and registers a restart
 * object. Group starts and ends must balance on every branch, because remembered slots are matched
 * by position. Two helpers choose a camera id and map a KClass to a Java class.
 */
@file:JvmName("AccountScreens")

package ui.settings

import A6.ProfileScreenUpdate
import D8.DialogCallbackAction
import D8.LanguageSelectHandler
import I8.SwitchCheckedHandler
import app.navigation.actions.ContentLambda as ActivityComponent
import app.navigation.actions.ActionLambda as ActivityHandler
import R8.ScrollCapture
import com.x8bit.mivera.R
import x8.AppLanguage as Language
import android.content.Context
import android.content.res.Resources
import android.hardware.camera2.CameraCharacteristics
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import e8.CompositionLocals
import k9.AutofillSwitchUpdate
import la.B_2
import app.settings.update.DialogStateAction
import app.settings.update.LanguagePickerUpdate
import slots.ScreenSlot as ScaffoldSlot
import payment.form.CustomCallback
import y0.I_2
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection as T2_2
import androidx.compose.ui.input.nestedscroll.nestedScroll
import y0.v5_2
import y8.ProfileEffect
import app.profile.ProfileViewModel as ProfileState
import z0.h0_2
import kotlin.reflect.KClass
import kotlinx.collections.immutable.toImmutableList
import androidx.compose.runtime.InternalComposeApi

const val DEFAULT_FLAGS: Int = 0

@OptIn(InternalComposeApi::class)
@Suppress("UNCHECKED_CAST")
fun AutofillSwitchSetting(
    changed: Int,
    composer: Composer,
    modifier: Modifier,
    onChecked: () -> Unit,
    checked: Boolean,
) {
    val composerImpl = composer
    // This must pair with the endRestartGroup call near the end, and every group opened below
    // closes before it, in the same order on both branches.
    composerImpl.startRestartGroup(-1045619119)
    // Each argument owns three bits: checked uses bits 1 to 3 (2 means same, 4 means different)
    // and onChecked uses bits 4 to 6 (16 means same, 32 means different). If checked flipped and
    // onChecked is the same instance, dirty gains 4 and 16.
    val dirty = changed or (if (composerImpl.changed(checked)) 4 else 2) or (if (composerImpl.changedInstance(onChecked)) 32 else 16)
    // arguments unchanged: skip this group
    if ((dirty and 0x93) == 146 && composerImpl.skipping) {
        // This is reached only when bit 0 is clear and dirty holds 2, 16 and 128. The 2 and 16
        // come from unchanged arguments, but 128 (the third slot) can only come from the caller's
        // changed.
        composerImpl.skipToGroupEnd()
    } else {
        val args = arrayOf<Any>()
        composerImpl.startReplaceGroup(1501291361)
        // The slot is written only when it still holds the empty marker Composer.Empty, so the same callback
        // is reused on later passes.
        var callback = composerImpl.rememberedValue()
        val empty = Composer.Empty
        if (callback === empty) {
            callback = CustomCallback(4)
            composerImpl.updateRememberedValue(callback)
        }
        val initialValue = callback as () -> Any?
        composerImpl.endReplaceGroup()
        // The body reads this object as a State whose value is a Boolean; the disclosure dialog
        // further down is composed only while that value is true.
        val showDialog = za.a_2.A(args, null, initialValue, composerImpl, 3072, 6) as State<*>
        val title = B_2.S(composerImpl, R.string.accessibility_autofill)
        val subtitle = B_2.S(composerImpl, R.string.accessibility_autofill_description)
        val defaults = app.ui.components.CardStyle.Full
        val taggedModifier = modifier.testTag("AccessibilityAutofillSwitch")
        composerImpl.startReplaceGroup(1501300362)
        val onCheckedBits = dirty and 0x70
        // The switch handler captures checked, onChecked and the dialog state, so it is rebuilt
        // when any of them changes. For example, if checked changed, (dirty and 0xe) is 4 and a
        // new handler is created with the new value.
        val checkedInvalid = ((dirty and 0xe) == 4) or (onCheckedBits == 32) or composerImpl.changed(showDialog)
        var checkedHandler = composerImpl.rememberedValue()
        if (checkedInvalid || checkedHandler === empty) {
            checkedHandler = SwitchCheckedHandler(checked, onChecked, showDialog, 2)
            composerImpl.updateRememberedValue(checkedHandler)
        }
        val onCheckedChange = checkedHandler as (Boolean) -> Unit
        composerImpl.endReplaceGroup()
        // Shifting dirty left by 3 moves checked's bits from the first slot into the second slot,
        // which matches checked's position as the second argument. 0xc00 fills both bits of the
        // fourth slot, which belongs to the card style argument.
        app.ui.components.SwitchRows.f(title, checked, onCheckedChange, defaults, taggedModifier, subtitle, null, false, false, null, composerImpl, ((dirty shl 3) and 0x70) or 0xc00, 960)
        if (showDialog.value as Boolean) {
            val dialogTitle = B_2.S(composerImpl, R.string.accessibility_disclosure_title)
            val description = B_2.S(composerImpl, R.string.accessibility_disclosure_text)
            val confirmLabel = B_2.S(composerImpl, R.string.accept)
            val cancelLabel = B_2.S(composerImpl, R.string.cancel)
            composerImpl.startReplaceGroup(1501322298)
            val onCheckedChanged = onCheckedBits == 32
            // The dismiss action captures onChecked as well as the dialog state, so a new
            // onChecked instance (bits equal to 32) also forces it to be rebuilt.
            val dismissInvalid = composerImpl.changed(showDialog) or onCheckedChanged
            var dismissAction = composerImpl.rememberedValue()
            if (dismissInvalid || dismissAction === empty) {
                dismissAction = DialogCallbackAction(onChecked, showDialog, 6)
                composerImpl.updateRememberedValue(dismissAction)
            }
            val onDismiss = dismissAction as () -> Unit
            // Each run block closes the previous replace group and opens the next one before
            // probing, so every remembered action keeps its own group. Reordering these calls
            // would make a later pass read the wrong slot.
            val confirmInvalid = run { composerImpl.endReplaceGroup(); composerImpl.startReplaceGroup(1501326108); composerImpl.changed(showDialog) }
            var confirmAction = composerImpl.rememberedValue()
            if (confirmInvalid || confirmAction === empty) {
                confirmAction = DialogStateAction(showDialog, 25)
                composerImpl.updateRememberedValue(confirmAction)
            }
            val onConfirm = confirmAction as () -> Unit
            val cancelInvalid = run { composerImpl.endReplaceGroup(); composerImpl.startReplaceGroup(1501328060); composerImpl.changed(showDialog) }
            var cancelAction = composerImpl.rememberedValue()
            if (cancelInvalid || cancelAction === empty) {
                cancelAction = DialogStateAction(showDialog, 26)
                composerImpl.updateRememberedValue(cancelAction)
            }
            val onCancel = cancelAction as () -> Unit
            composerImpl.endReplaceGroup()
            // Dismiss, confirm and cancel are passed as three separate callbacks, each built from
            // the same dialog state object.
            app.dialog.ConfirmDialogs.d(dialogTitle, description, confirmLabel, cancelLabel, onDismiss, onConfirm, onCancel, 0L, 0L, composerImpl, 0, 384)
        }
    }
    // recompose later with the same arguments
    val endRestartGroup = composerImpl.endRestartGroup()
    // A null result means no restart scope is needed. Otherwise the restart object gets the
    // caller's original changed rather than dirty.
    if (endRestartGroup != null) {
        endRestartGroup.updateScope(AutofillSwitchUpdate(checked, onChecked, modifier, changed, 1))
    }
}

@OptIn(InternalComposeApi::class)
@Suppress("UNCHECKED_CAST")
fun ProfileScreen(
    activityComponent: ActivityComponent,
    viewModel: ProfileState?,
    stateRepository: ScrollCapture?,
    profileForm: ActivityComponent,
    activityHandler: ActivityHandler,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer
    composerImpl.startRestartGroup(-1760054209)
    // 0x90 marks viewModel (16) and stateRepository (128) as unchanged in every case, so only
    // activityComponent (slot 0), profileForm (slot 3: 1024 or 2048) and activityHandler (slot 4:
    // 8192 or 16384) are actually compared.
    val dirty = changed or (if (composerImpl.changedInstance(activityComponent)) 4 else 2) or 0x90 or
        (if (composerImpl.changedInstance(profileForm)) 2048 else 1024) or (if (composerImpl.changedInstance(activityHandler)) 16384 else 8192)
    val currentViewModel: ProfileState
    val currentStateRepository: ScrollCapture
    // 9362 is 2 + 16 + 128 + 1024 + 8192, meaning all five slots read same and bit 0 is clear.
    if ((dirty and 0x2493) == 9362 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
        // The skip path uses the passed viewModel and stateRepository as they are, and !! requires
        // both to be non-null here.
        currentViewModel = viewModel!!
        currentStateRepository = stateRepository!!
    } else {
        composerImpl.startDefaults()
        val dirtyDefaults: Int
        // defaults are only computed when the caller did not pass them
        if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
            // Bit 0 of changed together with valid defaults lets the previous default values
            // stand, so this branch reads the parameters directly instead of resolving them.
            composerImpl.skipToGroupEnd()
            currentStateRepository = stateRepository!!
            dirtyDefaults = dirty and 0x3f0.inv()
            currentViewModel = viewModel!!
        } else {
            composerImpl.startReplaceableGroup(1890788296)
            // Without a view model store owner, composition stops here with an
            // IllegalStateException.
            val viewModelStoreOwner = owner.ViewModelOwners.current(composerImpl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory = helpers.ComposeHelpers.createViewModelFactory(viewModelStoreOwner, composerImpl)
            composerImpl.startReplaceableGroup(1729797275)
            val extras: CreationExtras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) viewModelStoreOwner.defaultViewModelCreationExtras else CreationExtras.Empty
            // This branch runs the lookup even when a viewModel was passed in, and the passed
            // instance takes precedence at the assignment below.
            val created = viewmodel.ViewModels.viewModel(ProfileState::class.java, viewModelStoreOwner, factory, extras, composerImpl)
            composerImpl.endReplaceableGroup()
            composerImpl.endReplaceableGroup()
            currentViewModel = viewModel ?: created as ProfileState
            // A null stateRepository falls back to the ScrollCapture provided by the composition
            // local.
            currentStateRepository = stateRepository ?: composerImpl.consume(CompositionLocals.LocalScrollCapture) as ScrollCapture
            // Clearing bits 4 to 9 removes the viewModel and stateRepository slots. The effect
            // check below reads only slots 0, 3 and 4, so it is unaffected.
            dirtyDefaults = dirty and 0x3f0.inv()
        }
        composerImpl.endDefaults()
        val state = a2.b0_2.t(currentViewModel.input, composerImpl)
        val context = composerImpl.consume(LocalContext) as Context
        val resources = context.resources
        val args = arrayOf<Any>()
        composerImpl.startReplaceGroup(-1991011317)
        var callback = composerImpl.rememberedValue()
        val empty = Composer.Empty
        if (callback === empty) {
            callback = CustomCallback(3)
            composerImpl.updateRememberedValue(callback)
        }
        val initialValue = callback as () -> Any?
        composerImpl.endReplaceGroup()
        // The reset dialog below is shown while this state's value is true.
        val showResetDialog = za.a_2.A(args, null, initialValue, composerImpl, 3072, 6) as State<*>
        composerImpl.startReplaceGroup(-1991008033)
        // The effect captures all seven inputs, so it is rebuilt when activityHandler differs
        // ((dirtyDefaults and 0xe000) == 16384), when activityComponent differs (slot 0 is 4),
        // when profileForm differs (slot 3 is 2048), or when the repository, dialog state, context
        // or resources change.
        val effectInvalid = ((dirtyDefaults and 0xe000) == 16384) or (((dirtyDefaults and 0xe) == 4) or
            composerImpl.changed(currentStateRepository) or composerImpl.changed(showResetDialog) or composerImpl.changedInstance(context) or
            composerImpl.changedInstance(resources) or ((dirtyDefaults and 0x1c00) == 2048))
        var effect = composerImpl.rememberedValue()
        if (effectInvalid || effect === empty) {
            effect = ProfileEffect(activityComponent, currentStateRepository, context, resources, profileForm, activityHandler, showResetDialog, null)
            composerImpl.updateRememberedValue(effect)
        }
        val effectBlock = effect as Function2<Any?, Any?, Any?>
        composerImpl.endReplaceGroup()
        // The view model and the cached two-argument effect block are handed over together, and
        // this happens on every non-skipped pass.
        a0.j_2.l(currentViewModel, null, effectBlock, composerImpl, 0)
        composerImpl.startReplaceGroup(-1990970459)
        if (showResetDialog.value as Boolean) {
            val text = B_2.S(composerImpl, R.string.reset_profile_message)
            composerImpl.startReplaceGroup(-1990963842)
            val dismissInvalid = composerImpl.changed(showResetDialog)
            var dismissAction = composerImpl.rememberedValue()
            if (dismissInvalid || dismissAction === empty) {
                dismissAction = DialogStateAction(showResetDialog, 24)
                composerImpl.updateRememberedValue(dismissAction)
            }
            val onDismiss = dismissAction as () -> Unit
            composerImpl.endReplaceGroup()
            // Only the message and the dismiss action are supplied; the other dialog arguments are
            // passed as null.
            app.dialog.InfoDialogs.a(null, text, onDismiss, null, null, null, composerImpl, 6, 56)
        }
        composerImpl.endReplaceGroup()
        val appBarDefault = v5_2.a
        val scrollBehavior = v5_2.b(I_2.i(composerImpl), null, composerImpl, 2)
        // The nested scroll connection from the scroll behavior is attached to the full-size
        // scaffold, so scrolling in the content reaches that behavior. Both slots are composable
        // lambdas that capture the view model, and the second one also captures the collected
        // state.
        scaffold.Scaffolds.scaffold(
            Modifier.fillMaxSize().nestedScroll(scrollBehavior.nestedScrollConnection as T2_2),
            composableLambda(composerImpl, 628061827, true, ScaffoldSlot(13, scrollBehavior, currentViewModel)),
            null, null, null, null, null, 0, null, 0L, 0L, null,
            composableLambda(composerImpl, 48070875, true, ScaffoldSlot(14, currentViewModel, state)),
            composerImpl, 48, 4092,
        )
    }
    val endRestartGroup = composerImpl.endRestartGroup()
    if (endRestartGroup != null) {
        // The restart object receives the resolved view model and repository rather than the
        // possibly null parameters.
        endRestartGroup.updateScope(ProfileScreenUpdate(activityComponent, currentViewModel, currentStateRepository, profileForm, activityHandler, changed, 18))
    }
}

@OptIn(InternalComposeApi::class)
@Suppress("UNCHECKED_CAST")
fun LanguagePicker(
    language: Language,
    onLanguageSelected: (Language) -> Unit,
    modifier: Modifier,
    resources: Resources,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer
    composerImpl.startRestartGroup(-807240152)
    // 0x400 always marks resources (slot 3) as unchanged. language and onLanguageSelected take the
    // same 2/4 and 16/32 values as in the switch above.
    val dirty = changed or (if (composerImpl.changed(language)) 4 else 2) or (if (composerImpl.changedInstance(onLanguageSelected)) 32 else 16) or 0x400
    val currentResources: Resources
    // 1170 is 2 + 16 + 128 + 1024. The 128 for modifier can only come from the caller's changed.
    if ((dirty and 0x493) == 1170 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
        currentResources = resources
    } else {
        composerImpl.startDefaults()
        val dirtyDefaults: Int
        if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
            composerImpl.skipToGroupEnd()
            dirtyDefaults = dirty and 0x1c00.inv()
            currentResources = resources
        } else {
            // In this branch the passed resources are ignored and replaced by the resources of the
            // current context.
            currentResources = (composerImpl.consume(LocalContext) as Context).resources
            dirtyDefaults = dirty and 0x1c00.inv()
        }
        composerImpl.endDefaults()
        val label = B_2.S(composerImpl, R.string.change_language)
        composerImpl.startReplaceGroup(-1244344941)
        val entries = Language.entries
        val options = ArrayList<String>(entries.size)
        // One label is produced per language entry, in declaration order, so the option at index i
        // corresponds to entries[i].
        for (entry in entries) {
            options.add(D8.LanguageLabels.text(D8.LanguageLabels.labelOf(entry), composerImpl))
        }
        composerImpl.endReplaceGroup()
        val optionList = options.toImmutableList()
        // The selected text is built the same way as the option labels, so it matches one of them
        // exactly.
        val selectedLabel = D8.LanguageLabels.text(D8.LanguageLabels.labelOf(language), composerImpl)
        val hint = B_2.S(composerImpl, R.string.language_change_note)
        val defaults = app.ui.components.CardStyle.Full
        composerImpl.startReplaceGroup(-1244340457)
        // The handler captures onLanguageSelected and the resources, so it is rebuilt when the
        // callback differs (slot 1 equals 32) or when the resources instance changes.
        val selectInvalid = ((dirtyDefaults and 0x70) == 32) or composerImpl.changedInstance(currentResources)
        var selectHandler = composerImpl.rememberedValue()
        if (selectInvalid || selectHandler === Composer.Empty) {
            selectHandler = LanguageSelectHandler(onLanguageSelected, currentResources, 4)
            composerImpl.updateRememberedValue(selectHandler)
        }
        val onOptionSelected = selectHandler as (String) -> Unit
        composerImpl.endReplaceGroup()
        // The picker receives the option labels, the selected label and a handler that takes a
        // String label.
        app.ui.components.DropdownPickers.b(label, optionList, selectedLabel, onOptionSelected, defaults, modifier, false, hint, null, null, null, null, null, composerImpl, 0x36000, 0, 8000)
    }
    val endRestartGroup = composerImpl.endRestartGroup()
    if (endRestartGroup != null) {
        // The restart object gets the resolved resources, so a restart does not depend on the
        // parameter passed in.
        endRestartGroup.updateScope(LanguagePickerUpdate(language, onLanguageSelected, modifier, currentResources, changed, 8))
    }
}

@OptIn(InternalComposeApi::class)
fun ProvideContentColor(
    contentColor: Long,
    textStyle: TextStyle,
    content: (Composer, Int) -> Unit,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer
    composerImpl.startRestartGroup(-716124955)
    // A slot is probed only when the caller left its bits at 0. If the caller already supplied
    // that slot's bits, they are kept as they are.
    var dirty = if ((changed and 6) == 0) (if (composerImpl.changed(contentColor)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composerImpl.changed(textStyle)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (composerImpl.changedInstance(content)) 256 else 128
    }
    // 146 is 2 + 16 + 128, meaning color, style and content are all the same and bit 0 is clear.
    if ((dirty and 0x93) == 146 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        val providedValues = arrayOfNulls<ProvidedValue<*>>(2)
        val localTextStyle = LocalTextStyle
        // the given style is merged over the current one
        val mergedStyle = (composerImpl.consume(localTextStyle) as TextStyle).merge(textStyle)
        // Both values are provided together, and they stay in effect only between startProviders
        // and endProviders.
        providedValues[0] = LocalContentColor provides Color(contentColor)
        providedValues[1] = localTextStyle provides mergedStyle
        composerImpl.startProviders(providedValues.requireNoNulls())
        // This moves content's slot (bits 7 to 9) into the first slot for the child. If content is
        // unchanged, 128 becomes 16, then 24 after or 8, then 3 after shr 3, then 2 after and 0xe.
        // If content changed, 256 becomes 32, then 40, then 5, then 4. The or 8 ends up in bit 0,
        // which is then cleared.
        content(composerImpl, (((dirty shr 3) and 0x70) or 8) shr 3 and 0xe)
        composerImpl.endProviders()
    }
    val endRestartGroup = composerImpl.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.updateScope(h0_2(contentColor, textStyle, content, changed, 0))
    }
}

/**
 * This returns null when the requested value is null or when the list lacks either "0" or "1".
 * Exceptions from reading camera characteristics propagate to the caller.
 */
@Throws(CameraAccessExceptionCompat::class)
fun findCameraIdForFacing(
    cameraManager: androidx.camera.camera2.internal.compat.CameraManagerCompat,
    context: Int?,
    jpegCapableRearCameras: MutableList<String>,
): String? {
    val jpegCapableRearId = context ?: return null
    // Both ids "0" and "1" must be present before any characteristics are read.
    if (jpegCapableRearCameras.contains("0") && jpegCapableRearCameras.contains("1")) {
        if (jpegCapableRearId == 1) {
            // LENS_FACING 1 is LENS_FACING_BACK. For example, with value 1 and camera "0" facing
            // back, the result is "1".
            if ((cameraManager.getCameraCharacteristicsCompat("0").get(CameraCharacteristics.LENS_FACING) as Int) == 1) {
                return "1"
            }
        } else if (jpegCapableRearId == 0) {
            // LENS_FACING 0 is LENS_FACING_FRONT. With value 0 and camera "1" facing front, the
            // result is "0".
            if ((cameraManager.getCameraCharacteristicsCompat("1").get(CameraCharacteristics.LENS_FACING) as Int) == 0) {
                return "0"
            }
        }
    }
    // This is also reached for any value other than 0 or 1, and when the checked camera faces the
    // other way.
    return null
}

@Suppress("UNCHECKED_CAST")
fun <T : Any> KClass<T>.toJavaClass(): Class<T> {
        return this.java
}

@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
fun <T : Any> KClass<T>.toBoxedJavaClass(): Class<T> {
    val type = this.java
    // Only primitive classes are remapped. For example, Int::class.java is the primitive int and
    // becomes java.lang.Integer, void becomes java.lang.Void, and reference classes pass through
    // unchanged.
    return if (type.isPrimitive) {
        when (type.name) {
            "void" -> Void::class.java as Class<T>
            "char" -> Char::class.javaObjectType as Class<T>
            "byte" -> Byte::class.javaObjectType as Class<T>
            "short" -> Short::class.javaObjectType as Class<T>
            "int" -> Int::class.javaObjectType as Class<T>
            "float" -> Float::class.javaObjectType as Class<T>
            "long" -> Long::class.javaObjectType as Class<T>
            "double" -> Double::class.javaObjectType as Class<T>
            "boolean" -> Boolean::class.javaObjectType as Class<T>
            else -> type
        }
    } else {
        type
    }
}
