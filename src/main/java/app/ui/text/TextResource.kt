package app.ui.text

import android.content.res.Resources
import android.os.Parcelable
import androidx.compose.runtime.Composer

/**
 * A piece of UI text that is resolved against resources only when it is shown, so it can be kept
 * in state and parcelled.
 */
interface TextResource : Parcelable {
    fun asCharSequence(resources: Resources): CharSequence

    fun asString(resources: Resources): String

    fun asComposeString(composer: Composer, changed: Int): String
}
