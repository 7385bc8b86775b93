/*
 * Packs two layouts into one class. The first constructor builds an observer registry around an
 * AtomicReference state, and the second stores a host, a node group, an offset and two item lists.
 * Fields are typed Any and cast in each method, so b, d and h need a registry instance, and a
 * needs a list instance.
 */
package androidx.camera.core.impl

import config.Defaults
import config.Setting
import lists.ItemList
import nodes.NodeElement
import nodes.NodeGroup
import results.Outcomes
import results.Status
import runtime.Host
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicReference

@Suppress("UNCHECKED_CAST")
class a0_2 : d0_2 {
    @JvmField val O: Any
    @JvmField var L: Any
    @JvmField var H: Int
    @JvmField var M: Any
    @JvmField var N: Any
    @JvmField var K: Boolean

    constructor(state: h0_2) {
        L = Any()
        H = 0
        K = false
        N = HashMap<c0_2, u0_2>()
        O = CopyOnWriteArraySet<u0_2>()
        M = AtomicReference<Any?>(state)
    }

    constructor(host: Host, group: NodeGroup, offset: Int, before: ItemList, after: ItemList, flag: Boolean) {
        O = host
        L = group
        H = offset
        M = before
        N = after
        K = flag
    }

    /**
     * Both indices are shifted by H: with H=2, a(0, 1) compares before[2] with after[3], and it is
     * true if the two are equal or have the same runtime class.
     */
    fun a(i: Int, i2: Int): Boolean {
        val before = M as ItemList
        val offset = H
        val element = before.items[i + offset] as NodeElement
        val element2 = (N as ItemList).items[offset + i2] as NodeElement
        val setting: Setting = Defaults.current
        return element == element2 || element.javaClass == element2.javaClass
    }

    /**
     * Reads the state without taking the lock; a g_2 value becomes Status(1, null), and any other
     * value goes through Outcomes.of.
     */
    fun b(): Status {
        val obj: Any? = (M as AtomicReference<Any?>).get()
        if (obj is g_2) {
            return Status(1, null)
        }
        return Outcomes.of(obj)
    }

    /**
     * Under lock L, removes the observer's wrapper from both N and O and sets that wrapper's L to
     * false; an unknown observer changes nothing.
     */
    override fun d(observer: c0_2) {
        synchronized(this.L) {
            val wrapper = (N as HashMap<c0_2, u0_2>).remove(observer)
            if (wrapper != null) {
                wrapper.L.set(false)
                (O as CopyOnWriteArraySet<u0_2>).remove(wrapper)
            }
        }
    }

    /**
     * Registering the same observer again replaces its old wrapper, so each observer has exactly
     * one wrapper across N and O.
     */
    override fun h(executor: Executor, observer: c0_2) {
        val wrapper: u0_2
        synchronized(this.L) {
            // Check if this observer already has a wrapper, if so remove it.
            val removedWrapper = (N as HashMap<c0_2, u0_2>).remove(observer)
            if (removedWrapper != null) {
                removedWrapper.L.set(false)
                (O as CopyOnWriteArraySet<u0_2>).remove(removedWrapper)
            }
            wrapper = u0_2(M as AtomicReference<Any?>, executor, observer)
            (N as HashMap<c0_2, u0_2>).put(observer, wrapper)
            (O as CopyOnWriteArraySet<u0_2>).add(wrapper)
        }

        // Runs after the lock is released, so the wrapper's first call does not hold L.
        wrapper.a(0)
    }
}
