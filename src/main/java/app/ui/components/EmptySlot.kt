package app.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

/**
 * Slot content that draws nothing and only lets the composer skip.
 */
object EmptySlot : Function3<RowScope, Composer, Int, Unit> {

  override fun invoke(p1: RowScope, p2: Composer, p3: Int) {
    // Skipping needs both the flag bits and skipping; otherwise nothing is drawn either way.
    if (p3 and 0x11 == 16) {
      if (p2.skipping) {
        p2.skipToGroupEnd()
      }
    }
  }
}
