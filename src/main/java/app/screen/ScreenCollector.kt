package app.screen

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits each upstream value as the screen model maps it; a null result is not emitted.
 */
class ScreenCollector(
    val collector: FlowCollector<Any?>,
    val model: ScreenModel,
    val mode: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        model.transform(mode, value)?.let { collector.emit(it) }
    }
}
