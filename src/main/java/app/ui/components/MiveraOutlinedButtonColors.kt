package app.ui.components

import V0.t_2
import y0.P_2

/**
 * hashCode uses the raw Long values, so equal objects keep equal hashes only if t_2.c treats only
 * identical Longs as equal.
 */
class MiveraOutlinedButtonColors(
  val materialButtonColors: P_2,
  val outlineBorderColor: Long,
  val outlinedDisabledBorderColor: Long,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MiveraOutlinedButtonColors) return false

    if (materialButtonColors != other.materialButtonColors) return false
    if (!t_2
        .c(
          outlineBorderColor,
          other.outlineBorderColor,
        )
    ) return false
    if (!t_2
        .c(
          outlinedDisabledBorderColor,
          other.outlinedDisabledBorderColor,
        )
    ) return false

    return true
  }

  override fun hashCode(): Int {
    var result = materialButtonColors.hashCode()
    result = 31 * result + outlineBorderColor.hashCode()
    result = 31 * result + outlinedDisabledBorderColor.hashCode()
    return result
  }

  override fun toString(): String {
    // Colors are printed through t_2.i rather than as raw Long numbers.
    return "MiveraOutlinedButtonColors(" +
      "materialButtonColors=$materialButtonColors, " +
      "outlineBorderColor=${t_2.i(outlineBorderColor)}, " +
      "outlinedDisabledBorderColor=${t_2.i(outlinedDisabledBorderColor)}" +
      ")"
  }
}
