/*
 * Runs one of several unrelated deferred jobs, picked by the integer kind fixed at construction,
 * against a single untyped target. run() switches on kind and either calls one method on the
 * target or hands it to a private helper that first casts it to the type that kind expects. A kind
 * paired with the wrong target fails with ClassCastException at that cast. The queue and font
 * helpers take a lock owned by the target, so they can run on a worker thread while other code
 * uses the same state.
 */
package app.tasks

import android.hardware.camera2.CameraDevice
import android.os.Trace
import android.view.MotionEvent
import androidx.lifecycle.e0_2
import app.autofill.support.loadMetadataRepo
import app.cache.CacheBuffer
import app.cache.Holder
import app.camera.CameraCallback
import app.camera.CameraKey
import app.camera.CameraRetry
import app.camera.CameraSession
import app.camera.CameraState
import app.cancellation.CancellationTokenSource
import app.fonts.TypefaceBuilder
import app.misc.EmojiTypefaceResult
import app.ui.LayoutPass
import app.ui.SessionManager
import java.util.LinkedHashSet

class DispatchRunnable(val kind: Int, val target: Any?) : Runnable {

    override fun run() {
        when (kind) {
            TASK_DRAIN_QUEUE -> drainQueue()
            TASK_IDLE_TRIM -> {
                val state = (target as Holder).cache
                // The buffer is only created when absent, so running this again keeps the existing
                // buffer and its contents.
                if (state.buffer == null) {
                    state.buffer = CacheBuffer(25)
                }
            }
            TASK_PROCESS_HOVER_EXIT -> processHoverExitEvent(target as SessionManager)
            TASK_LOAD_FONT -> loadEmojiFont(target as EmojiLoader)
            TASK_LAYOUT_AND_SEMANTICS -> (target as LayoutPass).performLayoutAndCheckSemantics()
            TASK_CLOSE_TOKEN_SOURCE -> closeTokenSourceOnMainThread(target as CancellationTokenSource)
            TASK_POST_OPEN_CLOSE -> finishOpenCameraConfigAndClose(target as CameraSession)
            TASK_CLOSE_CAMERA_DEVICE -> (target as CameraDevice).close()
            TASK_RETRY_REOPEN -> retryReopenIfNotDisposed(target as e0_2)
            else -> notifyFlushCallbacks(target as LinkedHashSet<CameraCallback>)
        }
    }

    private fun drainQueue() {
        val key = target as CameraKey
        // Holding the key's lock across the check, flush and clear stops other writers from adding
        // entries between flush and clear, where they would be lost unflushed.
        synchronized(key.lock) {
            if (key.pending.isEmpty()) return
            try {
                key.flush(key.pending)
            } finally {
                key.pending.clear()
            }
        }
    }

    private fun processHoverExitEvent(manager: SessionManager) {
        // The flag is reset before the checks, so it stays false even if the checks below throw.
        manager.hoverExitPending = false
        val ev = manager.lastHoverEvent!!
        // A stored event that is no longer a hover exit raises IllegalStateException instead of
        // being handled.
        check(ev.actionMasked == MotionEvent.ACTION_HOVER_EXIT) { "The ACTION_HOVER_EXIT event was not cleared." }
        manager.handleHoverExit(ev)
    }

    private fun loadEmojiFont(loader: EmojiLoader) {
        // With no callback left there is nobody to notify, so nothing is fetched; the lock is
        // dropped before the fetch so slow loading does not block other users of the lock.
        synchronized(loader.lock) {
            if (loader.callback == null) return
        }
        try {
            val result = loader.fetchResult()
            val code = result.resultCode
            if (code == 2) {
                // only acquires and releases the lock
                synchronized(loader.lock) {
                }
            }
            // Every nonzero code, including 2, ends in the catch below and is reported through
            // onFailure.
            if (code != 0) {
                throw RuntimeException("fetchFonts result is not OK. ($code)")
            }
            val data: EmojiTypefaceResult = try {
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                val args = arrayOf(result)
                val typeface = TypefaceBuilder.create(loader.context, args, 0)
                val buffer = com.bumptech.glide.d_2.F(loader.context, result.uri)
                // A null buffer or typeface becomes an exception so it reaches onFailure like any
                // other error.
                if (buffer == null || typeface == null) {
                    throw RuntimeException("Unable to open file.")
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create")
                    EmojiTypefaceResult(typeface, loadMetadataRepo(buffer))
                } finally {
                    Trace.endSection()
                }
            } finally {
                Trace.endSection()
            }
            // The callback is read again under the lock because it may have been cleared during
            // loading; if it is null, no one is notified.
            synchronized(loader.lock) {
                loader.callback?.onSuccess(data)
            }
            loader.release()
        } catch (t: Throwable) {
            synchronized(loader.lock) {
                loader.callback?.onFailure(t)
            }
            loader.release()
        }
    }

    private fun LayoutPass.performLayoutAndCheckSemantics() {
        Trace.beginSection("measureAndLayout")
        try {
            // Layout runs before the semantics check so the check sees the updated layout.
            owner.measureAndLayout(true)
        } finally {
            Trace.endSection()
        }
        Trace.beginSection("checkForSemanticsChanges")
        try {
            checkForSemanticsChanges()
        } finally {
            Trace.endSection()
        }
        // The flag is reset only after both steps return; if either throws, it stays set.
        needsSemantics = false
    }

    private fun closeTokenSourceOnMainThread(source: CancellationTokenSource) {
        CancellationTokenSource.close(source)
    }

    private fun finishOpenCameraConfigAndClose(session: CameraSession) {
        // Both flags are reset before branching, so they end up cleared whatever state the session
        // is in.
        session.isOpening = false
        session.pending = false
        session.log("OpenCameraConfigAndClose is done, state: ${session.state}", null)
        // dispatch on the ordinal of the session's state
        when (session.state.ordinal) {
            // Ordinals 1 and 4 finish closing, ordinal 6 goes to error handling or closing, and
            // any other state is only logged.
            1, 4 -> {
                com.bumptech.glide.d_2.r(null, session.queue.isEmpty())
                session.finishClose()
            }
            6 -> {
                val code = session.errorCode
                // A nonzero error code goes to the error handler; zero closes the camera with
                // false.
                if (code != 0) {
                    session.log("OpenCameraConfigAndClose in error: " + CameraSession.errorName(code), null)
                    session.errorHandler.close()
                } else {
                    session.closeCamera(false)
                }
            }
            else -> {
                session.log("OpenCameraConfigAndClose finished while in state: ${session.state}", null)
            }
        }
    }

    private fun retryReopenIfNotDisposed(retry: e0_2) {
        if (!retry.K) {
            val r = retry.M as CameraRetry
            com.bumptech.glide.d_2.r(
                null,
                r.session.state == CameraState.REOPENING ||
                    r.session.state == CameraState.REOPENING_QUIRK
            )
            // A retryable session reopens with true; otherwise the camera is closed with true.
            if (r.isRetryable()) {
                r.session.reopen(true)
            } else {
                r.session.closeCamera(true)
            }
        }
    }

    private fun notifyFlushCallbacks(callbacks: Set<CameraCallback>) {
        // Called from run with a LinkedHashSet, so callbacks run in insertion order, and each one
        // receives itself as its argument.
        for (cb in callbacks) {
            cb.handle(cb)
        }
    }

    /**
     * Each value from 0 to 8 is used by exactly one kind, so no two kinds share a branch in run().
     */
    companion object {
        const val TASK_DRAIN_QUEUE = 8
        const val TASK_IDLE_TRIM = 3
        const val TASK_PROCESS_HOVER_EXIT = 1
        const val TASK_LOAD_FONT = 0
        const val TASK_LAYOUT_AND_SEMANTICS = 2
        const val TASK_CLOSE_TOKEN_SOURCE = 4
        const val TASK_POST_OPEN_CLOSE = 5
        const val TASK_CLOSE_CAMERA_DEVICE = 6
        const val TASK_RETRY_REOPEN = 7
    }
}
