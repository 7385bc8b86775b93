package qrscan

import C0.e0_2
import F.D
import F.a0_2
import F.p_2
import H.f_2
import J.i_2
import T.e_2
import android.content.Context
import android.os.Trace
import androidx.lifecycle.w_2
import e1.c_2
import kotlin.coroutines.suspendCoroutine

suspend fun CameraProviderSetup(
    lifecycleOwner: w_2,
    cameraSelectorConfig: a0_2,
    cameraUseCaseBinder: D,
    onCameraUnavailable: () -> Unit,
    context: Context,
    cameraState: e0_2<e_2?>
) {
    try {
        // Suspends until the provider future completes; its listener runs on the main executor.
        cameraState.value = suspendCoroutine { continuation ->
            val cameraProviderFuture = f_2.P(context)
            cameraProviderFuture.a(
                i_2(4, continuation, cameraProviderFuture),
                context.getMainExecutor()
            )
        }
        val provider = cameraState.value
        if (provider != null) {
            provider.f()
        }
        val cameraProvider = cameraState.value
        if (cameraProvider != null) {
            var hasCamera: Boolean
            val cameraSelector = p_2.c
            Trace.beginSection(c_2.U("CX:hasCamera"))
            try {
                // A null d throws NullPointerException, which the outer catch turns into
                // onCameraUnavailable.
                val camera = cameraProvider.d!!
                cameraSelector.c(camera.a_4.n())
                hasCamera = true
            } catch (e: IllegalArgumentException) {
                // The selector matched no available camera
                hasCamera = false
            } finally {
                // This is in finally so the trace section ends even when the camera check throws.
                Trace.endSection()
            }
            if (hasCamera) {
                val boundProvider = cameraState.value
                if (boundProvider != null) {
                    boundProvider.c(
                        lifecycleOwner,
                        p_2.c,
                        cameraSelectorConfig,
                        cameraUseCaseBinder
                    )
                }
                // Once a camera is found, this returns without calling onCameraUnavailable.
                return
            }
        }
        // Reached when no provider was obtained or the selector matched no camera.
        onCameraUnavailable()
    } catch (e: Exception) {
        onCameraUnavailable()
    }
}
