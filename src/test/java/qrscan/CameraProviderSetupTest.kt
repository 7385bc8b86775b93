/*
 * Runs CameraProviderSetup under Robolectric against shadow cameras and checks which camera it
 * binds. addCamera registers a camera id with a lens facing in the shadow CameraManager. setUp
 * launches the set-up in a coroutine, passing a counter for the unavailable callback and a Compose
 * state for the provider, then drains the main looper so the provider's listener runs, and reads
 * back both results. With a back-facing camera present, the preview and the analysis both end up
 * on it. With only a front camera, the callback fires once and the preview stays unbound.
 */
package qrscan

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Looper
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics

@RunWith(RobolectricTestRunner::class)
class CameraProviderSetupTest {
    private val context: Context get() = RuntimeEnvironment.getApplication()
    private val owner = object : LifecycleOwner {
        // createUnsafe builds a registry that skips main-thread checks; nothing in these tests
        // moves its state.
        override val lifecycle: Lifecycle = LifecycleRegistry.createUnsafe(this)
    }

    private fun addCamera(id: String, facing: Int) {
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, facing)
        shadowOf(context.getSystemService(CameraManager::class.java)).addCamera(id, characteristics)
    }

    /** Runs the scanner's camera set-up as its screen does and reports whether it gave up. */
    private fun setUp(preview: Preview, analysis: ImageAnalysis): Pair<ProcessCameraProvider?, Int> {
        var unavailable = 0
        val state = mutableStateOf<ProcessCameraProvider?>(null)
        // Dispatchers.Unconfined starts the coroutine at once on this thread, so the set-up has
        // already been called when the looper is drained below.
        CoroutineScope(Dispatchers.Unconfined).launch {
            CameraProviderSetup(owner, preview, analysis, { unavailable++ }, context, state)
        }
        // The provider future's listener runs on the main executor.
        shadowOf(Looper.getMainLooper()).idle()
        return state.value to unavailable
    }

    @Test
    fun bindsPreviewAndAnalysisToTheBackCamera() {
        addCamera("0", CameraCharacteristics.LENS_FACING_FRONT)
        addCamera("1", CameraCharacteristics.LENS_FACING_BACK)
        val preview = Preview()
        val analysis = ImageAnalysis()
        val (provider, unavailable) = setUp(preview, analysis)
        assertNotNull(provider)
        assertEquals(0, unavailable)
        // Camera "1" is the back-facing one added above; the front camera "0" is passed over.
        assertEquals("1", preview.camera!!.cameraId)
        assertEquals("1", analysis.camera!!.cameraId)
    }

    @Test
    fun withoutABackCameraTheScreenIsToldAndNothingIsBound() {
        addCamera("0", CameraCharacteristics.LENS_FACING_FRONT)
        val preview = Preview()
        val (_, unavailable) = setUp(preview, ImageAnalysis())
        assertEquals(1, unavailable)
        assertNull(preview.camera)
    }
}
