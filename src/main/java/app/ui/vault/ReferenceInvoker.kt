/*
 * Dispatches a two-argument call to a method on the stored receiver, picking the target by kind.
 * The arity, owner, name, signature and flags go to the superclass, which also holds the receiver.
 * Most branches cast a to a handler's item type and b to a Continuation, then return whatever
 * handle returns. One branch passes a state and an event to onEvent instead. Kinds with no listed
 * branch fall to ActionDispatcher.
 */
package app.ui.vault

import app.di.AccountHandler
import app.di.AccountItem
import payment.form.ActionDispatcher
import payment.form.ScreenItem
import auth.AuthHandler
import auth.AuthItem
import app.ui.events.CipherHandler
import app.ui.events.CipherItem
import event.SessionEvent
import export.ExportHandler
import export.ExportItem
import folder.FolderHandler
import folder.FolderItem
import app.settings.update.ImportHandler
import app.settings.update.ImportItem
import send.SendHandler
import send.SendItem
import session.SessionManager
import state.SessionState
import sync.SyncHandler
import sync.SyncItem
import vaultitem.VaultItem
import vaultitem.VaultItemHandler
import kotlin.coroutines.Continuation

/**
 * A bound function reference on its receiver; [kind] selects which target is called.
 */
class ReferenceInvoker(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : kotlin.jvm.internal.i_2(arity, flags, owner, receiver, name, signature), (Any?, Any?) -> Any? {
    /**
     * Nothing checks kind against the receiver; a mismatched receiver or argument type fails with
     * ClassCastException at the cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        a: Any?,
        b: Any?,
    ): Any? = when (kind) {
        // Kinds 0 to 3 all reach the same GeneratorHandler.handle call.
        0, 1, 2, 3 ->
            (receiver as GeneratorHandler).handle(
                a as GeneratorState,
                b as Continuation<Any?>,
            )
        // Kinds 4 and 5 share SendHandler.handle.
        4, 5 ->
            (receiver as SendHandler).handle(
                a as SendItem,
                b as Continuation<Any?>,
            )
        // Kinds 6 to 8 share VaultItemHandler.handle.
        6, 7, 8 ->
            (receiver as VaultItemHandler).handle(
                a as VaultItem,
                b as Continuation<Any?>,
            )
        // Kinds 9 and 10 share CipherHandler.handle.
        9, 10 ->
            (receiver as CipherHandler).handle(
                a as CipherItem,
                b as Continuation<Any?>,
            )
        // Kinds 11 and 12 share FolderHandler.handle.
        11, 12 ->
            (receiver as FolderHandler).handle(
                a as FolderItem,
                b as Continuation<Any?>,
            )
        // This is the only branch where b is an event rather than a Continuation.
        13 ->
            (receiver as SessionManager).onEvent(a as SessionState, b as SessionEvent)
        // Only kind 14 calls ExportHandler.handle.
        14 ->
            (receiver as ExportHandler).handle(
                a as ExportItem,
                b as Continuation<Any?>,
            )
        // Five kinds, 15 through 19, map to ImportHandler.handle.
        15, 16, 17, 18, 19 ->
            (receiver as ImportHandler).handle(
                a as ImportItem,
                b as Continuation<Any?>,
            )
        // Kinds 20 and 21 share AccountHandler.handle.
        20, 21 ->
            (receiver as AccountHandler).handle(
                a as AccountItem,
                b as Continuation<Any?>,
            )
        // Kinds 22 to 24 share AuthHandler.handle.
        22, 23, 24 ->
            (receiver as AuthHandler).handle(
                a as AuthItem,
                b as Continuation<Any?>,
            )
        // Kinds 25 and 26 are the last listed ones. Any other value, such as 27 or a negative
        // kind, goes to ActionDispatcher.
        25, 26 ->
            (receiver as SyncHandler).handle(
                a as SyncItem,
                b as Continuation<Any?>,
            )
        else ->
            (receiver as ActionDispatcher).handle(
                a as ScreenItem,
                b as Continuation<Any?>,
            )
    }
}
