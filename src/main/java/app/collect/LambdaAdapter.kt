/*
 * Packs many one-argument callbacks into a single class. caseId picks a branch, target is cast to
 * the object that branch calls, and p1 is cast to the argument it forwards. Most branches wrap p1
 * in a view-model action or pass it to a callback and return Unit. The rest set accessibility
 * actions, image request placeholders, element labels or serial descriptor contents. Cases 22, 23,
 * 26 and 28 fill a ClassSerialDescriptorBuilder, and DeviceApi case 12 hands case 23 to
 * buildSerialDescriptor. Instances keep no state between calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.collect

import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.customActions
import app.account.ConfirmCallback
import app.compose.util.StateFactory
import app.detail.DetailEvent
import app.dialog.DismissCallback
import app.events.EventCallback
import app.folder.FolderNameChangedAction
import app.folder.FolderViewModel
import app.form.FormElement
import app.form.LocalIconSource
import app.generator.GeneratorInputChangedAction
import app.generator.GeneratorViewModel
import com.mivera.vault.CipherType as ItemType
import app.listing.HeaderEntry
import app.listing.ItemEntry
import app.nav.NavController
import app.navigation.RouteSelectedAction
import app.note.NoteTextChangedAction
import app.note.NoteViewModel
import app.options.OptionToggledAction
import app.options.OptionsViewModel
import app.preferences.PreferenceToggledAction
import app.preferences.PreferencesViewModel
import app.profile.ProfileInputChangedAction
import app.profile.ProfileViewModel
import app.search.SearchTextChangedAction
import app.search.SearchViewModel
import app.selection.ItemTypeSelector
import app.serialization.AnnotatedObjectSerializer
import app.settings.ToggleHandlers
import signin.EmailChanged as SignInInputChangedAction
import signin.SignInViewModel
import app.text.GroupCollection
import app.ui.FormElementAction
import app.view.EmbeddedView
import com.bumptech.glide.RequestBuilder
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.TripleSerializer

// One-argument callback; caseId selects the behaviour and target is the captured value it works on.
class LambdaAdapter(
    val caseId: Int,
    val target: Any?
) : (Any?) -> Any? {

    /**
     * Casts on target and p1 are unchecked until invoked. A p1 of the wrong type, or null where a
     * Boolean, String, Int or Float is expected, throws instead of being ignored.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Any caseId outside 0 to 28, including negative ones, runs the options branch at the end.
        return when (caseId) {
            0 -> { (target as ToggleHandlers).onToggle(p1 as Boolean) ; Unit }
            1 -> { (target as DatabaseEvent).sendAction(SwitchToggledAction(p1 as Boolean)) ; Unit }
            // Cases 2 and 24 ignore p1 entirely.
            2 -> { (target as ConfirmCallback).invoke() ; Unit }
            3 -> { (target as SearchViewModel).sendAction(SearchTextChangedAction(p1 as String)) ; Unit }
            4 -> { (target as StateFactory).invoke(p1 as Boolean) ; Unit }
            5 -> (target as GroupCollection).get(p1 as Int)
            6 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                val element = target as FormElement?
                val action = if (element != null) {
                    CustomAccessibilityAction(element.label, FormElementAction(element, 0))
                } else {
                    null
                }
                receiver.customActions = if (action != null) listOf(action) else emptyList()
                Unit
            }
            7 -> { (target as GeneratorViewModel).sendAction(GeneratorInputChangedAction(p1 as String)) ; Unit }
            8 -> { (target as NavController).sendAction(RouteSelectedAction(p1 as String)) ; Unit }
            9 -> { (target as EventCallback).invoke(p1 as HeaderEntry) ; Unit }
            // Cases 10 and 11 forward an item entry to the callback in the same way.
            10 -> { (target as EventCallback).invoke(p1 as ItemEntry) ; Unit }
            11 -> { (target as EventCallback).invoke(p1 as ItemEntry) ; Unit }
            // Returns the builder that placeholder returns, so the caller can keep chaining the
            // request.
            12 -> (p1 as RequestBuilder<*>).placeholder((target as LocalIconSource).placeholder)
            13 -> { (target as FolderViewModel).sendAction(FolderNameChangedAction(p1 as String)) ; Unit }
            14 -> { (target as NoteViewModel).sendAction(NoteTextChangedAction(p1 as String)) ; Unit }
            // Ignores p1 and returns the captured view.
            15 -> target as EmbeddedView
            16 -> { (target as SignInViewModel).sendAction(SignInInputChangedAction(p1 as String)) ; Unit }
            17 -> { (target as PreferencesViewModel).sendAction(PreferenceToggledAction(p1 as Boolean)) ; Unit }
            18 -> { (target as ProfileViewModel).sendAction(ProfileInputChangedAction(p1 as String)) ; Unit }
            19 -> { (target as EventCallback).invoke(p1 as DetailEvent) ; Unit }
            20 -> { (target as ItemTypeSelector).onSelect(p1 as ItemType) ; Unit }
            // The Float is truncated toward zero, so 2.7f passes 2 and -1.5f passes -1. The
            // Boolean passed is always true.
            21 -> { (target as (Int, Boolean) -> Any?).invoke((p1 as Float).toInt(), true) ; Unit }
            // Only clears annotations, and no elements are added.
            22 -> { (p1 as ClassSerialDescriptorBuilder).annotations = emptyList() ; Unit }
            23 -> {
                val builder = p1 as ClassSerialDescriptorBuilder
                // Elements are added in order, so type is index 0 and value is index 1.
                builder.element("type", String.serializer().descriptor)
                builder.element(
                    "value",
                    buildSerialDescriptor(
                        "kotlinx.serialization.Polymorphic<" + (target as PolymorphicSerializer<*>).baseClass.simpleName + ">",
                        SerialKind.CONTEXTUAL
                    )
                )
                builder.annotations = emptyList()
                Unit
            }
            24 -> { (target as DismissCallback).invoke() ; Unit }
            25 -> {
                val index = p1 as Int
                val descriptor = target as SerialDescriptorImpl
                // For index 0 naming an Int element called id, the result is id: kotlin.Int. An
                // index outside the descriptor's elements throws.
                descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).serialName
            }
            26 -> {
                (p1 as ClassSerialDescriptorBuilder).annotations =
                    (target as AnnotatedObjectSerializer).classAnnotations as List<Annotation>
                Unit
            }
            27 -> {
                val index = p1 as Int
                val descriptor = target as PluginGeneratedSerialDescriptor
                // Uses the same label format as case 25, for plugin-generated descriptors.
                descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).serialName
            }
            28 -> {
                val builder = p1 as ClassSerialDescriptorBuilder
                val serializer = target as TripleSerializer<*, *, *>
                // Indices 0 to 2 of the triple descriptor become first, second and third in that
                // order, reusing its element descriptors.
                builder.element("first", serializer.descriptor.getElementDescriptor(0))
                builder.element("second", serializer.descriptor.getElementDescriptor(1))
                builder.element("third", serializer.descriptor.getElementDescriptor(2))
                Unit
            }
            else -> { (target as OptionsViewModel).sendAction(OptionToggledAction(p1 as Boolean)) ; Unit }
        }
    }
}
