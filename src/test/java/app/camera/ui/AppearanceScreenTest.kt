package app.camera.ui

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.x8bit.mivera.MainActivity
import org.robolectric.Robolectric
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeHost
import androidx.lifecycle.SavedStateHandle
import app.di.ActivityComponent
import app.di.ViewModelFactory
import app.pin.SettingsRepository
import app.theme.AppTheme
import com.x8bit.mivera.MiveraApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import x8.AppLanguage

@RunWith(RobolectricTestRunner::class)
class AppearanceScreenTest {
    private val app get() = RuntimeEnvironment.getApplication() as MiveraApplication

    /** A view model as the running app builds it: ViewModelFactory id 8. */
    private fun viewModel(): AppearanceViewModel {
        val activityComponent = ActivityComponent(app.appComponent)
        return ViewModelFactory(app.appComponent, activityComponent, activityComponent.viewModelComponent(SavedStateHandle()), 8).get() as AppearanceViewModel
    }

    @Test
    fun picksAThemeFromTheOptionsAndKeepsIt() {
        var backs = 0
        // The screen gets its view model from the activity, through the app's view-model factory.
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent()).setup().get()
        val root = ComposeHost(activity).setContent {
            CameraComposeUtils.ShowViewModelScreen({ backs++ }, null, currentComposer, 0)
        }
        val viewModel = ViewModelProvider.create(activity)[AppearanceViewModel::class]
        val idle = { shadowOf(Looper.getMainLooper()).idle() }
        // Both pickers show the stored choice, the system default.
        assertEquals(listOf("Appearance", "Language", "Default (system)", "Theme", "Default (system)"), root.texts().filter { it != "Back" }.take(5))

        // Opening the theme picker lists the three themes; a dismissed menu changes nothing.
        root.findByText("Theme").click()
        root.findByText("Dark").dismiss()
        assertEquals(false, "Dark" in root.texts())
        idle()
        assertEquals(AppTheme.DEFAULT, viewModel.stateValue.theme)

        root.findByText("Theme").click()
        root.findByText("Dark").click()
        idle()
        assertEquals(AppTheme.DARK, viewModel.stateValue.theme)
        // The activity's window takes the dark scheme.
        assertEquals(0xFF121A27.toInt(), (activity.window.decorView.background as android.graphics.drawable.ColorDrawable).color)
        root.findByText("Theme").click()
        root.findByText("Light").click()
        idle()
        assertEquals(AppearanceState(AppLanguage.DEFAULT, AppTheme.LIGHT), viewModel.stateValue)
        // A pick closes the menu.
        assertEquals(false, "Dark" in root.texts())

        // The pick is stored: a new screen of the running app starts from it.
        assertEquals(AppTheme.LIGHT, (app.appComponent.settingsRepositoryProvider.get() as SettingsRepository).appTheme)
        assertEquals(AppTheme.LIGHT, viewModel().stateValue.theme)
        // The activity's theme follows the pick.
        assertEquals(AppTheme.LIGHT, activity.mainViewModel.stateValue.theme)

        root.findByText("Back").click()
        idle()
        assertEquals(1, backs)
    }
}
