/*
 * Renders a view-model screen, a tooltip box with its popup and anchor, a spotlight overlay and
 * two enum dropdown selectors as Compose functions, and builds Camera2 CaptureRequests from
 * capture configurations. Each composable opens a restart group and builds a dirty mask in which
 * every parameter owns a 3-bit field from bit 1 upward: 2 in a field means unchanged, 4 means
 * changed, and bit 0 forces a rerun. When every checked field reads unchanged, the body is
 * skipped, and each composable ends by registering a lambda that reruns it with the same
 * arguments. TooltipBox calls TooltipPopup and TooltipAnchor and remaps its own dirty fields into
 * their parameter order. On the camera side, buildCaptureRequest and buildTemplateRequest both
 * call applyCaptureIntent first and applyConfigToBuilder afterwards.
 */
@file:OptIn(InternalComposeApi::class)

package app.camera.ui

import C0.d_2 as t_2
import L1.r_2
import com.x8bit.mivera.R
import runtime.ScopeCanceller as z_2
import androidx.compose.ui.graphics.AndroidPath
import viewmodel.ViewModels
import a2.b0_2
import android.content.Context
import android.content.res.Resources
import android.graphics.RectF
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult
import android.util.Range
import android.view.Surface
import androidx.camera.core.impl.H_2
import androidx.camera.core.impl.L_2
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.internal.composableLambda
import kotlinx.collections.immutable.toImmutableList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.PopupPositionProvider
import g1.v_2
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.Objects
import androidx.compose.runtime.internal.ComposableLambda
import kotlin.NoWhenBranchMatchedException
import l0.D
import app.camera.ui.AppearanceScreenRestart as E_2
import la.B_2
import app.settings.update.LanguagePickerUpdate as Z_2
import slots.ScreenSlot as P_2
import app.camera.ui.h_2
import app.camera.ui.AppearanceViewModel as m_2
import androidx.navigation.NavController as F_2
import y0.I_2
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection as T2_2
import y0.h5_2
import y0.q5_2
import y0.v5_2
import z0.C_2
import z0.G_2

/**
 * Composable helpers and Camera2 capture request builders.
 *
 * This utility object consolidates:
 * - Screen composition with a view model (Composable)
 * - Tooltip box, popup and anchor composition (Composable)
 * - Spotlight overlay composition (Composable)
 * - Option selector composition (Composable)
 * - CaptureRequest building functions (used with Camera2 APIs)
 */
object CameraComposeUtils {

    /**
     * Resolves an m_2 view model, either the one passed in or one fetched from the current
     * ViewModelStoreOwner, derives uiState from its sharedFlow, remembers an h_2 block keyed on
     * the navigator, and lays out a scaffold wired to a scroll behaviour. Bit example: with the
     * navigator unchanged and changed = 0, dirty = 2 or 0x10 = 0x12 = 18, and 18 and 0x13 = 18, so
     * the body can be skipped; if changed has bit 0 set, the masked value is 19 and the body runs.
     */
    @JvmStatic
    fun ShowViewModelScreen(
        navigator: app.ui.callbacks.ViewCallbacks,
        viewModel: m_2?,
        composer: Composer,
        changed: Int
    ) {
        val composerImpl = composer
        composerImpl.startRestartGroup(970460734)
        // The viewModel field is fixed at 0x10 (unchanged), so only the navigator's identity and
        // the caller's bits decide whether the body reruns.
        val dirty = (if (composerImpl.changedInstance(navigator)) 4 else 2) or changed or 0x10
        val currentViewModel: viewmodel.BaseViewModel<*, *, *>?
        if ((dirty and 0x13) == 18 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
            // On skip the argument is kept as is, so the restart lambda reruns with the same
            // viewModel value.
            currentViewModel = viewModel
        } else {
            composerImpl.startDefaults()
            val resolvedViewModel: viewmodel.BaseViewModel<*, *, *>
            val dirtyWithDefaults: Int
            // The passed viewModel is used only when bit 0 of changed is set and defaults are
            // still valid; it is then force-unwrapped, so a null here throws NullPointerException.
            if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
                composerImpl.skipToGroupEnd()
                // Clearing the 0x70 field removes the viewModel slot from later checks; only the
                // navigator field (0xe) is read after this.
                dirtyWithDefaults = dirty and 0x70.inv()
                resolvedViewModel = viewModel!!
            } else {
                composerImpl.startReplaceableGroup(1890788296)
                // Without a store owner no view model can be obtained, so composition stops with
                // IllegalStateException.
                val storeOwner = owner.ViewModelOwners.current(composerImpl)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory = helpers.ComposeHelpers.createViewModelFactory(storeOwner, composerImpl)
                composerImpl.startReplaceableGroup(1729797275)
                // Owners that provide default creation extras pass them through; any other owner
                // gets CreationExtras.Empty.
                val extras = if (storeOwner is androidx.lifecycle.HasDefaultViewModelProviderFactory) storeOwner.defaultViewModelCreationExtras else androidx.lifecycle.viewmodel.CreationExtras.Empty
                val created = ViewModels.viewModel(m_2::class.java, storeOwner, factory, extras, composerImpl)
                composerImpl.endReplaceableGroup()
                composerImpl.endReplaceableGroup()
                // The cast throws ClassCastException if the store returns a different type for the
                // m_2 class.
                resolvedViewModel = created as m_2
                dirtyWithDefaults = dirty and 0x70.inv()
            }
            composerImpl.endDefaults()
            val uiState = b0_2.t(resolvedViewModel.sharedFlow, composerImpl)
            composerImpl.startReplaceGroup(1603772007)
            // A value of 4 in the navigator field means a new navigator instance, which forces a
            // fresh h_2 block; otherwise the remembered one is reused.
            val navigatorChanged = (dirtyWithDefaults and 0xe) == 4
            var effect = composerImpl.rememberedValue()
            if (navigatorChanged || effect === Composer.Empty) {
                effect = h_2(navigator, null)
                composerImpl.updateRememberedValue(effect)
            }
            val effectBlock = effect as Function2<*, *, *>
            composerImpl.endReplaceGroup()
            // The remembered block is passed along with the resolved view model and is not invoked
            // here.
            a0.j_2.l(resolvedViewModel, null, effectBlock, composerImpl, 0)
            v5_2.a
            // The scaffold modifier attaches this behaviour's nestedScrollConnection through
            // nestedScroll, so nested scroll events inside the scaffold reach it.
            val scrollBehavior = v5_2.b(I_2.i(composerImpl), null, composerImpl, 2)
            // Both composable slots are P_2 instances that differ in their first argument, 11 and
            // 12. The first captures the scroll behaviour and view model. The second captures the
            // view model and uiState.
            scaffold.Scaffolds.scaffold(
                Modifier.fillMaxSize().nestedScroll(
                    scrollBehavior.nestedScrollConnection as T2_2,
                    null
                ),
                composableLambda(composerImpl, 799808898, true, P_2(11, scrollBehavior, resolvedViewModel)),
                null, null, null, null, null, 0, null, 0L, 0L,
                null,
                composableLambda(composerImpl, -385456678, true, P_2(12, resolvedViewModel, uiState)),
                composerImpl,
                48,
                4092
            )
            // Stored so the restart lambda receives the resolved view model instead of the
            // possibly null argument.
            currentViewModel = resolvedViewModel
        }
        // endRestartGroup returns null when this call has no restart scope. Otherwise the scope is
        // given an E_2 that re-invokes this function with the original changed bits.
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(E_2(changed, 5, navigator, currentViewModel))
        }
    }

    /**
     * Lays out a box that always holds the anchor and, only while state.isVisible, holds the popup
     * before it. One coroutine scope is created per call site and shared by the popup, while the
     * anchor remembers its own. Mask 0x92493 selects bit 0 plus the low bit of all seven parameter
     * fields; 599186 equals 0x92492, meaning every field reads unchanged and no rerun is forced.
     */
    @JvmStatic
    fun TooltipBox(
        positionProvider: PopupPositionProvider,
        tooltip: ComposableLambda,
        state: TooltipState,
        modifier: Modifier,
        focusable: Boolean,
        enableUserInput: Boolean,
        content: ComposableLambda,
        composer: Composer,
        changed: Int
    ) {
        val composerImpl = composer
        composerImpl.startRestartGroup(-550509567)
        // The Composer is consulted for a parameter only when the caller left that field at zero;
        // a non-zero field from the caller is used as is.
        var dirty = if ((changed and 6) == 0) {
            (if (composerImpl.changed(positionProvider)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(tooltip)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            // When the top bit of the state field (0x200) is set, state is compared by instance;
            // otherwise it is compared by equality.
            dirty = dirty or
                (if (if ((changed and 0x200) == 0) composerImpl.changed(state) else composerImpl.changedInstance(state)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composerImpl.changed(modifier)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composerImpl.changed(focusable)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.changed(enableUserInput)) 131072 else 65536)
        }
        dirty = if ((0x180000 and changed) == 0) {
            dirty or (if (composerImpl.changedInstance(content)) 1048576 else 524288)
        } else {
            dirty
        }
        if ((0x92493 and dirty) == 599186 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            // The z_2 holder is remembered with no keys, so its coroutine scope lives as long as
            // this call site and is never rebuilt when arguments change.
            var scopeHolder = composerImpl.rememberedValue()
            val empty = Composer.Empty
            if (scopeHolder === empty) {
                val newScope = C0.d_2.z(composerImpl)
                val holder = z_2(newScope)
                composerImpl.updateRememberedValue(holder)
                scopeHolder = holder
            }
            val coroutineScope = (scopeHolder as z_2).coroutineScope
            val companion = Modifier
            val measurePolicy = h0.p_2.e(Alignment.TopStart, false)
            val compositeKeyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentCompositionLocalMap
            val materializedModifier = O0.a_2.c(composerImpl, companion)
            val nodeFactory = ComposeUiNode.Constructor
            composerImpl.startReusableNode()
            // A layout node is created on first composition; on later passes the existing node is
            // reused and only its properties are set again.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            C0.d_2.S(composerImpl, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            C0.d_2.S(composerImpl, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only on insertion or when it differs from the remembered
            // value, avoiding needless node updates.
            if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                t_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            C0.d_2.S(composerImpl, materializedModifier, ComposeUiNode.SetModifier)
            composerImpl.startReplaceGroup(-625876949)
            // Keeping the conditional popup inside its own replace group keeps the remembered
            // values that follow aligned, whether or not the popup is present.
            if (state.isVisible) {
                val shifted = dirty shr 3
                // The last argument remaps fields into TooltipPopup's order. positionProvider
                // stays at 0xe. A shift of 3 moves state from 0x380 to 0x70 and focusable from
                // 0xe000 to 0x1c00, and shl 9 moves tooltip from 0x70 to 0xe000. The
                // coroutineScope field is left at zero, so TooltipPopup checks it itself.
                TooltipPopup(
                    positionProvider,
                    state,
                    coroutineScope,
                    focusable,
                    tooltip,
                    composerImpl,
                    (dirty and 0xe) or (shifted and 0x70) or (shifted and 0x1c00) or ((dirty shl 9) and 0xe000)
                )
            }
            composerImpl.endReplaceGroup()
            val shifted = dirty shr 3
            // Remaps fields for TooltipAnchor: enableUserInput moves from 0x70000 down to 0xe,
            // state and modifier shift by 3 into 0x70 and 0x380, and content moves from 0x380000
            // to 0x1c00.
            TooltipAnchor(
                enableUserInput,
                state,
                modifier,
                content,
                composerImpl,
                ((dirty shr 15) and 0xe) or (shifted and 0x70) or (shifted and 0x380) or ((dirty shr 9) and 0x1c00)
            )
            composerImpl.endNode()
            // True when the state field reports a change (256 within 0x380), or when state is
            // compared by instance and the instance differs; a new D block is then remembered.
            val stateChanged = (dirty and 0x380) == 256 || ((dirty and 0x200) != 0 && composerImpl.changedInstance(state))
            var disposeEffect = composerImpl.rememberedValue()
            if (stateChanged || disposeEffect === empty) {
                disposeEffect = D(25, state)
                composerImpl.updateRememberedValue(disposeEffect)
            }
            // The block is rebuilt only under the condition above, so a state that compares equal
            // keeps the earlier block.
            C0.d_2.d(state, disposeEffect as Function1<*, *>, composerImpl)
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(q5_2(positionProvider, tooltip, state, modifier, focusable, enableUserInput, content, changed, 1))
        }
    }

    /**
     * Fills the available space with a box and composes content first. When the highlight rect is
     * non-zero and the visible flag is true, it then draws a scrim over the whole box with a path
     * cut from the current rect and shape. The path is cached and rebuilt only when the rect or
     * the shape changes. Skip example: with content reported unchanged by the caller (0x80), state
     * unchanged and the modifier defaulted, dirty = 0x80 or 2 or 0x30 = 0xB2, and 0xB2 and 0x93 =
     * 0x92 = 146, so the body is skipped.
     */
    @JvmStatic
    fun SpotlightBox(
        state: app.coachmark.CoachMarkController<*>,
        modifier: Modifier?,
        content: ComposableLambda,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        val composerImpl = composer
        composerImpl.startRestartGroup(1212716389)
        // Only the state field is computed here; the content field (0x380) comes solely from the
        // caller's changed bits.
        var dirty = changed or (if (composerImpl.changed(state)) 4 else 2)
        val modifierIsDefault = (defaults and 2) != 0
        var currentModifier: Modifier?
        if (modifierIsDefault) {
            // Bit 2 of defaults marks the modifier as omitted. Setting 0x30 leaves 0x10 after
            // masking with 0x93, which reads as unchanged.
            dirty = dirty or 0x30
            currentModifier = modifier
        } else if ((changed and 0x30) == 0) {
            currentModifier = modifier
            dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
        } else {
            currentModifier = modifier
        }
        if ((dirty and 0x93) == 146 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            val companion = Modifier
            if (modifierIsDefault) {
                currentModifier = companion
            }
            val fillMaxSize = Modifier.fillMaxSize()
            // The caller's modifier is chained after fillMaxSize and force-unwrapped, so a null
            // modifier that was not marked as defaulted throws here.
            val boxModifier = fillMaxSize.then(currentModifier!!)
            val measurePolicy = h0.p_2.e(Alignment.TopStart, false)
            val compositeKeyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentCompositionLocalMap
            val materializedModifier = O0.a_2.c(composerImpl, boxModifier)
            val nodeFactory = ComposeUiNode.Constructor
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            C0.d_2.S(composerImpl, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            C0.d_2.S(composerImpl, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                t_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            C0.d_2.S(composerImpl, materializedModifier, ComposeUiNode.SetModifier)
            // Content is emitted before the scrim node, so the scrim, as a later child of the box,
            // is drawn over it.
            content.invoke(y7.n_2(state), composerImpl, 48)
            val rectState = state.currentPlacementHolder
            val rect = rectState.value as androidx.compose.ui.geometry.Rect
            val shapeState = state.currentContentHolder
            val shape = shapeState.value as app.tooltip.ToolTipContent
            composerImpl.startReplaceGroup(-1188484393)
            // Both changed calls run on every pass, because or does not short-circuit, so both
            // values are recorded even when the first already differs.
            val pathInputsChanged = composerImpl.changed(rect) or composerImpl.changed(shape)
            var cachedPath = composerImpl.rememberedValue()
            val zeroRect = androidx.compose.ui.geometry.Rect.Zero
            val empty = Composer.Empty
            if (pathInputsChanged || cachedPath === empty) {
                val path: AndroidPath
                // A zero rect yields an empty path, so nothing is cut out.
                if ((rectState.value as androidx.compose.ui.geometry.Rect) == zeroRect) {
                    path = AndroidPath()
                } else {
                    val topLeftRect = rectState.value as androidx.compose.ui.geometry.Rect
                    val topLeft = androidx.compose.ui.geometry.Offset(topLeftRect.left, topLeftRect.top)
                    val bottomRightRect = rectState.value as androidx.compose.ui.geometry.Rect
                    val bottomRight = androidx.compose.ui.geometry.Offset(bottomRightRect.right, bottomRightRect.bottom)
                    val left = topLeft.x
                    val top = topLeft.y
                    val right = bottomRight.x
                    val bottom = bottomRight.y
                    path = AndroidPath()
                    val currentShape = shapeState.value as app.tooltip.ToolTipContent
                    // The rounded rect uses the same x and y radius on all four corners. For
                    // example, radius 8 on the rect (10, 20, 110, 70) gives a 100 by 50 rect with
                    // 8-unit corners.
                    if (currentShape is app.tooltip.EmptyToolTipContent) {
                        val radius = currentShape.radius
                        val cornerRadius = CornerRadius(radius, radius)
                        val corner = CornerRadius(cornerRadius.x, cornerRadius.y)
                        path.addRoundRect(androidx.compose.ui.geometry.RoundRect(left, top, right, bottom, corner, corner, corner, corner))
                    } else {
                        // Any shape other than EmptyToolTipContent or OvalToolTipContent throws
                        // NoWhenBranchMatchedException while the path is built.
                        if (currentShape != app.tooltip.OvalToolTipContent) {
                            throw NoWhenBranchMatchedException()
                        }
                        val direction = androidx.compose.ui.graphics.Path.Direction.CounterClockwise
                        // The oval is inscribed in the highlight rect's bounds.
                        path.addOval(androidx.compose.ui.geometry.Rect(left, top, right, bottom), direction)
                    }
                }
                cachedPath = path
                composerImpl.updateRememberedValue(cachedPath)
            }
            val spotlightPath = cachedPath as AndroidPath
            composerImpl.endReplaceGroup()
            composerImpl.startReplaceGroup(-1188456005)
            val isZeroRect = (rectState.value as androidx.compose.ui.geometry.Rect) == zeroRect
            val unit = Unit
            val visibleState = state.isVisibleHolder
            // The dimmed scrim with the cut-out is drawn only for a non-empty, visible highlight
            if (!isZeroRect && (visibleState.value as Boolean)) {
                val colors = (composerImpl.consume(app.ui.theme.LocalColors) as app.theme.colors.ThemeHolder).background
                composerImpl.startReplaceGroup(-1188449642)
                // Remembered with no keys, so this block is created once and kept while this
                // branch stays in the composition.
                var gestureBlock = composerImpl.rememberedValue()
                if (gestureBlock === empty) {
                    gestureBlock = y7.b_2(2, null)
                    composerImpl.updateRememberedValue(gestureBlock)
                }
                val pointerBlock = gestureBlock as Function2<*, *, *>
                composerImpl.endReplaceGroup()
                // Unit and the remembered block go to v_2.a, and fillMaxSize is chained after it
                // so the overlay spans the whole box.
                val overlayModifier = v_2.a(companion, unit, pointerBlock).then(fillMaxSize)
                composerImpl.startReplaceGroup(-1188437864)
                // Rebuilt when the cached path instance or the scrim colour changes. A new path
                // instance appears only after the rect or shape changed above.
                val pathChanged = composerImpl.changedInstance(spotlightPath)
                val scrimColor = colors.scrim
                val drawInputsChanged = composerImpl.changed(scrimColor) or pathChanged
                var drawBlock = composerImpl.rememberedValue()
                if (drawInputsChanged || drawBlock === empty) {
                    drawBlock = y7.a_2(spotlightPath, scrimColor)
                    composerImpl.updateRememberedValue(drawBlock)
                }
                val onDraw = drawBlock as Function1<*, Unit>
                composerImpl.endReplaceGroup()
                h0.p_2.a(overlayModifier.drawBehind(onDraw), composerImpl, 0)
            }
            composerImpl.endReplaceGroup()
            val rectKey = rectState.value
            val shapeKey = shapeState.value
            composerImpl.startReplaceGroup(-1188418816)
            // Both effect blocks below are rebuilt only when the state field reads 4 (changed) or
            // on first composition; the same bits serve both checks.
            val stateBits = dirty and 0xe
            val stateChanged = stateBits == 4
            var rectEffect = composerImpl.rememberedValue()
            if (stateChanged || rectEffect === empty) {
                rectEffect = y7.c_2(state, null)
                composerImpl.updateRememberedValue(rectEffect)
            }
            val rectEffectBlock = rectEffect as Function2<*, *, *>
            composerImpl.endReplaceGroup()
            // The current rect and shape values go in as the first two arguments, next to the
            // remembered c_2 block.
            C0.d_2.g(rectKey, shapeKey, rectEffectBlock, composerImpl)
            composerImpl.startReplaceGroup(-1188408415)
            val stateChangedForUnitEffect = stateBits == 4
            var unitEffect = composerImpl.rememberedValue()
            if (stateChangedForUnitEffect || unitEffect === empty) {
                unitEffect = y7.d_2(state, null)
                composerImpl.updateRememberedValue(unitEffect)
            }
            val unitEffectBlock = unitEffect as Function2<*, *, *>
            composerImpl.endReplaceGroup()
            C0.d_2.f(composerImpl, unit, unitEffectBlock)
            val visible = visibleState.value as Boolean
            composerImpl.startReplaceGroup(-1188397899)
            // Created once with no keys and reused on every later pass.
            var backCallback = composerImpl.rememberedValue()
            if (backCallback === empty) {
                backCallback = A6.a_2(0)
                composerImpl.updateRememberedValue(backCallback)
            }
            val onBack = backCallback as Function0<Unit>
            composerImpl.endReplaceGroup()
            // The visible flag passed here is the same value that gates the scrim.
            a2.I_2.g(visible, onBack, composerImpl, 48, 0)
            composerImpl.endNode()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // The restart lambda gets the original defaults bits, so a defaulted modifier is
            // resolved again on rerun.
            scope.updateScope(B7.j_2(state, currentModifier, content, changed, defaults, 7))
        }
    }

    /**
     * Shows a dropdown with one label for each AppLanguage entry, in entry order, with the label
     * of selected as the current value. The picker reports a String to a remembered
     * D8.LanguageSelectHandler built from onSelected, the resources and 2. Skip example: with
     * selected and onSelected unchanged, dirty = 2 or 16 or 0x400 = 0x412; with the caller
     * reporting the modifier unchanged (0x80), masking with 0x493 gives 0x492 = 1170, so the body
     * is skipped.
     */
    @JvmStatic
    fun TextOptionSelector(
        selected: x8.AppLanguage,
        onSelected: (x8.AppLanguage) -> Unit,
        modifier: Modifier,
        resources: Resources?,
        composer: Composer,
        changed: Int
    ) {
        val composerImpl = composer
        composerImpl.startRestartGroup(801709670)
        val dirty = changed or (if (composerImpl.changed(selected)) 4 else 2) or
            (if (composerImpl.changedInstance(onSelected)) 32 else 16) or 0x400
        val currentResources: Resources?
        if ((dirty and 0x493) == 1170 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
            currentResources = resources
        } else {
            composerImpl.startDefaults()
            val dirtyWithDefaults: Int
            // The passed resources are kept only when bit 0 of changed is set and defaults are
            // still valid.
            if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
                composerImpl.skipToGroupEnd()
                dirtyWithDefaults = dirty and 0x1c00.inv()
                currentResources = resources
            } else {
                // Whenever defaults are evaluated, resources is replaced by the LocalContext
                // resources, whatever argument was passed.
                currentResources = (composerImpl.consume(LocalContext) as Context).resources
                dirtyWithDefaults = dirty and 0x1c00.inv()
            }
            composerImpl.endDefaults()
            val title = B_2.S(composerImpl, R.string.language)
            composerImpl.startReplaceGroup(1401248569)
            val entries = x8.AppLanguage.entries
            val labels = ArrayList<String>(entries.size)
            // Labels are rebuilt on every pass. Their order follows AppLanguage.entries, so index
            // i in options belongs to entries[i].
            for (option in entries) {
                labels.add(D8.LanguageLabels.text(D8.LanguageLabels.labelOf(option), composerImpl))
            }
            composerImpl.endReplaceGroup()
            val options = labels.toImmutableList()
            val selectedLabel = D8.LanguageLabels.text(D8.LanguageLabels.labelOf(selected), composerImpl)
            composerImpl.startReplaceGroup(1401252373)
            // The handler is rebuilt when the onSelected field reads 32 (changed) or when the
            // resources instance differs; both operands are evaluated.
            val callbackChanged = ((dirtyWithDefaults and 0x70) == 32) or composerImpl.changedInstance(currentResources)
            var onItemSelected = composerImpl.rememberedValue()
            if (callbackChanged || onItemSelected === Composer.Empty) {
                onItemSelected = D8.LanguageSelectHandler(onSelected, currentResources, 2)
                composerImpl.updateRememberedValue(onItemSelected)
            }
            val onItemSelectedBlock = onItemSelected as (String) -> Unit
            composerImpl.endReplaceGroup()
            app.ui.components.DropdownPickers.b(
                title, options, selectedLabel, onItemSelectedBlock, app.ui.components.CardStyle.Full, modifier, false,
                null, null, null, null, null, null, composerImpl, 221184, 0, 8128
            )
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(Z_2(selected, onSelected, modifier, currentResources, changed, 6))
        }
    }

    /**
     * Works like TextOptionSelector but for AppTheme: labels come from ThemeLabels for each entry,
     * a description string is passed to the picker, and the handler is built with 3 instead of 2.
     * The dirty layout, the skip mask 0x493 and the resolution of resources from LocalContext are
     * the same.
     */
    @JvmStatic
    fun ResourceOptionSelector(
        selected: app.theme.AppTheme,
        onSelected: (app.theme.AppTheme) -> Unit,
        modifier: Modifier,
        resources: Resources?,
        composer: Composer,
        changed: Int
    ) {
        val composerImpl = composer
        composerImpl.startRestartGroup(1067158500)
        val dirty = changed or (if (composerImpl.changed(selected)) 4 else 2) or
            (if (composerImpl.changedInstance(onSelected)) 32 else 16) or 0x400
        val currentResources: Resources?
        if ((dirty and 0x493) == 1170 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
            currentResources = resources
        } else {
            composerImpl.startDefaults()
            val dirtyWithDefaults: Int
            if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
                composerImpl.skipToGroupEnd()
                dirtyWithDefaults = dirty and 0x1c00.inv()
                currentResources = resources
            } else {
                currentResources = (composerImpl.consume(LocalContext) as Context).resources
                dirtyWithDefaults = dirty and 0x1c00.inv()
            }
            composerImpl.endDefaults()
            val title = B_2.S(composerImpl, R.string.theme)
            composerImpl.startReplaceGroup(1019024302)
            val entries = app.theme.AppTheme.entries
            val labels = ArrayList<String>(entries.size)
            for (option in entries) {
                labels.add(ThemeLabels.text(option, composerImpl))
            }
            composerImpl.endReplaceGroup()
            val options = labels.toImmutableList()
            val selectedLabel = ThemeLabels.text(selected, composerImpl)
            val description = B_2.S(composerImpl, R.string.theme_description)
            val labelStyle = app.ui.components.CardStyle.Full
            composerImpl.startReplaceGroup(1019028606)
            // The rule for rebuilding the handler matches the language selector: a changed
            // onSelected field (32) or a different resources instance.
            val callbackChanged = ((dirtyWithDefaults and 0x70) == 32) or composerImpl.changedInstance(currentResources)
            var onItemSelected = composerImpl.rememberedValue()
            if (callbackChanged || onItemSelected === Composer.Empty) {
                onItemSelected = D8.LanguageSelectHandler(onSelected, currentResources, 3)
                composerImpl.updateRememberedValue(onItemSelected)
            }
            val onItemSelectedBlock = onItemSelected as (String) -> Unit
            composerImpl.endReplaceGroup()
            // Unlike the language selector, description fills the eighth argument and the final
            // bitmask is 8000 instead of 8128.
            app.ui.components.DropdownPickers.b(
                title, options, selectedLabel, onItemSelectedBlock, labelStyle, modifier, false,
                description, null, null, null, null, null, composerImpl, 221184, 0, 8000
            )
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(Z_2(selected, onSelected, modifier, currentResources, changed, 7))
        }
    }

    /**
     * Shows the tooltip content in a popup placed by positionProvider. It remembers a dismiss
     * block built from state and the coroutine scope, and passes focusable on through
     * PopupProperties. The content is wrapped in a composable lambda together with a description
     * value. A skip needs all five fields unchanged: 0x2493 selects bit 0 and the low bit of each
     * field, and 9362 = 0x2492.
     */
    @JvmStatic
    fun TooltipPopup(
        positionProvider: PopupPositionProvider,
        state: TooltipState,
        coroutineScope: kotlinx.coroutines.CoroutineScope,
        focusable: Boolean,
        content: ComposableLambda,
        composer: Composer,
        changed: Int
    ) {
        val composerImpl = composer
        composerImpl.startRestartGroup(-273292979)
        var dirty = if ((changed and 6) == 0) {
            (if (composerImpl.changed(positionProvider)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            // With bit 0x40 set, state is compared by instance; otherwise it is compared by
            // equality.
            dirty = dirty or
                (if (if ((changed and 0x40) == 0) composerImpl.changed(state) else composerImpl.changedInstance(state)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(coroutineScope)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composerImpl.changed(focusable)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(content)) 16384 else 8192)
        }
        if ((dirty and 0x2493) == 9362 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            val description = B_2.S(composerImpl, R.string.tooltip_description)
            // Rebuilt when state changed (32 in the 0x70 field, or a new instance when compared by
            // instance) or when the coroutine scope instance differs.
            val dismissChanged = ((dirty and 0x70) == 32 || ((dirty and 0x40) != 0 && composerImpl.changedInstance(state))) or
                composerImpl.changedInstance(coroutineScope)
            var onDismiss = composerImpl.rememberedValue()
            if (dismissChanged || onDismiss === Composer.Empty) {
                onDismiss = z0.v_2(state, coroutineScope)
                composerImpl.updateRememberedValue(onDismiss)
            }
            // Only the positionProvider field is forwarded from dirty; the remaining bits are the
            // constant 0xc00.
            L1.t_2.a(
                positionProvider,
                onDismiss as Function0<Unit>,
                androidx.compose.ui.window.PopupProperties(focusable = focusable),
                composableLambda(composerImpl, 610617071, true, r_2(28, description, content)) as Function2<Composer, Int, Unit>,
                composerImpl,
                (dirty and 0xe) or 0xc00,
                0
            )
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(h5_2(positionProvider, state, coroutineScope, focusable, content, changed))
        }
    }

    /**
     * Wraps content in a box whose modifier gains input handling and merged semantics only when
     * enableUserInput is true; otherwise the caller's modifier is used unchanged. A coroutine
     * scope is remembered once per call site and given to the semantics block. A skip needs dirty
     * and 0x493 to equal 1170 (0x492), with all four fields unchanged.
     */
    @JvmStatic
    fun TooltipAnchor(
        enableUserInput: Boolean,
        state: TooltipState,
        modifier: Modifier,
        content: ComposableLambda,
        composer: Composer,
        changed: Int
    ) {
        val composerImpl = composer
        composerImpl.startRestartGroup(1848240995)
        var dirty = if ((changed and 6) == 0) {
            (if (composerImpl.changed(enableUserInput)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or
                (if (if ((changed and 0x40) == 0) composerImpl.changed(state) else composerImpl.changedInstance(state)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.changed(modifier)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(content)) 2048 else 1024)
        }
        if ((dirty and 0x493) == 1170 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            var scopeHolder = composerImpl.rememberedValue()
            if (scopeHolder === Composer.Empty) {
                val newScope = C0.d_2.z(composerImpl)
                val holder = z_2(newScope)
                composerImpl.updateRememberedValue(holder)
                scopeHolder = holder
            }
            val coroutineScope = (scopeHolder as z_2).coroutineScope
            val label = B_2.S(composerImpl, R.string.tooltip_label)
            val inputModifier = if (enableUserInput) {
                // Two v_2.a layers keyed on state are stacked around the caller's modifier, the
                // inner one with a C_2 block and the outer one with a G_2 block.
                v_2.a(v_2.a(modifier, state, C_2(state, null)), state, G_2(state, null))
            } else {
                modifier
            }
            val anchorModifier = if (enableUserInput) {
                // Passing true as mergeDescendants merges the content's semantics into this node;
                // the properties come from a K1.e_2 holding the label, the scope and the state.
                inputModifier.semantics(true, K1.e_2(label, coroutineScope, state, 22))
            } else {
                inputModifier
            }
            val measurePolicy = h0.p_2.e(Alignment.TopStart, false)
            val compositeKeyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentCompositionLocalMap
            val materializedModifier = O0.a_2.c(composerImpl, anchorModifier)
            val nodeFactory = ComposeUiNode.Constructor
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            C0.d_2.S(composerImpl, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            C0.d_2.S(composerImpl, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                t_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            C0.d_2.S(composerImpl, materializedModifier, ComposeUiNode.SetModifier)
            // A shift of 9 moves the content field from 0x1c00 down to 0xe, the first field of the
            // callee.
            androidx.camera.core.impl.w((dirty shr 9) and 0xe, content as Function2<Composer, Int, Unit>, composerImpl, true)
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(d0.o_2(enableUserInput, state, modifier, content, changed))
        }
    }

    /**
     * Applies the implementation options of a configuration to a CaptureRequest.Builder
     *
     * @param builder The CaptureRequest.Builder to apply configuration to
     * @param config The configuration to apply
     */
    @JvmStatic
    fun applyConfigToBuilder(
        builder: CaptureRequest.Builder,
        config: androidx.camera.core.impl.e0_2
    ) {
        // The config first goes through E.f_2.c, and the resulting options bundle supplies both
        // the keys and the values.
        val mutableConfig = E.f_2.c(config)
        val optionsBundle = mutableConfig.b()
        @Suppress("UNCHECKED_CAST")
        for (option in optionsBundle.f() as Set<androidx.camera.core.impl.c_2>) {
            @Suppress("UNCHECKED_CAST")
            val key = option.c as CaptureRequest.Key<Any>
            try {
                // Builder.set throws IllegalArgumentException for a key it does not accept; that
                // is the only failure caught here.
                builder.set(key, optionsBundle.e(option))
            } catch (e: IllegalArgumentException) {
                a.a_2.B("Camera2CaptureRequestBuilder", "CaptureRequest.Key is not supported: $key")
            }
        }
    }

    /**
     * Applies the capture intent for the template type to a CaptureRequest.Builder
     *
     * @param builder The CaptureRequest.Builder to apply configuration to
     * @param templateType The template type
     * @param captureMode The capture mode state
     */
    @JvmStatic
    fun applyCaptureIntent(
        builder: CaptureRequest.Builder,
        templateType: Int,
        captureMode: C.a_2
    ) {
        // Picks at most one extra entry. TEMPLATE_RECORD with captureMode.a set gets
        // CONTROL_CAPTURE_INTENT = PREVIEW, and TEMPLATE_VIDEO_SNAPSHOT with captureMode.b set
        // gets STILL_CAPTURE. Any other combination, such as TEMPLATE_RECORD with captureMode.a
        // false, yields an empty map and leaves the template's own intent.
        val additionalParameters: Map<CaptureRequest.Key<*>, Any?> =
            if (templateType == CameraDevice.TEMPLATE_RECORD && captureMode.a) {
                HashMap<CaptureRequest.Key<*>, Any?>().apply {
                    put(
                        CaptureRequest.CONTROL_CAPTURE_INTENT,
                        CaptureRequest.CONTROL_CAPTURE_INTENT_PREVIEW
                    )
                }.let { m: MutableMap<CaptureRequest.Key<*>, Any?> ->
                    Collections.unmodifiableMap(
                        m
                    )
                }
            } else if (templateType == CameraDevice.TEMPLATE_VIDEO_SNAPSHOT) {
                if (captureMode.b) {
                    HashMap<CaptureRequest.Key<*>, Any?>().apply {
                        put(
                            CaptureRequest.CONTROL_CAPTURE_INTENT,
                            CaptureRequest.CONTROL_CAPTURE_INTENT_STILL_CAPTURE
                        )
                    }.let { m: MutableMap<CaptureRequest.Key<*>, Any?> ->
                        Collections.unmodifiableMap(
                            m
                        )
                    }
                } else {
                    Collections.emptyMap()
                }
            } else {
                Collections.emptyMap()
            }
        // An empty map makes no builder calls.
        for ((key, value) in additionalParameters) {
            @Suppress("UNCHECKED_CAST")
            builder.set(key as CaptureRequest.Key<Any?>, value)
        }
    }

    /**
     * Build a CaptureRequest using CameraDevice
     *
     * @param captureConfig The H_2 to build from
     * @param cameraDevice The CameraDevice to use for creating the request builder
     * @param configuredSurfaceMap HashMap linking deferrable surfaces with CameraDevice surfaces
     * @param isRepeating true to build a repeating capture request
     * @param captureMode The capture mode state
     * @return CaptureRequest or null if not possible
     */
    @JvmStatic
    @Throws(CameraAccessException::class)
    fun buildCaptureRequest(
        captureConfig: H_2,
        cameraDevice: CameraDevice?,
        configuredSurfaceMap: HashMap<L_2, Surface>,
        isRepeating: Boolean,
        captureMode: C.a_2,
    ): CaptureRequest? {
        // A missing device yields null rather than an exception, before any surface is checked.
        if (cameraDevice == null) {
            return null
        }

        @Suppress("UNCHECKED_CAST")
        val deferrableSurfaces = Collections.unmodifiableList(captureConfig.a) as List<L_2>
        val surfaceList: MutableList<Surface> = ArrayList()
        // Every deferrable surface must map to a configured Surface; a missing one throws
        // IllegalArgumentException before any request builder is created.
        for (deferrableSurface in deferrableSurfaces) {
            val surface = configuredSurfaceMap[deferrableSurface]
            requireNotNull(surface) { "DeferrableSurface not in configuredSurfaceMap" }
            surfaceList.add(surface)
        }

        // Return null if no surfaces are found
        if (surfaceList.isEmpty()) {
            return null
        }

        val builder: CaptureRequest.Builder
        val requestTemplate = captureConfig.c
        val reprocessingRequest = captureConfig.g

        // Reprocessing is used only for ZERO_SHUTTER_LAG with a reprocessing request whose i()
        // result is a TotalCaptureResult; i() is called again to obtain the argument.
        if ((requestTemplate == CameraDevice.TEMPLATE_ZERO_SHUTTER_LAG
                    && reprocessingRequest != null
                    && reprocessingRequest.i() is TotalCaptureResult)
        ) {
            a.a_2.A(
                "Camera2CaptureRequestBuilder",
                "createReprocessCaptureRequest"
            )
            builder = cameraDevice.createReprocessCaptureRequest(
                reprocessingRequest.i() as TotalCaptureResult
            )
        } else {
            a.a_2.A("Camera2CaptureRequestBuilder", "createCaptureRequest")
            // ZERO_SHUTTER_LAG without a usable result becomes PREVIEW for repeating requests and
            // STILL_CAPTURE for single ones; any other template is passed on unchanged.
            // applyCaptureIntent still receives the original template, so ZERO_SHUTTER_LAG never
            // gets an intent from it.
            builder = cameraDevice.createCaptureRequest(
                if (requestTemplate == CameraDevice.TEMPLATE_ZERO_SHUTTER_LAG) when (isRepeating) {
                    true -> CameraDevice.TEMPLATE_PREVIEW
                    else -> CameraDevice.TEMPLATE_STILL_CAPTURE
                } else requestTemplate
            )
        }

        // Applies additional properties to capture request builder
        applyCaptureIntent(builder, requestTemplate, captureMode)
        // This option config supplies the fps, stabilization and JPEG values read below and is
        // then applied in full by applyConfigToBuilder.
        val config = captureConfig.b
        // h_2.f is kept when the option is absent; a null result then fails requireNonNull with
        // NullPointerException.
        var fpsRangeValue: Any? = androidx.camera.core.impl.h_2.f
        try {
            fpsRangeValue = config.e(H_2.j)
        } catch (e: IllegalArgumentException) {
            // Option not set; the unspecified range is kept
        }
        val fpsRange = fpsRangeValue as Range<*>?
        Objects.requireNonNull(
            fpsRange
        )

        var targetRangeValue: Any? = androidx.camera.core.impl.h_2.f
        // The AE target range is set only when the configured range differs from that fallback, so
        // an unset option leaves the template default.
        if (fpsRange != targetRangeValue) {
            val key = CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE
            try {
                targetRangeValue = config.e(H_2.j)
            } catch (e: IllegalArgumentException) {
                // Option not set; the unspecified range is kept
            }
            val targetRange = targetRangeValue as Range<*>?
            Objects.requireNonNull(targetRange)
            @Suppress("UNCHECKED_CAST")
            builder.set(
                key,
                targetRange as Range<Int>
            )
        }

        // Order matters. A value of 1 from either a() or b() wins and turns stabilization off; for
        // example, a() = 2 with b() = 1 still gives OFF. Otherwise a() = 2 selects preview
        // stabilization and b() = 2 selects ON, and any other value leaves the key as the template
        // set it.
        if (captureConfig.a() == 1
            || captureConfig.b() == 1
        ) {
            builder.set(
                CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE,
                CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE_OFF
            )
        } else if (captureConfig.a() == 2) {
            builder.set(
                CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE,
                CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE_PREVIEW_STABILIZATION
            )
        } else if (captureConfig.b()
            == 2
        ) {
            builder.set(
                CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE,
                CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE_ON
            )
        }

        val storedOptions = config.H
        // Presence is checked in the stored options H, so absent JPEG options are never read.
        if (storedOptions.containsKey(H_2.h)) {
            builder.set(
                CaptureRequest.JPEG_ORIENTATION,
                config.e(H_2.h) as Int?
            )
        }

        if (storedOptions.containsKey(H_2.i)) {
            // JPEG_QUALITY takes a Byte, so the Int is narrowed; a quality of 95 stays 95.
            builder.set(
                CaptureRequest.JPEG_QUALITY,
                (config.e(H_2.i) as Int).toByte()
            )
        }

        // Runs after the explicit settings, so a bundle option with the same key replaces a value
        // set above, since a later set call overrides an earlier one.
        applyConfigToBuilder(builder, config)

        // Apply surfaces
        for (surface in surfaceList) {
            // Targets are added in the order of captureConfig.a, as collected into surfaceList.
            builder.addTarget(surface)
        }

        // Set tag
        builder.setTag(captureConfig.f)

        // The tag set just before is captureConfig.f and is carried by the built request.
        return builder.build()
    }

    /**
     * Build a CaptureRequest using CameraDevice for template
     *
     * @param captureConfig The H_2 to create template from
     * @param cameraDevice The CameraDevice to use for creating the request builder
     * @param captureMode The capture mode state
     * @return CaptureRequest or null if not possible
     */
    @JvmStatic
    @Throws(CameraAccessException::class)
    fun buildTemplateRequest(
        captureConfig: H_2,
        cameraDevice: CameraDevice?,
        captureMode: C.a_2
    ): CaptureRequest? {
        // A missing device yields null, just as in buildCaptureRequest.
        if (cameraDevice == null) {
            return null
        }

        val requestTemplate = captureConfig.c
        a.a_2.A(
            "Camera2CaptureRequestBuilder",
            "template type = $requestTemplate"
        )
        // Unlike buildCaptureRequest, this uses the template as given, ZERO_SHUTTER_LAG included,
        // and adds no surfaces, tag, fps, stabilization or JPEG settings.
        val builder = cameraDevice.createCaptureRequest(requestTemplate)

        // Applies additional properties to capture request builder
        applyCaptureIntent(builder, requestTemplate, captureMode)

        // Applies additional parameters
        applyConfigToBuilder(builder, captureConfig.b)

        // Only the capture intent and the bundle options from captureConfig.b are applied to this
        // request.
        return builder.build()
    }

    /**
     * Navigates to a route made by appending cipherId after "attachments/", with null navigation
     * options; cipherId is inserted into the route without any encoding.
     */
    @JvmStatic
    fun F_2.removeAttachment(cipherId: String) {
        navigate("attachments/$cipherId", null)
    }
}
