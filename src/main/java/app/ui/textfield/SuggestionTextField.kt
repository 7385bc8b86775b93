/*
 * Renders a text field with a suggestion dropdown, written as a raw composable body against the
 * Composer API. invoke emits an outer layout node. Inside it goes a column node holding the text
 * field and an optional trailing row, and then a popup menu before the outer node is closed.
 * Remembered values live in the composer's slot table through
 * rememberedValue/updateRememberedValue pairs, so these calls must keep the same order on every
 * recomposition. One remembered Boolean state is shared by the size-independent focus callback,
 * the value-change callback, the dismiss callback and the menu's visibility check, and a second
 * one tracks focus for the label.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.textfield

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.input.TextFieldValue
import app.theme.shapes.AppShapes
import app.ui.model.StateUpdateAction as DismissCallback
import app.ui.components.LabelContent
import app.ui.components.PaddedContent
import app.ui.components.SemanticsCallback
import app.ui.divider.Dividers
import app.ui.focus.FocusStateCallback
import app.ui.menu.SuggestionMenuContent
import app.ui.supporting.SupportingTextContent
import app.theme.colors.ThemeHolder
import app.actions.CustomActionItem as AuthApi
import app.ui.components.CardStyle as ParcelUtils
import app.ui.text.TextResource as SupportingText
import com.x8bit.mivera.ui.platform.base.util.ModifierExtensions
import kotlin.Function0
import kotlin.Function1
import kotlin.Function2
import kotlin.Unit

/**
 * All inputs arrive as constructor properties so the composer can call the instance as a
 * Function2. Several property names do not match their types: focusManager is a
 * MutableState<IntSize?>, contentColor is PaddingValues and leadingIcon is a card style. Go by the
 * types.
 */
class SuggestionTextField(val modifier: Modifier, val focusRequester: FocusRequester, val leadingIcon: ParcelUtils?, val onFocusChange: AuthApi, val suggestions: ImmutableList<String>, val focusManager: MutableState<IntSize?>, val title: String?, val errorText: SupportingText?, val hint: String?, val imeAction: Int, val prefixContent: ComposableLambda?, val inputText: String, val textFieldValue: TextFieldValue, val visibilityState: MutableState<Boolean>, val onItemSelected: Function1<String, Unit>, val enabled: Boolean, val readOnly: Boolean, val textStyle: TextStyle, val singleLine: Boolean, val shape: Shape, val showClearButton: Boolean, val trailingContent: ComposableLambda?, val contentColor: PaddingValues, val selectionState: MutableState<Boolean>, val contentPadding: PaddingValues) : Function2<Composer, Int, Unit> {
	override fun invoke(composer: Composer, changed: Int): Unit {
		// When the low two bits of changed equal 2 and the composer reports it may skip, the whole
		// group is skipped and the previous output is kept.
		if (changed and 3 == 2) {
			if (composer.skipping) {
				composer.skipToGroupEnd()
				return Unit
			}
		}
		// Each replaceable group wraps one remembered slot. Its fixed integer key is the group's
		// identity, so keys must not be changed or reordered carelessly.
		composer.startReplaceableGroup(2063522501)
		var rememberedVisibility = composer.rememberedValue()
		// On first composition the slot holds Composer.Empty, so a false state is created and
		// stored. Later recompositions read back the same instance.
		if (rememberedVisibility == Composer.Empty) {
			rememberedVisibility = mutableStateOf(false, structuralEqualityPolicy())
			composer.updateRememberedValue(rememberedVisibility)
		}
		// This local shadows the visibilityState property. It drives the focus callback, the
		// dismiss callback and the menu's visibility, while the property is read separately as
		// this.visibilityState further down.
		val visibilityState = rememberedVisibility as MutableState<Boolean>
		composer.endReplaceableGroup()
		// The outer container is capped at 60.dp tall. The popup is emitted inside it later.
		val containerModifier = modifier.heightIn(max = 60.dp)

		// Outer box node
		val boxMeasurePolicy = h0.p_2.e(Alignment.TopStart, false)
		val boxKeyHash = composer.compoundKeyHash
		val boxLocalMap = composer.currentCompositionLocalMap
		val boxModifier = O0.a_2.c(composer, containerModifier)
		val constructor = ComposeUiNode.Constructor
		// Standard node emission: a new node is created only while inserting, otherwise the
		// existing one is reused, and then its measure policy, composition locals, key hash and
		// modifier are written.
		composer.startReusableNode()
		if (composer.inserting) {
			composer.createNode(constructor)
		} else {
			composer.useNode()
		}
		val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
		Updater<ComposeUiNode>(composer).set(boxMeasurePolicy, setMeasurePolicy)
		val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
		Updater<ComposeUiNode>(composer).set(boxLocalMap, setLocalMap)
		val setKeyHash = ComposeUiNode.SetCompositeKeyHash
		// The key hash is stored in a slot and applied only on insert or when it differs from the
		// stored one, which avoids redundant updates.
		if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
			composer.updateRememberedValue(boxKeyHash)
			composer.apply(boxKeyHash, setKeyHash)
		}
		val setModifier = ComposeUiNode.SetModifier
		Updater<ComposeUiNode>(composer).set(boxModifier, setModifier)

		composer.startReplaceableGroup(-371329419)
		var rememberedSizeCallback = composer.rememberedValue()
		if (rememberedSizeCallback == Composer.Empty) {
			// Built once on first composition from focusManager and kept afterwards. It is
			// attached through onSizeChanged.
			rememberedSizeCallback = SizeChangedCallback(focusManager, 0)
			composer.updateRememberedValue(rememberedSizeCallback)
		}
		val sizeCallback = rememberedSizeCallback as Function1<Any?, Unit>
		composer.endReplaceableGroup()
		val sizedModifier = Modifier.onSizeChanged(sizeCallback)
		composer.startReplaceableGroup(-371327412)
		var rememberedFocusCallback = composer.rememberedValue()
		if (rememberedFocusCallback == Composer.Empty) {
			rememberedFocusCallback = FocusStateCallback(visibilityState, 12)
			composer.updateRememberedValue(rememberedFocusCallback)
		}
		val focusCallback = rememberedFocusCallback as Function1<Any?, Unit>
		composer.endReplaceableGroup()
		// The chain order is size callback, then focus-change callback on the shared visibility
		// state, then the focusRequester, so focus requests target this container.
		val focusModifier = sizedModifier.onFocusChanged(focusCallback).focusRequester(focusRequester)
		val verticalPadding = 6f
		val noPadding = 0f
		val containerStyle = leadingIcon
		// verticalPadding (6f) is reused below as 6.dp heights, so changing it affects both the
		// card style and those heights.
		val styledModifier = ModifierExtensions.cardStyle(focusModifier, containerStyle, null, false, 0.0f, verticalPadding, 0.0f, noPadding, 0L, 0L, composer, 430)
		val fillMaxWidth = Modifier.fillMaxWidth()
		val filledModifier = styledModifier.then(fillMaxWidth)
		composer.startReplaceableGroup(-371315420)
		val semantics = onFocusChange
		// Unlike the once-only callbacks, the semantics block is rebuilt whenever onFocusChange
		// changes between compositions.
		val semanticsChanged = composer.changed(semantics)
		var rememberedSemantics = composer.rememberedValue()
		if (semanticsChanged || rememberedSemantics == Composer.Empty) {
			rememberedSemantics = SemanticsCallback(6, semantics)
			composer.updateRememberedValue(rememberedSemantics)
		}
		val semanticsBlock = rememberedSemantics as Function1<Any?, Unit>
		composer.endReplaceableGroup()
		val semanticsModifier = filledModifier.semantics(false, semanticsBlock)

		// Column node holding the text field and its trailing row
		val columnArrangement = Arrangement.Top
		val columnAlignment = Alignment.Start
		val columnMeasurePolicy = h0.t_2.a(columnArrangement, columnAlignment, composer, 0)
		val columnKeyHash = composer.compoundKeyHash
		val columnLocalMap = composer.currentCompositionLocalMap
		// This second node is the column that holds the text field, the optional trailing row and
		// the bottom gap.
		val columnModifier = O0.a_2.c(composer, semanticsModifier)
		composer.startReusableNode()
		if (composer.inserting) {
			composer.createNode(constructor)
		} else {
			composer.useNode()
		}
		Updater<ComposeUiNode>(composer).set(columnMeasurePolicy, setMeasurePolicy)
		Updater<ComposeUiNode>(composer).set(columnLocalMap, setLocalMap)
		if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
			composer.updateRememberedValue(columnKeyHash)
			composer.apply(columnKeyHash, setKeyHash)
		}
		Updater<ComposeUiNode>(composer).set(columnModifier, setModifier)
		composer.startReplaceableGroup(-666620517)
		// Remembered focus flag for the label. The same instance is handed to LabelContent and to
		// the focus-event callback, so they share it.
		var rememberedFocused = composer.rememberedValue()
		if (rememberedFocused == Composer.Empty) {
			rememberedFocused = mutableStateOf(false, structuralEqualityPolicy())
			composer.updateRememberedValue(rememberedFocused)
		}
		val focusedState = rememberedFocused as MutableState<Boolean>
		composer.endReplaceableGroup()
		val fieldColors = FieldColors.of(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 511)
		composer.startReplaceableGroup(-666612895)
		val value = textFieldValue
		var trailingShown: Unit? = null
		val label = title
		val labelContent: ComposableLambda?
		if (label == null) {
			labelContent = null
		} else {
			labelContent = composableLambda(composer, -2137065597, true, LabelContent(label, onFocusChange, value, focusedState, 3))
		}
		composer.endReplaceableGroup()
		composer.startReplaceableGroup(-666564462)
		val supportingText = errorText
		// The supporting content exists only when errorText is non-null.
		val supportingContent: ComposableLambda? = if (supportingText == null) null else composableLambda(composer, 386739521, true, SupportingTextContent(1, supportingText))
		composer.endReplaceableGroup()
		composer.startReplaceableGroup(-666553145)
		val placeholder = hint
		val style = textStyle
		// The placeholder is built from hint and rendered with the field's textStyle, and is
		// omitted when hint is null.
		val placeholderContent: ComposableLambda? = if (placeholder == null) null else composableLambda(composer, -70152670, true, PlaceholderContent(placeholder, style, 0))
		composer.endReplaceableGroup()
		val defaultOptions = KeyboardOptions.Default
		val keyboardType = imeAction
		val defaultImeAction = defaultOptions.imeAction
		val defaultCapitalization = defaultOptions.capitalization
		val defaultAutoCorrect = defaultOptions.autoCorrect
		// Capitalization, autoCorrect and imeAction are copied from KeyboardOptions.Default. Only
		// the keyboard type comes from the imeAction property.
		val keyboardOptions = KeyboardOptions(defaultCapitalization, defaultAutoCorrect, KeyboardType(keyboardType), defaultImeAction)
		composer.startReplaceableGroup(-666528876)
		val prefix = prefixContent
		val prefixLambda: ComposableLambda?
		if (prefix == null) {
			prefixLambda = null
		} else {
			val padding = contentColor
			prefixLambda = composableLambda(composer, 1685407479, true, PaddedContent(11, padding, prefix))
		}
		composer.endReplaceableGroup()
		// The field is tagged with inputText and fills the available width.
		val taggedModifier = ModifierExtensions.withTag(Modifier, inputText, composer).then(fillMaxWidth)
		composer.startReplaceableGroup(-666506723)
		var rememberedFocusEvent = composer.rememberedValue()
		if (rememberedFocusEvent == Composer.Empty) {
			rememberedFocusEvent = FocusStateCallback(focusedState, 13)
			composer.updateRememberedValue(rememberedFocusEvent)
		}
		val focusEventCallback = rememberedFocusEvent as Function1<Any?, Unit>
		composer.endReplaceableGroup()
		val textFieldModifier = taggedModifier.onFocusEvent(focusEventCallback)
		composer.startReplaceableGroup(-666550112)
		val selection = this.visibilityState
		// The value-change callback is rebuilt when either this.visibilityState or onItemSelected
		// changes. It also receives the local visibility state and selectionState.
		val selectionChanged = composer.changed(selection)
		val onValueChange = onItemSelected
		val callbackChanged = selectionChanged or composer.changed(onValueChange)
		var rememberedValueChange = composer.rememberedValue()
		if (callbackChanged || rememberedValueChange == Composer.Empty) {
			val selected = selectionState
			rememberedValueChange = ValueChangeCallback(onValueChange, visibilityState, selected, selection, 0)
			composer.updateRememberedValue(rememberedValueChange)
		}
		val valueChangeCallback = rememberedValueChange as Function1<Any?, Unit>
		composer.endReplaceableGroup()
		y0.A4_2.a(value, valueChangeCallback, textFieldModifier, enabled, readOnly, style, labelContent, placeholderContent, supportingContent, prefixLambda, singleLine, shape, keyboardOptions, null, showClearButton, 0, 0, null, fieldColors, composer, 0, 4004864)
		composer.startReplaceableGroup(-666500474)
		val trailing = trailingContent
		// With trailing content, the column gets a 6.dp-height element, a divider inset 16.dp from
		// the start, and a child node capped at 48.dp that uses contentPadding. trailing runs
		// inside that node with ColumnScopeInstance.
		if (trailing != null) {
			h0.d_2.a(composer, Modifier.height(verticalPadding.dp))
			Dividers.horizontal(fillMaxWidth.padding(start = 16.dp), 0.0f, 0L, composer, 6, 6)
			val rowArrangement = Arrangement.Top
			val rowModifier = Modifier.heightIn(max = 48.dp).padding(contentPadding)
			val rowMeasurePolicy = h0.t_2.a(rowArrangement, columnAlignment, composer, 6)
			val rowKeyHash = composer.compoundKeyHash
			val rowLocalMap = composer.currentCompositionLocalMap
			val rowMaterialized = O0.a_2.c(composer, rowModifier)
			composer.startReusableNode()
			if (composer.inserting) {
				composer.createNode(constructor)
			} else {
				composer.useNode()
			}
			Updater<ComposeUiNode>(composer).set(rowMeasurePolicy, setMeasurePolicy)
			Updater<ComposeUiNode>(composer).set(rowLocalMap, setLocalMap)
			if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
				composer.updateRememberedValue(rowKeyHash)
				composer.apply(rowKeyHash, setKeyHash)
			}
			Updater<ComposeUiNode>(composer).set(rowMaterialized, setModifier)
			trailing.invoke(ColumnScopeInstance, composer, 6)
			composer.endNode()
			// Marks that the trailing branch ran, so the fallback gap below is skipped.
			trailingShown = Unit
		}
		composer.endReplaceableGroup()
		composer.startReplaceableGroup(-666501614)
		// Without trailing content, a bottom element of 6.dp is added when leadingIcon is
		// non-null, otherwise 0.dp.
		if (trailingShown == null) {
			h0.d_2.a(composer, Modifier.height((if (containerStyle != null) verticalPadding else noPadding).dp))
		}
		composer.endReplaceableGroup()
		// Closes the column node. The outer node stays open for the menu.
		composer.endNode()

		// Suggestions that extend the current text without being equal to it
		val matches = ArrayList<Any?>()
		val iterator = suggestions.iterator()
		while (iterator.hasNext()) {
			val next = iterator.next()
			val suggestion = next as String
			val text = value.text
			if (suggestion.startsWith(text, false) && suggestion != text) {
				matches.add(next)
			}
		}
		val filtered = matches.toImmutableList()
		// The menu shows only when at least one suggestion matches and the local visibility state
		// is true.
		val showItems = !filtered.isEmpty() && visibilityState.value
		val menuShape = (composer.consume(ThemeHolder.shapes) as AppShapes).menu
		val backgroundColors = (composer.consume(ThemeHolder.colors) as ThemeHolder).background
		// A non-focusable popup leaves keyboard focus with the text field while the menu is open.
		val popupProperties = PopupProperties(focusable = false)
		composer.startReplaceableGroup(-371133584)
		var rememberedDismiss = composer.rememberedValue()
		if (rememberedDismiss == Composer.Empty) {
			// Created once with the local visibility state, so dismissing the menu works through
			// that shared state.
			rememberedDismiss = DismissCallback(visibilityState, 28)
			composer.updateRememberedValue(rememberedDismiss)
		}
		val onDismiss = rememberedDismiss as Function0<Unit>
		composer.endReplaceableGroup()
		// Menu items get the filtered list, onItemSelected and the field's text style, so choosing
		// an item reports the string through the same callback passed to the value-change handler.
		val menuContent = composableLambda(composer, 863450956, true, SuggestionMenuContent(filtered, onValueChange, style, 7))
		y0.q_2.a(showItems, onDismiss, null, 0L, null, popupProperties, menuShape, backgroundColors.primary, 0.0f, 0.0f, menuContent, composer, 196656, 1820)
		// Closes the outer node opened at the start, after the menu has been emitted inside it.
		composer.endNode()
		return Unit
	}
}
