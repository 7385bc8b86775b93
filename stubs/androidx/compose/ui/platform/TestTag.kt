// Stand-in for Compose UI's Modifier.testTag (androidx.compose.ui.platform).
@file:JvmName("TestTagKt")
package androidx.compose.ui.platform

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsModifier
import androidx.compose.ui.semantics.SemanticsProperties

class TestTagElement(val tag: String) : SemanticsModifier {
    override fun applySemantics(receiver: SemanticsConfiguration) = receiver.set(SemanticsProperties.TestTag, tag)
}

fun Modifier.testTag(tag: String): Modifier = this.then(TestTagElement(tag))
