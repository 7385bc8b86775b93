package qrscan

import U0.f_2
import V0.c_2
import X0.d_2

// Draws an L-shaped bracket in each of the four corners of the canvas.
class FinderPatternDrawer(private val color: Long) : (d_2) -> Unit {
    override fun invoke(drawContext: d_2) {
        val length = drawContext.z(3)
        // Both axes use min, so all four brackets fit inside a square of side min.
        val min = f_2.d(drawContext.d())
        // Half of length; every segment is inset from the canvas edges by this much.
        val offset = length / 2
        // Each arm spans one sixth of min; for min 600, armLength is 100.
        val armLength = min * 0.16666667f
        c_2.a(drawContext.D().q())
        // Top left
        d_2.c0(
            drawContext,
            color,
            com.bumptech.glide.d_2.i(0.0f, offset),
            com.bumptech.glide.d_2.i(armLength, offset),
            length,
            0.0f,
            496
        )
        d_2.c0(
            drawContext,
            color,
            com.bumptech.glide.d_2.i(offset, offset),
            com.bumptech.glide.d_2.i(offset, armLength),
            length,
            0.0f,
            496
        )
        // These mirror armLength and offset from the far side; with min 600 and offset 4,
        // farArmStart is 500 and farEdge is 596.
        val farArmStart = min - armLength
        val farEdge = min - offset
        // Top right
        d_2.c0(
            drawContext,
            color,
            com.bumptech.glide.d_2.i(farArmStart, offset),
            com.bumptech.glide.d_2.i(farEdge, offset),
            length,
            0.0f,
            496
        )
        d_2.c0(
            drawContext,
            color,
            com.bumptech.glide.d_2.i(farEdge, 0.0f),
            com.bumptech.glide.d_2.i(farEdge, armLength),
            length,
            0.0f,
            496
        )
        // Bottom right
        d_2.c0(
            drawContext,
            color,
            com.bumptech.glide.d_2.i(farEdge, min),
            com.bumptech.glide.d_2.i(farEdge, farArmStart),
            length,
            0.0f,
            496
        )
        d_2.c0(
            drawContext,
            color,
            com.bumptech.glide.d_2.i(farEdge, farEdge),
            com.bumptech.glide.d_2.i(farArmStart, farEdge),
            length,
            0.0f,
            496
        )
        // Bottom left
        d_2.c0(
            drawContext,
            color,
            com.bumptech.glide.d_2.i(offset, min),
            com.bumptech.glide.d_2.i(offset, farArmStart),
            length,
            0.0f,
            496
        )
        d_2.c0(
            drawContext,
            color,
            com.bumptech.glide.d_2.i(0.0f, farEdge),
            com.bumptech.glide.d_2.i(armLength, farEdge),
            length,
            0.0f,
            496
        )
    }
}
