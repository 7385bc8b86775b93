package util

import android.content.Context
import android.content.res.Resources
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalContext
import app.ui.text.TextResource

/** Resolves UI text values to plain strings, inside or outside a composition. */
object SpecMapper {
    /** The text as a string, read with the resources of the composition's LocalContext. */
    @JvmStatic
    @OptIn(InternalComposeApi::class)
    fun composeString(text: TextResource, composer: Composer): String {
        val context = composer.consume(LocalContext) as Context
        return text.asCharSequence(context.resources).toString()
    }

    @JvmStatic
    fun stringOf(text: TextResource, resources: Resources): String = text.asCharSequence(resources).toString()
}
