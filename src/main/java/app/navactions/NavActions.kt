package app.navactions

import app.navigation2.CallbackEvent
import app.navigation2.EventSink

/** A fixed callback of the form's layout that sends a CallbackEvent for its [kind]. */
class EventCallback(private val viewModel: EventSink, private val kind: Int) : () -> Unit {
    override fun invoke() = viewModel.emit(CallbackEvent("EventCallback", kind))
}

/** The form's top controls: close, search, folder, save, item field, and two more actions. */
class NavEvents(
    val onClose: () -> Unit,
    val onSearch: (Any?) -> Unit,
    val onFolderSelect: (Any?) -> Unit,
    val onSave: () -> Unit,
    val onItemUpdate: (Any?) -> Unit,
    val onFirstAction: () -> Unit,
    val onSecondAction: () -> Unit,
) {
    companion object
}

/** The form's text controls and their actions. */
class NavCallbacks(
    val onFirst: () -> Unit,
    val onSecond: () -> Unit,
    val onThird: () -> Unit,
    val onFourth: () -> Unit,
    val onTextInput: (Any?) -> Unit,
    val onTextAction: () -> Unit,
    val onClearText: (Any?) -> Unit,
    val onToggle: (Any?) -> Unit,
) {
    companion object
}

/** The form's unlock controls. */
class NavHandlers(
    val onFirst: () -> Unit,
    val onSecond: () -> Unit,
    val onBiometricsToggle: (Any?) -> Unit,
    val onPinToggle: (Any?) -> Unit,
) {
    companion object
}

/** The form's layout controls. */
class NavLayout(
    val onFirst: () -> Unit,
    val onDefaultToggle: (Any?) -> Unit,
    val onSecond: () -> Unit,
    val onThird: () -> Unit,
) {
    companion object
}

/** The form's nine menu actions, in menu order. */
class NavActions(
    a0: () -> Unit, a1: () -> Unit, a2: () -> Unit, a3: () -> Unit, a4: () -> Unit,
    a5: () -> Unit, a6: () -> Unit, a7: () -> Unit, a8: () -> Unit,
) {
    val actions: List<() -> Unit> = listOf(a0, a1, a2, a3, a4, a5, a6, a7, a8)

    companion object
}
