package app.ui.components

import C0.l_2
import h0.u0_2

/**
 * Slot content that draws nothing and only lets the composer skip.
 */
object EmptySlot : Function3<u0_2, l_2, Int, Unit> {

  override fun invoke(p1: u0_2, p2: l_2, p3: Int) {
    // Skipping needs both the flag bits and x(); otherwise nothing is drawn either way.
    if (p3 and 0x11 == 16) {
      if (p2.x()) {
        p2.K()
      }
    }
  }
}
