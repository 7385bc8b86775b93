// Stand-in for Compose UI's host view (AndroidComposeView / ComposeView, androidx.compose.ui.platform):
// composes content through the real runtime's Recomposer into a LayoutNode tree (no drawing), with
// the Android locals provided; it re-composes synchronously after a press, and on the next turn of
// the main looper after any other state change.
package androidx.compose.ui.platform

import android.content.Context
import android.widget.FrameLayout
import androidx.compose.runtime.BroadcastFrameClock
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.NodeOwner
import androidx.compose.ui.node.UiApplier
import androidx.compose.ui.unit.Density
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Hosts one composition. Usage (tests): `ComposeHost(context).setContent { Screen() }` returns the
 * root node; read it with `findByText`, `texts()`, `dump()`, press with `click()`.
 */
class ComposeHost(val context: Context, val view: android.view.View? = null) : NodeOwner {
    val root = LayoutNode().also { it.owner = this }
    private val clock = BroadcastFrameClock()
    private val job = Job()
    private val coroutineContext = Dispatchers.Unconfined + clock + job
    val recomposer = Recomposer(coroutineContext)
    private val composition: Composition = Composition(UiApplier(root), recomposer)
    private val mainHandler = android.os.Handler(android.os.Looper.getMainLooper())
    private var flushPosted = false
    // A state written outside a composition (a view model, a press) re-composes on the next turn of
    // the main looper, as the Android host does on its next frame.
    private val writeObserver = Snapshot.registerGlobalWriteObserver {
        if (!flushPosted) {
            flushPosted = true
            mainHandler.post {
                flushPosted = false
                if (job.isActive) flush()
            }
        }
    }

    init {
        CoroutineScope(coroutineContext).launch(start = CoroutineStart.UNDISPATCHED) {
            recomposer.runRecomposeAndApplyChanges()
        }
    }

    /** Composes [content] (source-form @Composable) and returns the root node. */
    fun setContent(content: @Composable () -> Unit): LayoutNode {
        val locals = locals()
        composition.setContent { CompositionLocalProvider(*locals) { content() } }
        flush()
        return root
    }

    /** Composes compiled-form content (a `Function2<Composer, Int, Unit>`) and returns the root node. */
    fun setCompiledContent(content: Function2<Composer, Int, Any?>): LayoutNode = setContent { content(currentComposer, 0) }

    private fun locals(): Array<ProvidedValue<*>> {
        val list = arrayListOf<ProvidedValue<*>>(
            LocalContext provides context,
            LocalConfiguration provides context.resources.configuration,
            LocalClipboardManager provides AndroidClipboardManager(context),
            LocalDensity provides Density(context.resources.displayMetrics.density, context.resources.configuration.fontScale),
        )
        (context as? LifecycleOwner)?.let { list.add(LocalLifecycleOwner provides it) }
        view?.let { list.add(LocalView provides it) }
        return list.toTypedArray()
    }

    /** Applies pending state changes and runs frames until nothing is left to re-compose. */
    override fun flush() {
        repeat(100) {
            Snapshot.sendApplyNotifications()
            if (!recomposer.hasPendingWork) return
            clock.sendFrame(System.nanoTime())
        }
    }

    fun dispose() {
        composition.dispose()
        recomposer.cancel()
        job.cancel()
        writeObserver.dispose()
    }
}

/** A view that hosts composed content (the stand-in draws nothing; its host holds the node tree). */
class ComposeView(context: Context) : FrameLayout(context) {
    val host = ComposeHost(context, this)

    fun setContent(content: @Composable () -> Unit) {
        host.setContent(content)
    }

    /** As the real view does by default, the composition ends when the view leaves its window. */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        host.dispose()
    }
}
