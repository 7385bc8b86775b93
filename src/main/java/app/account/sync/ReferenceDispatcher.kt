/*
 * Implements a one-argument function reference whose behaviour is picked by kind; each branch
 * casts receiver and p1 to the types it expects, and a wrong type fails with ClassCastException.
 * Branches 0 to 5 answer per-user questions from the AuthRepository's disk source. Branches 6, 7
 * and 12 decide focus moves between views with FocusFinder. Branches 8 to 11 forward to a failure
 * handler, an image request builder or a callback list. The last branch turns a key event into
 * text edits.
 */
package app.account.sync

import android.graphics.drawable.Drawable
import android.view.FocusFinder
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import app.scroll.capture.ContentState
import disk.FolderCache
import app.sync2.SelectionScope
import app.utils.Lists
import auth.UnlockMethod
import com.bumptech.glide.RequestBuilder
import failure.FailureHandler
import focus.FocusDirections
import focus.FocusResult
import focus.SessionState
import key.EventWrapper
import key.KeyEvents
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref
import node.Owners
import platform.SessionManager
import ranges.Ranges
import storage.Lookups
import textfield.saver.CommitText
import textfield.saver.TextValue
import textinput.TextKeyInput
import ui.EditAction
import ui.FocusHost
import ui.FocusUtils

class ReferenceDispatcher(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                return (receiver as AuthRepository).authDiskSource.getStoredUserKey(p1 as String) != null
            }
            1 -> {
                val owner = receiver as AuthRepository
                val userId = p1 as String
                return if (owner.authDiskSource.getPinProtectedUserKey(userId) != null) {
                    UnlockMethod.PIN
                } else {
                    UnlockMethod.MASTER_PASSWORD
                }
            }
            2 -> {
                val owner = receiver as AuthRepository
                val userId = p1 as String
                // The lookup key is built from the "deviceKey" prefix and the user id, so each
                // user has a separate entry, and any non-null string counts as present.
                val tokenKey = FolderCache.prefixed("deviceKey", userId)
                return Lookups.getString(owner.authDiskSource, tokenKey) != null
            }
            // Gives the same result as kind 0; kinds 3 to 5 repeat kinds 0 to 2 case for case.
            3 -> {
                return (receiver as AuthRepository).authDiskSource.getStoredUserKey(p1 as String) != null
            }
            4 -> {
                val owner = receiver as AuthRepository
                val userId = p1 as String
                return if (owner.authDiskSource.getPinProtectedUserKey(userId) != null) {
                    UnlockMethod.PIN
                } else {
                    UnlockMethod.MASTER_PASSWORD
                }
            }
            5 -> {
                val owner = receiver as AuthRepository
                val userId = p1 as String
                val tokenKey = FolderCache.prefixed("deviceKey", userId)
                return Lookups.getString(owner.authDiskSource, tokenKey) != null
            }
            6 -> {
                val session = p1 as SessionState
                val host = receiver as FocusHost
                val hostView = FocusUtils.hostView(host)
                // If the host view already holds focus, or contains it, the move is captured
                // without any search.
                return if (hostView.isFocused || hostView.hasFocus()) {
                    FocusResult.Captured
                } else {
                    val viewModel = (Owners.requireOwner(host) as SessionManager).focusOwner
                    val anchor = Owners.requireOwner(host) as View
                    // Otherwise the move is captured only when matches accepts the host view for
                    // this direction and rect.
                    val rect = FocusUtils.focusRect(viewModel, anchor, hostView)
                    val direction = FocusDirections.toFocusDirection(session.code)
                    if (FocusDirections.matches(hostView, direction, rect)) {
                        FocusResult.Captured
                    } else {
                        FocusResult.NotCaptured
                    }
                }
            }
            7 -> {
                val session = p1 as SessionState
                val host = receiver as FocusHost
                val hostView = FocusUtils.hostView(host)
                // When focus is not inside the host view, Captured is returned without changing
                // focus.
                if (!hostView.hasFocus()) {
                    return FocusResult.Captured
                }
                val viewModel = (Owners.requireOwner(host) as SessionManager).focusOwner
                val anchor = Owners.requireOwner(host) as View
                if (hostView !is ViewGroup) {
                    // check throws IllegalStateException with this message if the owner view
                    // refuses focus.
                    check(anchor.requestFocus()) { "host view did not take focus" }
                    return FocusResult.Captured
                }
                val rect = FocusUtils.focusRect(viewModel, anchor, hostView)
                val direction = FocusDirections.toFocusDirection(session.code)
                // A code that maps to no direction falls back to 130 for both searches and for the
                // requestFocus call below.
                val fallbackDirection = direction ?: 130
                val focusFinder = FocusFinder.getInstance()
                val composeRoot = anchor as ViewGroup
                val focusedView = host.focusedChild
                // With a focused child the search starts from that view; without one it starts
                // from rect.
                val nextFocus = if (focusedView != null) {
                    focusFinder.findNextFocus(composeRoot, focusedView, fallbackDirection)
                } else {
                    focusFinder.findNextFocusFromRect(composeRoot, rect, fallbackDirection)
                }
                // Focus is handed to the found view only when it lies inside the host view, and
                // then NotCaptured is returned. If the search finds nothing, or finds a view
                // outside the host, focus goes to the owner view, which must accept it.
                if (nextFocus != null && FocusUtils.isDescendant(hostView, nextFocus)) {
                    nextFocus.requestFocus(fallbackDirection, rect)
                    return FocusResult.NotCaptured
                }
                check(composeRoot.requestFocus()) { "host view did not take focus" }
                return FocusResult.Captured
            }
            8 -> {
                (receiver as FailureHandler).onFailure(p1 as Throwable?)
                return Unit
            }
            9 -> {
                // Both placeholder kinds return the builder that Glide hands back, so calls can be
                // chained.
                return (receiver as RequestBuilder<Any>).placeholder(p1 as Int)
            }
            10 -> {
                return (receiver as RequestBuilder<Any>).placeholder(p1 as Drawable?)
            }
            11 -> {
                val owner = receiver as SessionManager
                val callback = p1 as () -> Unit
                // The contains check keeps each callback object in the list at most once; adding
                // the same object again does nothing.
                if (!owner.pendingCallbacks.contains(callback)) {
                    owner.pendingCallbacks.add(callback)
                }
                return Unit
            }
            12 -> {
                val session = p1 as SessionState
                val owner = receiver as SessionManager
                val code = session.code
                // Codes 7 and 8 are not searched and give false; any other code without a
                // direction mapping throws.
                if (code != 7 && code != 8) {
                    val fallbackDirection = FocusDirections.toFocusDirection(code)
                        ?: throw IllegalStateException("Invalid focus direction")
                    val intValue = fallbackDirection
                    val composeRoot = owner.focusedRect()
                    val rect = composeRoot?.let { ContentState.toAndroidRect(it) }
                    val focusFinder = FocusFinder.getInstance()
                    // Without a focused rect, the search starts from the view that currently holds
                    // focus under owner; with one, it starts from that rect.
                    val nextFocus = if (rect == null) {
                        focusFinder.findNextFocus(owner, owner.findFocus(), intValue)
                    } else {
                        focusFinder.findNextFocusFromRect(owner, rect, intValue)
                    }
                    // The result is false when no next view exists; otherwise it is whatever
                    // matches returns for that view.
                    return nextFocus?.let { FocusDirections.matches(it, intValue, rect) } ?: false
                }
                return false
            }
            else -> {
                val session = p1 as EventWrapper
                val owner = receiver as TextKeyInput
                val event = session.nativeEvent
                // Only key-down events whose unicode char is not a control char can produce text;
                // other events go to the key mapping path or are left unhandled.
                val key = event.action == KeyEvent.ACTION_DOWN && !Character.isISOControl(event.unicodeChar)

                val resolvedChar: CommitText? = if (key) {
                    val deadKeyState = owner.deadKeyState
                    val c = event.unicodeChar
                    // A dead key: its accent is kept in deadKeyState, and no text is committed for
                    // this event.
                    val codePoint = if ((c and KeyCharacterMap.COMBINING_ACCENT) != 0) {
                        deadKeyState.pendingDeadChar = c and KeyCharacterMap.COMBINING_ACCENT_MASK
                        null
                    } else {
                        val state = deadKeyState.pendingDeadChar
                        if (state != null) {
                            deadKeyState.pendingDeadChar = null
                            // The next key is combined with the stored accent. getDeadChar returns
                            // 0 when they do not combine, and then the plain char is used and the
                            // accent is dropped. Either way the stored accent is cleared.
                            val composed = KeyCharacterMap.getDeadChar(state, c)
                            composed.takeIf { it != 0 } ?: c
                        } else {
                            c
                        }
                    }
                    if (codePoint != null) {
                        CommitText(StringBuilder().appendCodePoint(codePoint).toString(), 1)
                    } else {
                        null
                    }
                } else {
                    null
                }

                val token = owner.selectionState
                val canApply = owner.editable
                val handled: Boolean
                // A printable char is handled only when the field is editable; in a read-only
                // field it stays unhandled and does not fall through to the mapping.
                if (resolvedChar != null) {
                    if (canApply) {
                        owner.applyCommands(Lists.of(resolvedChar))
                        token.cachedOffset = null
                        handled = true
                    } else {
                        handled = false
                    }
                } else if (KeyEvents.type(event) != 2) {
                    // When the event yields no char and its type is not 2, it is not handled.
                    handled = false
                } else {
                    val action = owner.keyMapping.map(event)
                    // Mapped actions that do not edit text still run in a read-only field.
                    if (action != null && (!action.editsText || canApply)) {
                        // consumed starts as true and is passed to EditAction; its value after the
                        // step runs is what this branch returns.
                        val consumed = Ref.BooleanRef().apply { element = true }
                        val step = EditAction(action, owner, consumed, 16)
                        val editState = owner.state.layout()
                        val currentValue = owner.value
                        val scope = SelectionScope(currentValue, owner.offsetMapping, editState, token)
                        step.invoke(scope)
                        // onValueChange fires only when the step changed the selection or the
                        // text, so an action that changes nothing sends no update.
                        if (!Ranges.equal(scope.selection, currentValue.selection) || scope.text != currentValue.text) {
                            owner.onValueChange.invoke(TextValue.copy(currentValue, scope.text, scope.selection, 4))
                        }
                        val currentTypingScope = owner.typingState
                        if (currentTypingScope != null) {
                            // Every mapped action that runs marks an active typing state as
                            // changed, even when the value stayed the same.
                            currentTypingScope.changed = true
                        }
                        handled = consumed.element
                    } else {
                        handled = false
                    }
                }

                return handled
            }
        }
    }
}
