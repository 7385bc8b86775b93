// Stand-in for Material3 controls (androidx.compose.material3): buttons, switch, checkbox, text
// fields, dropdown menus, divider and surface. Each is a node carrying its callbacks (press,
// toggle, text input) so a test can press it; nothing is drawn.
package androidx.compose.material3

import androidx.compose.foundation.ClickableElement
import androidx.compose.foundation.ToggleableElement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.LayoutPolicy
import androidx.compose.ui.node.UiNode
import androidx.compose.ui.node.emitNode
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsModifier
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp

@Immutable
class ButtonColors(val containerColor: Color, val contentColor: Color, val disabledContainerColor: Color, val disabledContentColor: Color)

object ButtonDefaults {
    /**
     * Zero padding here, unlike Material3, where buttons pad their content by 24dp horizontally
     * and 8dp vertically.
     */
    val ContentPadding: PaddingValues = androidx.compose.foundation.layout.PaddingValues()
    /**
     * Unspecified defaults here, unlike Material3, which takes the default colours from the theme.
     */
    @Composable
    fun buttonColors(
        containerColor: Color = Color.Unspecified,
        contentColor: Color = Color.Unspecified,
        disabledContainerColor: Color = Color.Unspecified,
        disabledContentColor: Color = Color.Unspecified,
    ) = ButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)
    @Composable
    fun textButtonColors(
        containerColor: Color = Color.Transparent,
        contentColor: Color = Color.Unspecified,
        disabledContainerColor: Color = Color.Transparent,
        disabledContentColor: Color = Color.Unspecified,
    ) = ButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)
}

@Composable
private fun ClickableRow(kind: String, onClick: () -> Unit, modifier: Modifier, enabled: Boolean, content: @Composable RowScope.() -> Unit) {
    UiNode(LayoutPolicy(kind), modifier.then(ClickableElement(enabled, null, Role.Button, onClick))) { RowScopeInstance.content() }
}

/**
 * shape, colors, elevation, border and contentPadding are ignored, and the same holds for
 * TextButton and OutlinedButton.
 */
@Composable
fun Button(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape? = null,
    colors: ButtonColors? = null,
    elevation: Any? = null,
    border: Any? = null,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    interactionSource: Any? = null,
    content: @Composable RowScope.() -> Unit,
) = ClickableRow("Button", onClick, modifier, enabled, content)

@Composable
fun TextButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape? = null,
    colors: ButtonColors? = null,
    elevation: Any? = null,
    border: Any? = null,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    interactionSource: Any? = null,
    content: @Composable RowScope.() -> Unit,
) = ClickableRow("TextButton", onClick, modifier, enabled, content)

@Composable
fun OutlinedButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape? = null,
    colors: ButtonColors? = null,
    elevation: Any? = null,
    border: Any? = null,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    interactionSource: Any? = null,
    content: @Composable RowScope.() -> Unit,
) = ClickableRow("OutlinedButton", onClick, modifier, enabled, content)

@Composable
fun IconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: Any? = null,
    interactionSource: Any? = null,
    content: @Composable () -> Unit,
) = ClickableRow("IconButton", onClick, modifier, enabled) { content() }

/**
 * thumbContent is never composed here, unlike Material3, which draws it inside the thumb.
 */
@Composable
fun Switch(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    thumbContent: (@Composable () -> Unit)? = null,
    enabled: Boolean = true,
    colors: Any? = null,
    interactionSource: Any? = null,
) {
    emitNode(currentComposer, LayoutPolicy("Switch"), modifier.then(ToggleableElement(checked, enabled, Role.Switch, onCheckedChange)))
}

@Composable
fun Checkbox(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: Any? = null,
    interactionSource: Any? = null,
) {
    emitNode(currentComposer, LayoutPolicy("Checkbox"), modifier.then(ToggleableElement(checked, enabled, Role.Checkbox, onCheckedChange)))
}

/** A text field's value and its change callback: the node's EditableText and SetText action. */
class TextFieldElement(val value: String, val onValueChange: (String) -> Unit, val enabled: Boolean, val readOnly: Boolean) : SemanticsModifier {
    override fun applySemantics(receiver: SemanticsConfiguration) {
        receiver[SemanticsProperties.EditableText] = value
        if (enabled && !readOnly) receiver[SemanticsActions.SetText] = AccessibilityAction(null) { s: String -> onValueChange(s); true }
        if (!enabled) receiver[SemanticsProperties.Disabled] = Unit
    }
}

@Composable
private fun TextFieldNode(
    kind: String,
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    readOnly: Boolean,
    label: (@Composable () -> Unit)?,
    placeholder: (@Composable () -> Unit)?,
    leadingIcon: (@Composable () -> Unit)?,
    trailingIcon: (@Composable () -> Unit)?,
    supportingText: (@Composable () -> Unit)?,
) {
    UiNode(LayoutPolicy(kind), modifier.then(TextFieldElement(value, onValueChange, enabled, readOnly))) {
        label?.invoke()
        if (value.isEmpty()) placeholder?.invoke()
        leadingIcon?.invoke()
        trailingIcon?.invoke()
        supportingText?.invoke()
    }
}

/**
 * textStyle, isError, visualTransformation and singleLine are ignored.
 */
@Composable
fun TextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle? = null,
    label: (@Composable () -> Unit)? = null,
    placeholder: (@Composable () -> Unit)? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    supportingText: (@Composable () -> Unit)? = null,
    isError: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    singleLine: Boolean = false,
) = TextFieldNode("TextField", value, onValueChange, modifier, enabled, readOnly, label, placeholder, leadingIcon, trailingIcon, supportingText)

/**
 * The incoming selection and composition are dropped. Each edit reports a new TextFieldValue with
 * the cursor at the end of the text, unlike Material3, which passes on the edited value with its
 * own selection.
 */
@Composable
fun TextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle? = null,
    label: (@Composable () -> Unit)? = null,
    placeholder: (@Composable () -> Unit)? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    supportingText: (@Composable () -> Unit)? = null,
    isError: Boolean = false,
    singleLine: Boolean = false,
) = TextFieldNode("TextField", value.text, { onValueChange(TextFieldValue(it, androidx.compose.ui.text.TextRange(it.length))) }, modifier, enabled, readOnly, label, placeholder, leadingIcon, trailingIcon, supportingText)

/** A dropdown menu: its items are composed only while it is expanded. */
@Composable
fun DropdownMenu(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    UiNode(LayoutPolicy("DropdownMenu"), modifier.then(androidx.compose.ui.window.DismissElement(onDismissRequest))) { if (expanded) ColumnScopeInstance.content() }
}

@Composable
fun DropdownMenuItem(
    text: @Composable () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    enabled: Boolean = true,
) = ClickableRow("DropdownMenuItem", onClick, modifier, enabled) {
    leadingIcon?.invoke()
    text()
    trailingIcon?.invoke()
}

/**
 * thickness and color are ignored here.
 */
@Composable
fun HorizontalDivider(modifier: Modifier = Modifier, thickness: Dp = Dp(1f), color: Color = Color.Unspecified) {
    emitNode(currentComposer, LayoutPolicy("Divider"), modifier)
}

/**
 * shape, color and contentColor are ignored. Unlike Material3, this does not provide
 * LocalContentColor to its content.
 */
@Composable
fun Surface(
    modifier: Modifier = Modifier,
    shape: Shape? = null,
    color: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    content: @Composable () -> Unit,
) {
    UiNode(LayoutPolicy("Surface"), modifier) { content() }
}
