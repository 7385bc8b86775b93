/*
 * Bound property reference that reads a value from its receiver, choosing how by caseIndex; invoke
 * simply forwards to get.
 */
package coroutines

import kotlin.jvm.internal.q_2
import reflect.api.KotlinCallable
import reflect.api.KotlinProperty
import state.ValueHolder

class ReceiverPropertyReference(
  flags: Int,
  val caseIndex: Int,
  owner: Class<*>,
  boundReceiver: Any?,
  name: String,
  signature: String
) : q_2(boundReceiver, owner, name, signature, flags), KotlinProperty {

  override fun computeReflected(): KotlinCallable = this

  override fun invoke(): Any? = get()
  /**
   * Case 0 returns the receiver's simple class name; every other index casts the receiver to
   * ValueHolder and reads its value.
   */
  override fun get(): Any? = when (caseIndex) {
    0 -> (receiver.javaClass.simpleName)
    1 -> (receiver as ValueHolder).value
    2 -> (receiver as ValueHolder).value
    3 -> (receiver as ValueHolder).value
    4 -> (receiver as ValueHolder).value
    else -> {
      (receiver as ValueHolder).value
    }
  }
}
