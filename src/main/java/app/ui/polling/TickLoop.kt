package app.ui.polling

import coroutinesupport.Timing

internal suspend fun tickLoop(action: GeneratorSection) {
    // Total wait is 4.6 s: this 100 ms plus 0 through 900 ms.
    Timing.pause(100L)
    // Ten calls, each after a wait that grows by 100 ms.
    repeat(10) {
        Timing.pause(it * 100L)
        action.callback.invoke()
    }
}
