/*
 * Function object that calls one MainActivity method chosen by flag and returns its result: 0
 * calls c, 1 calls f, any other value calls d.
 */
package app.di

import com.x8bit.mivera.MainActivity

class MainActivityCall(
    private val activity: MainActivity,
    private val flag: Int,
) : () -> Any? {
    override fun invoke(): Any? =
        when (flag) {
            0 -> activity.c()
            1 -> activity.f()
            else -> activity.d()
        }
}
