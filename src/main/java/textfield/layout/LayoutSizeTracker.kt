package textfield.layout

class LayoutSizeTracker(
    @JvmField val density: H1.b_2,
    @JvmField val sizeState: C0.e0_2<H1.e_2>,
    @JvmField val mode: Int
) : Function1<k1.t_2, Unit> {
    override fun invoke(layoutCoordinates: k1.t_2) {
        // Mode 0 overwrites the stored size on every call. Any other mode writes only while the
        // stored value is NaN, so later calls leave a non-NaN value unchanged.
        when (mode) {
            0 -> {
                // upper 32 bits of the packed value
                val j = (layoutCoordinates.M() shr 32).toInt()
                val m0 = density.m0(j)
                val e = H1.e_2(m0)
                sizeState.setValue(e)
            }
            else -> {
                // only filled in while the stored value is still NaN
                if (H1.e_2.a(sizeState.getValue().H, Float.NaN)) {
                    val j = (layoutCoordinates.M() shr 32).toInt()
                    val m0 = density.m0(j)
                    sizeState.setValue(H1.e_2(m0))
                }
            }
        }
    }
}
