package app.ui.components

import androidx.compose.material3.ButtonColors
import androidx.compose.ui.graphics.Color

/**
 * hashCode uses the raw Long values, so equal objects keep equal hashes only if Color equality treats
 * only identical Longs as equal.
 */
class MiveraOutlinedButtonColors(
  val materialButtonColors: ButtonColors,
  val outlineBorderColor: Long,
  val outlinedDisabledBorderColor: Long,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MiveraOutlinedButtonColors) return false

    if (materialButtonColors != other.materialButtonColors) return false
    if (Color(outlineBorderColor) != Color(other.outlineBorderColor)) return false
    if (Color(outlinedDisabledBorderColor) != Color(other.outlinedDisabledBorderColor)) return false

    return true
  }

  override fun hashCode(): Int {
    var result = materialButtonColors.hashCode()
    result = 31 * result + outlineBorderColor.hashCode()
    result = 31 * result + outlinedDisabledBorderColor.hashCode()
    return result
  }

  override fun toString(): String {
    // Colors are printed as Color values rather than as raw Long numbers.
    return "MiveraOutlinedButtonColors(" +
      "materialButtonColors=$materialButtonColors, " +
      "outlineBorderColor=${Color(outlineBorderColor)}, " +
      "outlinedDisabledBorderColor=${Color(outlinedDisabledBorderColor)}" +
      ")"
  }
}
