package coroutines

import kotlinx.atomicfu.atomic
import kotlinx.atomicfu.update

abstract class LinkedListNode(prev: LinkedListNode?) {
  private val _next = atomic<Any?>(null)
  private val _prev = atomic<Any?>(prev)

  /**
   * Once cleared, the update in remove() keeps prev null.
   */
  fun clearPrev() {
    _prev.value = null
  }

  // Returns null for the last node and once the list is closed
  fun getNext(): LinkedListNode? {
    val next = _next.value
    // A closed list reads as ending here, so remove() does nothing on it.
    if (next === CLOSED_MARKER) {
      return null
    }
    return next as LinkedListNode?
  }

  // Whether this node has been logically removed from the list
  abstract val isRemoved: Boolean

  fun remove() {
    // The last node is never unlinked
    if (getNext() == null) {
      return
    }
    while (true) {
      // Nearest node on the left that is not removed
      var prev = _prev.value as LinkedListNode?
      while (prev != null && prev.isRemoved) {
        prev = prev._prev.value as LinkedListNode?
      }
      // Nearest node on the right that is not removed, or the last node
      var next = getNext()!!
      while (next.isRemoved) {
        // Stops at the last node even if it is removed.
        next = next.getNext() ?: break
      }
      // A cleared prev stays null.
      next._prev.update { if (it == null) null else prev }
      if (prev != null) {
        prev._next.value = next
      }
      // A neighbour was removed meanwhile, so link again
      if (next.isRemoved && next.getNext() != null || prev != null && prev.isRemoved) {
        continue
      }
      return
    }
  }
}
