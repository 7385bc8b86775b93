package resources

import androidx.compose.runtime.Composer
import la.B_2

/** The string [id] read in the composition of [composer] (stringResource in compiled form). */
fun stringResource(composer: Composer, id: Int): String = B_2.S(composer, id)
