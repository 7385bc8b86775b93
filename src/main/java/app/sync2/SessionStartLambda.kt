package app.sync2

import M0.w_2
import Z9.z_2
import app.compose.util.b0_2
import g1.C_2
import ib.d_2
import m1.f_2
import p0.n0_2

/**
 * Lambda that waits for each pointer gesture and passes it to the mouse or the touch handler.
 */
class SessionStartLambda(
  private val internalArg1: d_2,
  private val sdkVersionArg: n0_2,
) : suspend (C_2) -> Unit {

  /**
   * One tracker from w_2 serves every event handled in this call, so its state persists from one
   * gesture to the next.
   */
  override suspend operator fun invoke(sessionStartTrigger: C_2) {
    val activeSyncJobArg = f_2.v(sessionStartTrigger).c0
    val tracker = w_2(activeSyncJobArg)
    z_2.p(sessionStartTrigger) { scope ->
      val event = b0_2.o(scope)
      // Events failing b0_2.I always go to the sdkVersionArg handler; passing events reach the
      // tracker handler only under the bit and consumption check below.
      if (!b0_2.I(event)) {
        b0_2.q(scope, sdkVersionArg, event)
      } else if (event.c and 0x21 != 0 &&
        // Button bits 0x21 must be set and no change may be consumed yet.
        event.a.none { pointerChange -> pointerChange.b() }
      ) {
        b0_2.p(scope, internalArg1, tracker, event)
      }
    }
  }
}
