/*
 * Parcelable stability option that ties its enabled flag to the beta release channel and the beta
 * title string.
 */
package app.settings.model

import app.ui.text.ResourceText
import com.x8bit.mivera.R
import app.update.ReleaseChannel
import kotlinx.parcelize.Parcelize

@Parcelize
data class Beta(val enabled: Boolean) : StabilityOption(enabled) {
    override val stability: ReleaseChannel
        get() = ReleaseChannel.BETA

    override val title: ResourceText
        get() = ResourceText(R.string._beta)
}
