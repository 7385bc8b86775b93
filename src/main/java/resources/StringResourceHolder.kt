package resources

import androidx.compose.runtime.Composer

/** `stringResource(id)` in compiled form, under the holder name CommonUtils calls. */
object StringResources {
    @JvmStatic
    fun stringResource(composer: Composer, id: Int): String = resources.stringResource(composer, id)
}
