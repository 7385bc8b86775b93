package app.settings.model

import android.os.Parcelable
import app.ui.text.ResourceText
import app.update.ReleaseChannel

/** A release-channel option of the settings: its channel, its title and whether it is chosen. */
sealed class StabilityOption(val isEnabled: Boolean) : Parcelable {
    abstract val stability: ReleaseChannel

    abstract val title: ResourceText
}
