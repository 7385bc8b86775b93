/* Stand-in for Compose foundation's text-field key input (AAR only): the members the app's key callback uses. */
package textinput

import android.view.KeyEvent
import app.sync2.SelectionScope
import kotlin.jvm.internal.Ref
import textfield.saver.CommitText
import textfield.saver.TextFieldValue

/** A text field's key handling state. */
interface TextKeyInput {
    val deadKeyState: DeadKeyState
    val selectionState: SelectionToken
    val editable: Boolean
    val keyMapping: KeyMapping
    val state: LayoutState
    val value: TextFieldValue
    val offsetMapping: Any?
    val onValueChange: (TextFieldValue) -> Unit
    val typingState: TypingState?

    fun applyCommands(commands: List<CommitText>)
}

/** The accent of a dead key waiting for the next character. */
class DeadKeyState(var pendingDeadChar: Int? = null)

/** The horizontal offset kept while the cursor moves up and down. */
class SelectionToken(var cachedOffset: Int? = null)

/** Whether the user typed since the field's last undo snapshot. */
class TypingState(var changed: Boolean = false)

fun interface LayoutState {
    fun layout(): Any?
}

/** Maps a key press to a text-field command, or null when it has none. */
fun interface KeyMapping {
    fun map(event: KeyEvent): KeyCommand?
}

/** A text-field command run on a key press. */
interface KeyCommand {
    /** Whether it changes the text (it is skipped on a field that can't be edited). */
    val editsText: Boolean

    fun applyTo(scope: SelectionScope, consumed: Ref.BooleanRef)
}
