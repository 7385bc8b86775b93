// Stand-in for Material3 text and icons (androidx.compose.material3): Text and Icon emit a node
// that carries what they show (the string; the painter and its description).
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.compose.ui.layout.LayoutPolicy
import androidx.compose.ui.node.emitNode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsModifier
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

val LocalTextStyle: ProvidableCompositionLocal<TextStyle> = compositionLocalOf(structuralEqualityPolicy()) { TextStyle.Default }

@Composable
fun ProvideTextStyle(value: TextStyle, content: @Composable () -> Unit) {
    val merged = LocalTextStyle.current.merge(value)
    CompositionLocalProvider(LocalTextStyle provides merged, content = content)
}

/** The text a Text node shows, with its colour and style. */
class TextElement(val text: String, val color: Color, val style: TextStyle, val maxLines: Int = Int.MAX_VALUE) : SemanticsModifier {
    override fun applySemantics(receiver: SemanticsConfiguration) = receiver.set(SemanticsProperties.Text, listOf(text))
    override fun toString() = "Text(\"$text\")"
}

/** The icon an Icon node shows. */
class IconElement(val painter: Painter?, val contentDescription: String?, val tint: Color) : SemanticsModifier {
    override fun applySemantics(receiver: SemanticsConfiguration) {
        contentDescription?.let { receiver[SemanticsProperties.ContentDescription] = listOf(it) }
        receiver[SemanticsProperties.Role] = Role.Image
    }
}

@OptIn(InternalComposeApi::class)
/** Emits a Text node through [composer] (shared by the @Composable Text and its compiled form). */
fun emitText(composer: Composer, text: String, modifier: Modifier, color: Color, style: TextStyle, maxLines: Int = Int.MAX_VALUE) {
    // An explicitly passed style is merged over LocalTextStyle here, whereas Material3 Text uses
    // the given style without that merge.
    val merged = composer.consume(LocalTextStyle).merge(style)
    val shown = if (color != Color.Unspecified) color else if (merged.color != Color.Unspecified) merged.color else composer.consume(LocalContentColor)
    emitNode(composer, LayoutPolicy("Text"), modifier.then(TextElement(text, shown, merged, maxLines)))
}

/** Emits an Icon node through [composer]. */
fun emitIcon(composer: Composer, painter: Painter?, contentDescription: String?, modifier: Modifier, tint: Color) {
    emitNode(composer, LayoutPolicy("Icon"), modifier.then(IconElement(painter, contentDescription, tint)))
}

@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: Any? = null,
    fontWeight: FontWeight? = null,
    fontFamily: Any? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: Any? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((Any) -> Unit)? = null,
    style: TextStyle = LocalTextStyle.current,
) {
    // Of the styling arguments, only fontSize, fontWeight, textAlign and maxLines reach the node;
    // Material3 also applies fontStyle, fontFamily, letterSpacing, textDecoration, lineHeight,
    // overflow, softWrap, minLines and onTextLayout.
    emitText(currentComposer, text, modifier, color, style.merge(TextStyle(fontSize = fontSize, fontWeight = fontWeight, textAlign = textAlign)), maxLines)
}

@Composable
fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) {
    emitIcon(currentComposer, painter, contentDescription, modifier, tint)
}

@Composable
fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) {
    emitIcon(currentComposer, VectorPainter(imageVector), contentDescription, modifier, tint)
}
