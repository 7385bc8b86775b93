/*
 * Suspends until the process camera provider is ready, stores it in cameraState, clears its
 * earlier bindings and binds the preview and image analysis use cases to the back camera on the
 * lifecycle owner. If the provider is null, no back camera is found, or any exception occurs,
 * onCameraUnavailable is called instead of binding.
 */
package qrscan

import android.content.Context
import android.os.Trace
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import tracing.TraceNames
import kotlin.coroutines.suspendCoroutine

suspend fun CameraProviderSetup(
    lifecycleOwner: LifecycleOwner,
    cameraSelectorConfig: Preview,
    cameraUseCaseBinder: ImageAnalysis,
    onCameraUnavailable: () -> Unit,
    context: Context,
    cameraState: MutableState<ProcessCameraProvider?>
) {
    try {
        // runCatching hands a failed future to the coroutine as an exception, which is thrown here
        // and reaches the catch at the end.
        cameraState.value = suspendCoroutine { continuation ->
            val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
            cameraProviderFuture.addListener(
                Runnable { continuation.resumeWith(runCatching { cameraProviderFuture.get() }) },
                context.getMainExecutor()
            )
        }
        val provider = cameraState.value
        if (provider != null) {
            // Unbinding everything first means the bind below starts with no use cases attached to
            // the provider.
            provider.unbindAll()
        }
        val cameraProvider = cameraState.value
        if (cameraProvider != null) {
            var hasCamera: Boolean
            val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
            Trace.beginSection(TraceNames.sectionName("CX:hasCamera"))
            try {
                // A null cameraX throws NullPointerException, which the outer catch turns into
                // onCameraUnavailable.
                val camera = cameraProvider.cameraX!!
                // select throws IllegalArgumentException when no camera in the repository matches
                // the back-facing selector.
                cameraSelector.select(camera.cameraRepository.cameras)
                hasCamera = true
            } catch (e: IllegalArgumentException) {
                // The selector matched no available camera
                hasCamera = false
            } finally {
                Trace.endSection()
            }
            if (hasCamera) {
                val boundProvider = cameraState.value
                if (boundProvider != null) {
                    boundProvider.bindToLifecycle(
                        lifecycleOwner,
                        CameraSelector.DEFAULT_BACK_CAMERA,
                        cameraSelectorConfig,
                        cameraUseCaseBinder
                    )
                }
                // Returning here skips the onCameraUnavailable call below, which runs only when no
                // bind was attempted.
                return
            }
        }
        // Reached when the provider is null or no back camera matched.
        onCameraUnavailable()
    } catch (e: Exception) {
        onCameraUnavailable()
    }
}
