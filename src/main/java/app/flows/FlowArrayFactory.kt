package app.flows

import kotlinx.coroutines.flow.Flow

/**
 * Array factory for combineInternal: a fresh array with one slot per combined flow.
 */
class FlowArrayFactory(val flows: Array<Flow<Any?>>, val kind: Int) : () -> Array<Any?>? {
    override fun invoke(): Array<Any?>? = arrayOfNulls(flows.size)
}
