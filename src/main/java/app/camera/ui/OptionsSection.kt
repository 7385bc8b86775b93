/*
 * Adds an options step to a lazy list by passing everything to ButtonBar.show. Nothing is composed
 * here; the call only registers an item on the given LazyListScope.
 */
package app.camera.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.coachmark.ButtonBar
import app.tooltip.EmptyToolTipContent
import app.ui.text.ResourceText

/** An options section shown as a step of [ButtonBar.show], with the default spotlight shape. */
object OptionsSection {
    /**
     * The arguments go to ButtonBar.show in the same order, with an EmptyToolTipContent added as
     * the tooltip. optionsTitle becomes the lazy item's key, so two sections in one scope need
     * different titles.
     */
    fun show(
        buttonBar: ButtonBar,
        scope: LazyListScope,
        optionsTitle: Any,
        passwordTitle: ResourceText,
        passwordDescription: ResourceText,
        modifier: Modifier,
        onClick: () -> Unit,
        beforeDivider: @Composable RowScope.() -> Unit,
        afterDivider: @Composable RowScope.() -> Unit,
        divider: @Composable RowScope.() -> Unit,
    ) = buttonBar.show(scope, optionsTitle, passwordTitle, passwordDescription, modifier, EmptyToolTipContent(), onClick, beforeDivider, afterDivider, divider)
}
