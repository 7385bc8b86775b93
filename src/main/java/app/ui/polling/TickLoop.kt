package app.ui.polling

import kotlinx.coroutines.delay

internal suspend fun tickLoop(action: GeneratorSection) {
    // Total wait is 4.6 s: this 100 ms plus 0 through 900 ms.
    delay(100L)
    // Ten calls, each after a wait that grows by 100 ms.
    repeat(10) {
        delay(it * 100L)
        action.callback.invoke()
    }
}
