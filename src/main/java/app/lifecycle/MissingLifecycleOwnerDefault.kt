/*
 * Default factory for the fallback local; reading it with no owner provided throws
 * IllegalStateException.
 */
package app.lifecycle

import androidx.lifecycle.LifecycleOwner

val MissingLifecycleOwnerDefault: () -> LifecycleOwner = {
    error("CompositionLocal LocalLifecycleOwner not present")
}
