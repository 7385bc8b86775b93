/*
 * Acts as a single Function1 whose behaviour is chosen by an integer kind fixed at construction.
 * One class therefore stands in for many unrelated lambdas: accessibility node checks, semantics
 * and focus setup, string picking, byte-to-hex formatting, and enter and exit animation specs.
 * Each call casts its argument to the type its kind expects and returns Unit, a plain value, or a
 * transition built through AnimationBuilders. Kinds 17, 18 and 25 build further LambdaDispatch
 * instances (22, 21 and 29) as slide offsets, so those target kinds must stay Int-to-Int.
 */
package app.ui.semantics

import android.view.accessibility.AccessibilityNodeInfo
import android.widget.EditText
import animspec.SpecFactory
import app.ui.theme.AnimationLambdas
import app.ui.theme.AnimationUtils
import app.utils.AnimatedScope
import app.utils.AnimationBuilders
import app.utils.FadeTransition
import app.utils.SlideDirection
import app.utils.SlideOffsetSpec
import app.utils.SlideTransition
import app.utils.TransitionData
import app.utils.TransitionSpec
import collectionsupport.CollectionUtils
import composelambdas.TransitionLambda
import contextsupport.ContextElement
import coroutinesupport.SelectedElement
import focus.FocusOptions
import jsonsupport.BridgeRequest
import nodeinfo.ClassNames
import semantics.SemanticsDefaults
import semantics.SemanticsScope
import textsupport.HexFormatting
import textsupport.HexStyle
import textsupport.TextMatching
import java.util.NoSuchElementException

/**
 * The argument must match the cast in its kind's branch; a wrongly typed argument, or null where
 * the cast is non-nullable, throws at the cast.
 */
internal class LambdaDispatch(val kind: Int) : Function1<Any?, Any?> {
    @Suppress("ReturnCount", "CyclomaticComplexMethod", "LongMethod")
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> { val req = p1 as BridgeRequest; req.primaryFlag = true; req.secondaryFlag = false; Unit }
        // Narrows the element, returning it only when it is a SelectedElement and null for any
        // other ContextElement.
        1 -> { val state = p1 as ContextElement; if (state is SelectedElement) state else null }
        2 -> { val node = p1 as String; Unit }
        // The argument is ignored; every call returns the same Long.
        3 -> 500L
        4 -> { val tag = p1 as String; tag }
        5 -> { val other = p1 as String; other }
        6 -> {
            val node = p1 as AccessibilityNodeInfo
            val cls = ClassNames.names
            val className = node.className
            // Editable text fields and password fields both count.
            val isEditText = if (className == null) {
                false
            } else {
                // If the class name can be loaded, subclassing is checked exactly. If it cannot be
                // loaded, the branch falls back to a text match on "EditText", so an unloadable
                // custom field class can still count.
                val classObj = try {
                    Class.forName(className.toString())
                } catch (e: ClassNotFoundException) {
                    null
                }
                if (classObj != null) EditText::class.java.isAssignableFrom(classObj)
                else TextMatching.matchesText(className, "EditText", false)
            }
            // A password node counts even when its class is not an EditText.
            isEditText || node.isPassword
        }
        7 -> { val s = p1 as SemanticsScope; Unit }
        8 -> { val s = p1 as SemanticsScope; SemanticsDefaults.applyTo(s); Unit }
        9 -> {
            val value = p1 as String
            CollectionUtils.pickItem(TextMatching.splitOnChars(value, charArrayOf(' ', '\u00A0'))) as String
        }
        10 -> {
            val b = p1 as Byte
            val format = HexStyle.standard
            val table = HexFormatting.lookupTable
            val digits = if (format.upperCase) "0123456789ABCDEF" else "0123456789abcdef"
            val numberStyle = format.numberStyle
            if (numberStyle.digitsOnly) {
                // The mask is needed because Byte.toInt sign-extends. For b = -1, toInt is -1 and
                // shr 4 is still -1, and 0xf gives 15, so the output is "ff" (or "FF"). For 0x3A
                // the output is "3a".
                String(charArrayOf(digits[(b.toInt() shr 4) and 0xf], digits[b.toInt() and 0xf]))
            } else {
                HexFormatting.formatByte(b, numberStyle, digits, 8)
            }
        }
        11 -> { val scope = p1 as SemanticsScope; Unit }
        12 -> { val node = p1 as String; Unit }
        13 -> { val scope = p1 as FocusOptions; scope.setCanFocus(false); Unit }
        14 -> {
            val el = p1 as String
            // Returns the first character as a String, so "xyz" gives "x".
            if (el.isEmpty()) throw NoSuchElementException("Char sequence is empty.")
            el[0].toString()
        }
        15 -> { val animScope = p1 as AnimatedScope; AnimationBuilders.enterTransition(SpecFactory.timed(300, 0, null, 6), 2) }
        16 -> { val animScope = p1 as AnimatedScope; FadeTransition.empty }
        17 -> {
            val animScope = p1 as AnimatedScope
            // Slides in from +width/2 via kind 22 while running a second, offset enter transition;
            // kind 18 below is the mirror image, using -width/2 via kind 21.
            AnimationBuilders.slideEnter(SpecFactory.timed(350, 0, null, 6), LambdaDispatch(22))
                .combine(AnimationBuilders.enterTransition(SpecFactory.timed(175, 175, null, 4), 2))
        }
        18 -> {
            val animScope = p1 as AnimatedScope
            AnimationBuilders.slideEnter(SpecFactory.timed(350, 0, null, 6), LambdaDispatch(21))
                .combine(AnimationBuilders.enterTransition(SpecFactory.timed(175, 175, null, 4), 2))
        }
        19 -> {
            val animScope = p1 as AnimatedScope
            val spec = SpecFactory.timed(450, 0, null, 6)
            val direction = SlideDirection.primary
            // With the direction present, a plain slide is returned. Otherwise the offset spec is
            // wrapped in a TransitionLambda and packed into a FadeTransition built directly from
            // TransitionData.
            if (animScope.hasDirection(2)) {
                AnimationBuilders.slideEnter(spec, SlideOffsetSpec(direction, animScope, 0))
            } else {
                val offsetSpec = SlideOffsetSpec(direction, animScope, 1)
                val state = AnimationBuilders.defaultState
                val lambda = TransitionLambda(offsetSpec, 4)
                FadeTransition(TransitionData(null, TransitionSpec(lambda, spec), null, null, null, 61))
            }
        }
        20 -> {
            val animScope = p1 as AnimatedScope
            AnimationBuilders.withStartValue(1.0f, SpecFactory.timed(AnimationUtils.MAX_SLIDE_WIDTH, 0, null, 6))
        }
        // Integer division truncates toward zero, so a width of 400 gives -200 and a width of 5
        // gives -2.
        21 -> { val initialWidth = p1 as Int; -initialWidth / 2 }
        22 -> { val initialWidth = p1 as Int; initialWidth / 2 }
        23 -> { val animScope = p1 as AnimatedScope; AnimationBuilders.exitTransition(SpecFactory.timed(300, 0, null, 6), 2) }
        24 -> { val animScope = p1 as AnimatedScope; SlideTransition.empty }
        25 -> {
            val animScope = p1 as AnimatedScope
            // Exit counterpart of kind 17, using kind 29, which yields -height/2.
            AnimationBuilders.slideExit(SpecFactory.timed(300, 50, null, 4), LambdaDispatch(29))
                .combine(AnimationBuilders.exitTransition(SpecFactory.timed(175, 50, null, 4), 2))
        }
        26 -> {
            val animScope = p1 as AnimatedScope
            AnimationBuilders.slideExit(SpecFactory.timed(300, 50, null, 4), AnimationLambdas(0))
                .combine(AnimationBuilders.exitTransition(SpecFactory.timed(175, 50, null, 4), 2))
        }
        27 -> {
            val animScope = p1 as AnimatedScope
            val spec = SpecFactory.timed(450, 0, null, 6)
            val direction = SlideDirection.secondary
            // Exit mirror of kind 19, using the secondary direction and placing the scope first in
            // SlideOffsetSpec.
            if (animScope.hasDirection(3)) {
                AnimationBuilders.slideExit(spec, SlideOffsetSpec(animScope, direction, 2))
            } else {
                val offsetSpec = SlideOffsetSpec(animScope, direction, 3)
                val state = AnimationBuilders.defaultState
                val lambda = TransitionLambda(offsetSpec, 6)
                SlideTransition(TransitionData(null, TransitionSpec(lambda, spec), null, null, null, 61))
            }
        }
        28 -> {
            val animScope = p1 as AnimatedScope
            AnimationBuilders.withEndValue(0.99f, SpecFactory.timed(AnimationUtils.MAX_SLIDE_WIDTH, 0, null, 6))
        }
        // A height of 300 gives -150. The else branch computes the same value, so any unlisted
        // kind also expects an Int.
        29 -> { val initialHeight = p1 as Int; -initialHeight / 2 }
        else -> { val initialHeight = p1 as Int; -initialHeight / 2 }
    }
}
