@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.x8bit.mivera.ui.platform.base.util

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.draw.GraphicsElement
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import app.theme.colors.ThemeHolder
import app.ui.components.CardStyle
import app.ui.theme.LocalAppShapes

/** Modifiers of the app's settings rows, in compiled form (composer passed explicitly). */
object ModifierExtensions {
    /**
     * A row in its card: the secondary background in the card's rounded shape, pressed with
     * [onClick] (when given), then the inner padding. The two colours after the padding are
     * defaulted by the callers.
     */
    @JvmStatic
    fun cardStyle(
        modifier: Modifier,
        cardStyle: CardStyle?,
        onClick: (() -> Unit)?,
        clickDisabled: Boolean,
        paddingStart: Float,
        paddingTop: Float,
        paddingEnd: Float,
        paddingBottom: Float,
        unusedColor: Long,
        unusedDisabledColor: Long,
        composer: Composer,
        changed: Int,
    ): Modifier {
        val colors = composer.consume(ThemeHolder.colors)
        val card = if (cardStyle == null) modifier else modifier.background(Color(colors.background.secondary), composer.consume(LocalAppShapes).RadiusM)
        val clickable = if (onClick == null || clickDisabled) card else card.clickable(onClick = onClick)
        return clickable.padding(start = paddingStart.dp, top = paddingTop.dp, end = paddingEnd.dp, bottom = paddingBottom.dp)
    }

    /** Tags [modifier] with [tag] for tests and accessibility tools (the suggestion field's tag). */
    @JvmStatic
    fun withTag(modifier: Modifier, tag: String, composer: Composer): Modifier =
        modifier.testTag(tag)

    /** [modifier] mirrored horizontally when the layout runs right to left. */
    @JvmStatic
    fun mirrorIfRtl(composer: Composer, modifier: Modifier): Modifier =
        if (composer.consume(LocalLayoutDirection) == LayoutDirection.Rtl) modifier.then(GraphicsElement("scaleX", -1f)) else modifier
}
