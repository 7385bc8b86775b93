// Stand-in for Compose foundation layout (androidx.compose.foundation.layout): Column, Row, Box,
// Spacer, FlowRow, Arrangement, the scopes and the size/padding modifiers. Nothing is measured:
// each layout is a LayoutNode of its kind, each size/padding modifier is recorded on the node.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutPolicy
import androidx.compose.ui.node.UiNode
import androidx.compose.ui.node.emitNode
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A size, padding, weight or alignment modifier, kept as its name and arguments. */
data class LayoutModifier(val name: String, val values: List<Any?>) : Modifier.Element {
    override fun toString() = "$name$values"
}

object Arrangement {
    interface Horizontal { val spacing: Dp get() = 0.dp }
    interface Vertical { val spacing: Dp get() = 0.dp }
    interface HorizontalOrVertical : Horizontal, Vertical { override val spacing: Dp get() = 0.dp }

    data class Named(val name: String, override val spacing: Dp = 0.dp) : HorizontalOrVertical

    val Start: Horizontal = Named("Start")
    val End: Horizontal = Named("End")
    val Top: Vertical = Named("Top")
    val Bottom: Vertical = Named("Bottom")
    val Center: HorizontalOrVertical = Named("Center")
    val SpaceEvenly: HorizontalOrVertical = Named("SpaceEvenly")
    val SpaceBetween: HorizontalOrVertical = Named("SpaceBetween")
    val SpaceAround: HorizontalOrVertical = Named("SpaceAround")
    fun spacedBy(space: Dp): HorizontalOrVertical = Named("SpacedBy", space)
    /**
     * Both overloads that take an alignment drop it, so their results equal spacedBy(space). The
     * library uses the alignment to place children that fill less than the available space.
     */
    fun spacedBy(space: Dp, alignment: Alignment.Horizontal): Horizontal = Named("SpacedBy", space)
    fun spacedBy(space: Dp, alignment: Alignment.Vertical): Vertical = Named("SpacedBy", space)
}

interface ColumnScope {
    /**
     * Weight has no check here, so zero or a negative weight is recorded. The library throws
     * IllegalArgumentException for a weight that is not above zero.
     */
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = then(LayoutModifier("weight", listOf(weight, fill)))
    fun Modifier.align(alignment: Alignment.Horizontal): Modifier = then(LayoutModifier("align", listOf(alignment)))
}

interface RowScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = then(LayoutModifier("weight", listOf(weight, fill)))
    fun Modifier.align(alignment: Alignment.Vertical): Modifier = then(LayoutModifier("align", listOf(alignment)))
}

interface BoxScope {
    fun Modifier.align(alignment: Alignment): Modifier = then(LayoutModifier("align", listOf(alignment)))
    fun Modifier.matchParentSize(): Modifier = then(LayoutModifier("matchParentSize", emptyList()))
}

interface FlowRowScope : RowScope

object ColumnScopeInstance : ColumnScope
object RowScopeInstance : RowScope
object BoxScopeInstance : BoxScope
internal object FlowRowScopeInstance : FlowRowScope

@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY)
@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
annotation class ExperimentalLayoutApi

fun columnPolicy(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal) =
    LayoutPolicy("Column", verticalArrangement, horizontalAlignment)

fun rowPolicy(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical) =
    LayoutPolicy("Row", horizontalArrangement, verticalAlignment)

/**
 * propagateMinConstraints is ignored, while the library passes the incoming minimum constraints on
 * to the children when it is true.
 */
fun boxPolicy(contentAlignment: Alignment, propagateMinConstraints: Boolean = false) =
    LayoutPolicy("Box", null, contentAlignment)

/** The row policy in the compiled form of an inlined Row (composer passed explicitly). */
fun rowMeasurePolicy(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
    rowPolicy(horizontalArrangement, verticalAlignment)

/** The column policy in the compiled form of an inlined Column (composer passed explicitly). */
fun columnMeasurePolicy(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
    columnPolicy(verticalArrangement, horizontalAlignment)

@Composable
fun Column(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable ColumnScope.() -> Unit,
) {
    UiNode(columnPolicy(verticalArrangement, horizontalAlignment), modifier) { ColumnScopeInstance.content() }
}

@Composable
fun Row(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: @Composable RowScope.() -> Unit,
) {
    UiNode(rowPolicy(horizontalArrangement, verticalAlignment), modifier) { RowScopeInstance.content() }
}

@Composable
fun Box(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    propagateMinConstraints: Boolean = false,
    content: @Composable BoxScope.() -> Unit,
) {
    UiNode(boxPolicy(contentAlignment, propagateMinConstraints), modifier) { BoxScopeInstance.content() }
}

@Composable
fun Box(modifier: Modifier) {
    emitNode(currentComposer, boxPolicy(Alignment.TopStart), modifier)
}

@Composable
fun Spacer(modifier: Modifier) {
    emitNode(currentComposer, LayoutPolicy("Spacer"), modifier)
}

/**
 * maxItemsInEachRow is ignored, while the library starts a new row after that many items.
 */
@ExperimentalLayoutApi
@Composable
fun FlowRow(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    maxItemsInEachRow: Int = Int.MAX_VALUE,
    content: @Composable FlowRowScope.() -> Unit,
) {
    UiNode(LayoutPolicy("FlowRow", horizontalArrangement, verticalArrangement), modifier) { FlowRowScopeInstance.content() }
}

/** Padding on each side; the stand-in keeps the four values. */
interface PaddingValues {
    fun calculateTopPadding(): Dp
    fun calculateBottomPadding(): Dp
    fun calculateLeftPadding(layoutDirection: Any?): Dp
    fun calculateRightPadding(layoutDirection: Any?): Dp
}

data class PaddingValuesImpl(val start: Dp, val top: Dp, val end: Dp, val bottom: Dp) : PaddingValues {
    override fun calculateTopPadding() = top
    override fun calculateBottomPadding() = bottom
    /**
     * layoutDirection is ignored, so left padding is always start and right padding is always end.
     * The library swaps the two for right-to-left layouts.
     */
    override fun calculateLeftPadding(layoutDirection: Any?) = start
    override fun calculateRightPadding(layoutDirection: Any?) = end
}

fun PaddingValues(all: Dp): PaddingValues = PaddingValuesImpl(all, all, all, all)
fun PaddingValues(horizontal: Dp = 0.dp, vertical: Dp = 0.dp): PaddingValues = PaddingValuesImpl(horizontal, vertical, horizontal, vertical)
fun PaddingValues(start: Dp = 0.dp, top: Dp = 0.dp, end: Dp = 0.dp, bottom: Dp = 0.dp): PaddingValues = PaddingValuesImpl(start, top, end, bottom)

private fun Modifier.layout(name: String, vararg values: Any?): Modifier = then(LayoutModifier(name, values.toList()))

fun Modifier.padding(all: Dp): Modifier = layout("padding", all, all, all, all)
fun Modifier.padding(horizontal: Dp = 0.dp, vertical: Dp = 0.dp): Modifier = layout("padding", horizontal, vertical, horizontal, vertical)
fun Modifier.padding(start: Dp = 0.dp, top: Dp = 0.dp, end: Dp = 0.dp, bottom: Dp = 0.dp): Modifier = layout("padding", start, top, end, bottom)
fun Modifier.padding(paddingValues: PaddingValues): Modifier = layout("padding", paddingValues)
fun Modifier.width(width: Dp): Modifier = layout("width", width)
fun Modifier.height(height: Dp): Modifier = layout("height", height)
fun Modifier.size(size: Dp): Modifier = layout("size", size, size)
fun Modifier.size(width: Dp, height: Dp): Modifier = layout("size", width, height)
fun Modifier.heightIn(min: Dp = Dp.Unspecified, max: Dp = Dp.Unspecified): Modifier = layout("heightIn", min, max)
fun Modifier.widthIn(min: Dp = Dp.Unspecified, max: Dp = Dp.Unspecified): Modifier = layout("widthIn", min, max)
fun Modifier.fillMaxWidth(fraction: Float = 1f): Modifier = layout("fillMaxWidth", fraction)
fun Modifier.fillMaxHeight(fraction: Float = 1f): Modifier = layout("fillMaxHeight", fraction)
fun Modifier.fillMaxSize(fraction: Float = 1f): Modifier = layout("fillMaxSize", fraction)
