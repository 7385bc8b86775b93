// Stand-in for Compose UI's SemanticsNode (androidx.compose.ui.semantics): a node of the semantics
// tree. The stand-in builds no semantics tree, so only the type is needed.
package androidx.compose.ui.semantics

class SemanticsNode
