/*
 * Parcelable stability option that ties its enabled flag to the stable release channel and the
 * stable releases title string.
 */
package app.settings.model

import app.ui.text.ResourceText
import com.x8bit.mivera.R
import app.update.ReleaseChannel
import kotlinx.parcelize.Parcelize

@Parcelize
data class Stable(val enabled: Boolean) : StabilityOption(enabled) {
    override val stability: ReleaseChannel
        get() = ReleaseChannel.STABLE

    override val title: ResourceText
        get() = ResourceText(R.string.stable_releases)
}
