// Stand-in helper (no counterpart in Compose UI): emits one LayoutNode through an explicit
// Composer, the way the compiled form of Compose's layouts does (startReusableNode, createNode or
// useNode, set policy and modifier, content, endNode). Both the @Composable stand-ins and their
// compiled-form (minified-name) entry points go through it.
@file:JvmName("Nodes")
package androidx.compose.ui.node

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

fun emitNode(composer: Composer, policy: MeasurePolicy, modifier: Modifier, content: ((Composer) -> Unit)? = null) {
    composer.startReusableNode()
    if (composer.inserting) composer.createNode(ComposeUiNode.Constructor) else composer.useNode()
    composer.apply(policy, ComposeUiNode.SetMeasurePolicy)
    composer.apply(modifier, ComposeUiNode.SetModifier)
    composer.apply(composer.currentCompositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
    if (content != null) content(composer)
    composer.endNode()
}

/** Emits a LayoutNode with [content] below it (the @Composable form of [emitNode]). */
@androidx.compose.runtime.Composable
fun UiNode(policy: MeasurePolicy, modifier: Modifier, content: @androidx.compose.runtime.Composable () -> Unit) {
    val locals = androidx.compose.runtime.currentComposer.currentCompositionLocalMap
    androidx.compose.runtime.ReusableComposeNode<ComposeUiNode, androidx.compose.runtime.Applier<Any>>(
        factory = ComposeUiNode.Constructor,
        update = {
            set(policy, ComposeUiNode.SetMeasurePolicy)
            set(locals, ComposeUiNode.SetResolvedCompositionLocals)
            set(modifier, ComposeUiNode.SetModifier)
        },
        content = content,
    )
}
