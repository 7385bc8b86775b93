// Stand-in for Compose UI's Modifier.testTag in compiled form under the minified name
// androidx.compose.ui.platform.a_2 (TestTagKt): `a_2.a(modifier, tag)`.
package androidx.compose.ui.platform

import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic fun a(modifier: Modifier?, tag: String): Modifier = (modifier ?: Modifier).testTag(tag)
}
