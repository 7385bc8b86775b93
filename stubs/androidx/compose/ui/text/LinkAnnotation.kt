// Stand-in for Compose UI's LinkAnnotation (androidx.compose.ui.text): the link a click handler
// receives. The stand-in draws no text, so no link is ever clicked; only the type is needed.
package androidx.compose.ui.text

abstract class LinkAnnotation
