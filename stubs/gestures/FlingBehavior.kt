// Stand-in for Compose foundation's FlingBehavior (androidx.compose.foundation.gestures): a type only.
package gestures

/** How a scroll goes on after the finger lifts (foundation's FlingBehavior); the stand-in has no touch. */
interface FlingBehavior
