package predicate

import kotlinx.coroutines.flow.FlowCollector

/** transformWhile's step: handles a value for the downstream collector; false stops the collection. */
typealias EmitPredicate = suspend (FlowCollector<Any?>, Any?) -> Any?
