// Stand-in for Compose animation-core (androidx.compose.animation.core): animation specs, kept as
// given (the stand-in animates no frames).
package androidx.compose.animation.core


interface AnimationSpec<T>

data class TweenSpec<T>(val durationMillis: Int = 300, val delay: Int = 0, val easing: Easing = FastOutSlowInEasing) : AnimationSpec<T>

data class SpringSpec<T>(val dampingRatio: Float = 1f, val stiffness: Float = 1500f) : AnimationSpec<T>

fun interface Easing { fun transform(fraction: Float): Float }

val LinearEasing = Easing { it }
/**
 * All four easings return the fraction unchanged, while in the library only LinearEasing does and
 * the others follow curves.
 */
val FastOutSlowInEasing = Easing { it }
val LinearOutSlowInEasing = Easing { it }
val FastOutLinearInEasing = Easing { it }

fun <T> tween(durationMillis: Int = 300, delayMillis: Int = 0, easing: Easing = FastOutSlowInEasing): AnimationSpec<T> = TweenSpec(durationMillis, delayMillis, easing)

fun <T> spring(dampingRatio: Float = 1f, stiffness: Float = 1500f, visibilityThreshold: T? = null): AnimationSpec<T> = SpringSpec(dampingRatio, stiffness)
