// Stand-in for Compose UI semantics (androidx.compose.ui.semantics): the properties and actions a
// node carries (text, description, tag, click, toggle, text input), read by the stand-in's
// LayoutNode to find and press nodes.
package androidx.compose.ui.semantics

import androidx.compose.ui.Modifier

class SemanticsPropertyKey<T>(val name: String, val mergePolicy: (T?, T) -> T? = { parent, _ -> parent }) {
    /** Lets a key back an extension property of the receiver (`var SemanticsPropertyReceiver.x by Key`). */
    operator fun getValue(thisRef: SemanticsPropertyReceiver, property: kotlin.reflect.KProperty<*>): T =
        throw UnsupportedOperationException("You cannot retrieve a semantics property directly")

    operator fun setValue(thisRef: SemanticsPropertyReceiver, property: kotlin.reflect.KProperty<*>, value: T) = thisRef.set(this, value)

    override fun toString() = "SemanticsPropertyKey: $name"
}

interface SemanticsPropertyReceiver {
    operator fun <T> set(key: SemanticsPropertyKey<T>, value: T)
}

class SemanticsConfiguration : SemanticsPropertyReceiver, Iterable<Map.Entry<SemanticsPropertyKey<*>, Any?>> {
    private val props = LinkedHashMap<SemanticsPropertyKey<*>, Any?>()
    var isMergingSemanticsOfDescendants = false
    override fun <T> set(key: SemanticsPropertyKey<T>, value: T) { props[key] = value }
    @Suppress("UNCHECKED_CAST")
    operator fun <T> get(key: SemanticsPropertyKey<T>): T =
        if (props.containsKey(key)) props[key] as T else throw IllegalStateException("Key not present: $key")
    @Suppress("UNCHECKED_CAST")
    fun <T> getOrNull(key: SemanticsPropertyKey<T>): T? = props[key] as T?
    operator fun <T> contains(key: SemanticsPropertyKey<T>): Boolean = props.containsKey(key)
    override fun iterator() = props.entries.iterator()
}

/** A modifier element that gives its node semantics. */
interface SemanticsModifier : Modifier.Element {
    fun applySemantics(receiver: SemanticsConfiguration)
}

class AccessibilityAction<T : Function<Boolean>>(val label: String?, val action: T?) {
    override fun toString() = "AccessibilityAction(label=$label)"
}

class CustomAccessibilityAction(val label: String, val action: () -> Boolean)

/** A node's role, as the real Role values. */
@JvmInline
value class Role internal constructor(val value: Int) {
    companion object {
        val Button = Role(0)
        val Checkbox = Role(1)
        val Switch = Role(2)
        val RadioButton = Role(3)
        val Tab = Role(4)
        val Image = Role(5)
        val DropdownList = Role(6)
    }
}

object SemanticsProperties {
    val ContentDescription = SemanticsPropertyKey<List<String>>("ContentDescription")
    val StateDescription = SemanticsPropertyKey<String>("StateDescription")
    /**
     * Holds plain strings, whereas Compose UI's Text key holds a list of AnnotatedString, so
     * styles are not kept here.
     */
    val Text = SemanticsPropertyKey<List<String>>("Text")
    /**
     * A plain String, whereas Compose UI's EditableText holds an AnnotatedString.
     */
    val EditableText = SemanticsPropertyKey<String>("EditableText")
    val TestTag = SemanticsPropertyKey<String>("TestTag")
    val Role = SemanticsPropertyKey<Role>("Role")
    val Disabled = SemanticsPropertyKey<Unit>("Disabled")
    val Heading = SemanticsPropertyKey<Unit>("Heading")
    val Selected = SemanticsPropertyKey<Boolean>("Selected")
    /** On/off of a switch or checkbox. */
    val ToggleableState = SemanticsPropertyKey<Boolean>("ToggleableState")
    val Password = SemanticsPropertyKey<Unit>("Password")
    val Error = SemanticsPropertyKey<String>("Error")
    val PaneTitle = SemanticsPropertyKey<String>("PaneTitle")
}

object SemanticsActions {
    val OnClick = SemanticsPropertyKey<AccessibilityAction<() -> Boolean>>("OnClick")
    val OnLongClick = SemanticsPropertyKey<AccessibilityAction<() -> Boolean>>("OnLongClick")
    /**
     * The action takes a String, whereas Compose UI's SetText action takes an AnnotatedString.
     */
    val SetText = SemanticsPropertyKey<AccessibilityAction<(String) -> Boolean>>("SetText")
    val CustomActions = SemanticsPropertyKey<List<CustomAccessibilityAction>>("CustomActions")
}

/** Semantics added by a `semantics { }` block. */
class SemanticsElement(val mergeDescendants: Boolean, val properties: SemanticsPropertyReceiver.() -> Unit) : SemanticsModifier {
    override fun applySemantics(receiver: SemanticsConfiguration) {
        if (mergeDescendants) receiver.isMergingSemanticsOfDescendants = true
        receiver.properties()
    }
}

fun Modifier.semantics(mergeDescendants: Boolean = false, properties: SemanticsPropertyReceiver.() -> Unit): Modifier =
    this.then(SemanticsElement(mergeDescendants, properties))

/**
 * Only adds the properties, as semantics() does. Compose UI also drops the semantics of every
 * descendant, but here texts and actions below this node stay findable and pressable.
 */
fun Modifier.clearAndSetSemantics(properties: SemanticsPropertyReceiver.() -> Unit): Modifier =
    this.then(SemanticsElement(false, properties))

var SemanticsPropertyReceiver.contentDescription: String
    get() = throw UnsupportedOperationException()
    set(value) { set(SemanticsProperties.ContentDescription, listOf(value)) }

var SemanticsPropertyReceiver.stateDescription: String
    get() = throw UnsupportedOperationException()
    set(value) { set(SemanticsProperties.StateDescription, value) }

var SemanticsPropertyReceiver.paneTitle: String
    get() = throw UnsupportedOperationException()
    set(value) { set(SemanticsProperties.PaneTitle, value) }

var SemanticsPropertyReceiver.testTag: String
    get() = throw UnsupportedOperationException()
    set(value) { set(SemanticsProperties.TestTag, value) }

var SemanticsPropertyReceiver.role: Role
    get() = throw UnsupportedOperationException()
    set(value) { set(SemanticsProperties.Role, value) }

var SemanticsPropertyReceiver.selected: Boolean
    get() = throw UnsupportedOperationException()
    set(value) { set(SemanticsProperties.Selected, value) }

var SemanticsPropertyReceiver.customActions: List<CustomAccessibilityAction>
    get() = throw UnsupportedOperationException()
    set(value) { set(SemanticsActions.CustomActions, value) }

/** Lets tests outside Compose find nodes by their test tags; recorded only. */
val TestTagsAsResourceId = SemanticsPropertyKey<Boolean>("TestTagsAsResourceId")

var SemanticsPropertyReceiver.testTagsAsResourceId: Boolean
    get() = throw UnsupportedOperationException()
    set(value) { set(TestTagsAsResourceId, value) }

fun SemanticsPropertyReceiver.heading() = set(SemanticsProperties.Heading, Unit)

fun SemanticsPropertyReceiver.disabled() = set(SemanticsProperties.Disabled, Unit)

fun SemanticsPropertyReceiver.onClick(label: String? = null, action: (() -> Boolean)?) =
    set(SemanticsActions.OnClick, AccessibilityAction(label, action))
