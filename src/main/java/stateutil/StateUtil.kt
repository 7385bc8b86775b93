@file:JvmName("StateUtil")

package stateutil

import kotlinx.coroutines.flow.MutableStateFlow

/** Empties a held state: [state] goes back to null. */
fun <T> clear(state: MutableStateFlow<T?>) {
    state.value = null
}
