/*
 * Supplies a LocalLifecycleOwner composition local, taking the one the Compose UI library exposes
 * when reflection finds it and otherwise falling back to a static local whose default throws on
 * read.
 */
package app.lifecycle

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.lifecycle.LifecycleOwner

object LifecycleOwnerLocal {
    @Suppress("UNCHECKED_CAST")
    val LocalLifecycleOwner: CompositionLocal<LifecycleOwner> =
        findLibraryLocal()
            ?: staticCompositionLocalOf(MissingLifecycleOwnerDefault)

    private fun findLibraryLocal(): CompositionLocal<LifecycleOwner>? =
        runCatching {
            val method = LifecycleOwner::class.java.classLoader!!
                .loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt")
                .getMethod("getLocalLifecycleOwner")
            // A getter carrying the Deprecated annotation is rejected, so the fallback local is
            // used instead.
            method.annotations.none { it is Deprecated }.let { usable ->
                if (usable) method.invoke(null) as? CompositionLocal<LifecycleOwner> else null
            }
        }.getOrNull()
}
