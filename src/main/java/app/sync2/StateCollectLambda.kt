package app.sync2

import app.compose.util.b0_2
import g1.C_2
import g1.g_2

/**
 * Lambda that passes the negated b0_2.I check of every pointer event seen in the initial pass to the callback.
 */
class StateCollectLambda(
  private val flow: (Boolean) -> Unit,
) : suspend (C_2) -> Unit {
  override suspend operator fun invoke(flowValue: C_2) {
    flowValue.G0 { scope ->
      var event = scope.a(g_2.Initial)
      while (true) {
        val flag = !b0_2.I(event)
        flow.invoke(flag)
        // The loop has no exit, so only an exception or cancellation ends it.
        event = scope.a(g_2.Initial)
      }
    }
  }
}
