/*
 * Answers each call according to the arity code fixed at construction, casting p1 to whatever that
 * case needs. Cases 1 to 9 build enter or exit transitions for an AnimatedScope and return them
 * only when isSameDestination holds, otherwise null. Case 10 fills a serial descriptor, case 11
 * formats a JSON map entry, and cases 12 to 15 forward to bridge and cipher helpers. Other cases
 * set navigation options, only type-check, or pass through or negate a value. A null or wrongly
 * typed p1 makes the cast throw.
 */
package app.ui.theme

import app.autofill.support.SerialDescriptorBuilder
import app.autofill.support.enterTransitionFor
import app.autofill.support.exitTransitionFor
import app.ui.semantics.LambdaDispatch
import app.utils.AnimatedScope
import app.utils.SlideDirection
import app.utils.SlideOffsetSpec
import app.utils.SlideTransition
import app.utils.FadeTransition
import app.utils.TransitionData
import app.utils.TransitionSpec
import app.utils.fadeIn
import app.utils.fadeInFrom
import app.utils.fadeOut
import app.utils.fadeOutTo
import app.utils.slideInHorizontally
import app.utils.slideOutHorizontally
import ciphers.CipherViewMapper
import com.mivera.authenticatorbridge.IAuthenticatorBridgeService
import com.mivera.authenticatorbridge.manager.AuthenticatorBridgeManagerImpl
import com.mivera.authenticatorbridge.util.a
import com.mivera.vault.CipherView
import descriptors.DescriptorPart
import jsonutil.appendQuoted
import kotlinx.serialization.json.JsonElement
import motion.tween
import navigation.NavOptionsBuilder
import navigation.PopUpToBuilder
import offsets.OffsetLambda
import results.CipherWrapper
import semantics.SemanticsScope
import shared.BridgeRequest
import shared.SemanticsBuilder

// Runs one of several small lambdas, chosen by [arity].
public class AnimationLambdas(arity: Int) : (Any?) -> Any? {
  private val arity: Int = arity

  public override fun invoke(p1: Any?): Any? = when (arity) {
    // Halving uses integer division, so 1080 gives 540 and 7 gives 3. Case 7 hands a new
    // AnimationLambdas(0) to slideOutHorizontally as its offset function.
    0 -> (p1 as Int) / 2
    1 -> {
      val scope = p1 as AnimatedScope
      // The slide tween is 350 and both fade tween arguments are 175, which is half of that. Case
      // 2 differs from this case only in its LambdaDispatch code.
      val transition = slideInHorizontally(tween(350), LambdaDispatch(22)).plus(fadeIn(tween(175, 175)))
      if (scope.isSameDestination()) transition else null
    }
    2 -> {
      val scope = p1 as AnimatedScope
      val transition = slideInHorizontally(tween(350), LambdaDispatch(21)).plus(fadeIn(tween(175, 175)))
      if (scope.isSameDestination()) transition else null
    }
    3 -> {
      val scope = p1 as AnimatedScope
      val spec = tween(450)
      val direction = SlideDirection.ENTER
      // Both branches share the 450 tween. When matchesDirection(2) is false, the transition is
      // built directly from TransitionData with an OffsetLambda instead of through
      // slideInHorizontally. Case 8 mirrors this for exit, using matchesDirection(3).
      val transition: FadeTransition = if (scope.matchesDirection(2)) {
        slideInHorizontally(spec, SlideOffsetSpec(direction, scope, 0))
      } else {
        val offset = SlideOffsetSpec(direction, scope, 1)
        FadeTransition(TransitionData(slide = TransitionSpec(OffsetLambda(offset, 4), spec)))
      }
      if (scope.isSameDestination()) transition else null
    }
    4 -> {
      val scope = p1 as AnimatedScope
      // MAX_SLIDE_WIDTH is 450, so this fade is as long as the longest slide. Case 9 does the same
      // for its exit fade.
      val transition = fadeInFrom(1.0f, tween(MAX_SLIDE_WIDTH))
      if (scope.isSameDestination()) transition else null
    }
    5 -> {
      val scope = p1 as AnimatedScope
      val transition = fadeOut(tween(300))
      if (scope.isSameDestination()) transition else null
    }
    6 -> {
      val scope = p1 as AnimatedScope
      // The slide tween takes 300 and 50, and the fade tween takes 175 with the same 50.
      val transition = slideOutHorizontally(tween(300, 50), LambdaDispatch(29)).plus(fadeOut(tween(175, 50)))
      if (scope.isSameDestination()) transition else null
    }
    7 -> {
      val scope = p1 as AnimatedScope
      val transition = slideOutHorizontally(tween(300, 50), AnimationLambdas(0)).plus(fadeOut(tween(175, 50)))
      if (scope.isSameDestination()) transition else null
    }
    8 -> {
      val scope = p1 as AnimatedScope
      val spec = tween(450)
      val direction = SlideDirection.EXIT
      val transition: SlideTransition = if (scope.matchesDirection(3)) {
        slideOutHorizontally(spec, SlideOffsetSpec(scope, direction, 2))
      } else {
        val offset = SlideOffsetSpec(scope, direction, 3)
        SlideTransition(TransitionData(slide = TransitionSpec(OffsetLambda(offset, 6), spec)))
      }
      if (scope.isSameDestination()) transition else null
    }
    9 -> {
      val scope = p1 as AnimatedScope
      val transition = fadeOutTo(0.99f, tween(MAX_SLIDE_WIDTH))
      if (scope.isSameDestination()) transition else null
    }
    10 -> {
      val builder = p1 as SerialDescriptorBuilder
      // Five element names are added in this fixed order, each with its own DescriptorPart code,
      // and the case yields Unit.
      builder.addElement("JsonPrimitive", SemanticsBuilder(DescriptorPart(16)))
      builder.addElement("JsonNull", SemanticsBuilder(DescriptorPart(17)))
      builder.addElement("JsonLiteral", SemanticsBuilder(DescriptorPart(18)))
      builder.addElement("JsonObject", SemanticsBuilder(DescriptorPart(19)))
      builder.addElement("JsonArray", SemanticsBuilder(DescriptorPart(20)))
      Unit
    }
    11 -> {
      @Suppress("UNCHECKED_CAST")
      val (key, value) = p1 as Map.Entry<String, JsonElement>
      val builder = StringBuilder()
      // The key goes through appendQuoted, then ':' and the JsonElement's string form are
      // appended. The finished string is the result.
      appendQuoted(builder, key)
      builder.append(':').append(value).toString()
    }
    12 -> AuthenticatorBridgeManagerImpl.b(p1 as IAuthenticatorBridgeService)
    13 -> AuthenticatorBridgeManagerImpl.c(p1 as IAuthenticatorBridgeService)
    14 -> a(p1 as BridgeRequest)
    15 -> CipherWrapper(CipherViewMapper(p1 as CipherView))
    16 -> {
      (p1 as NavOptionsBuilder).launchSingleTop = true
      Unit
    }
    17 -> {
      // Cases 17 to 21 only check p1's type, throwing on a mismatch, and return Unit.
      p1 as Boolean
      Unit
    }
    18 -> {
      p1 as String
      Unit
    }
    19 -> {
      p1 as SemanticsScope
      Unit
    }
    20 -> {
      p1 as SemanticsScope
      Unit
    }
    21 -> {
      p1 as SemanticsScope
      Unit
    }
    22 -> {
      val scope = p1 as AnimatedScope
      // Looks up a transition for the scope and calls it with that same scope, returning its
      // result. Cases 24 and 25 do the same as 22 and 23.
      enterTransitionFor(scope).invoke(scope)
    }
    23 -> {
      val scope = p1 as AnimatedScope
      exitTransitionFor(scope).invoke(scope)
    }
    24 -> {
      val scope = p1 as AnimatedScope
      enterTransitionFor(scope).invoke(scope)
    }
    25 -> {
      val scope = p1 as AnimatedScope
      exitTransitionFor(scope).invoke(scope)
    }
    26 -> {
      (p1 as PopUpToBuilder).inclusive = false
      Unit
    }
    27 -> p1 as Boolean
    // Negation turns 5 into -5. Int.MIN_VALUE wraps back to itself.
    28 -> -(p1 as Int)
    else -> -(p1 as Int)
  }
}
