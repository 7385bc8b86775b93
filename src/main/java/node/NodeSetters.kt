package node

import androidx.compose.ui.node.ComposeUiNode

/** The layout node's constructor and property setters, as CommonUtils' hand-inlined layouts call them. */
object NodeSetters {
    @JvmField val CONSTRUCTOR = ComposeUiNode.Constructor
    @JvmField val SET_MEASURE_POLICY = ComposeUiNode.SetMeasurePolicy
    @JvmField val SET_COMPOSITION_LOCAL_MAP = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val SET_COMPOSITE_KEY_HASH = ComposeUiNode.SetCompositeKeyHash
    @JvmField val SET_MODIFIER = ComposeUiNode.SetModifier
}
