/*
 * Turns the array a combine-style transform receives into one emitted value, with caseIndex
 * picking the rule: four booleans into ToggleStates, an integer sum, a list of sections, rows or
 * cells, the first non-default status, a map built from pairs, or a merged loading state. Each
 * call emits exactly one value and reads values only by position and cast, so the caller must
 * supply what the chosen case expects.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flows

import app.bundle.MapState
import app.list.ListCell
import app.list.ListRow
import app.list.ListSection
import app.state.DataState
import app.status.DefaultStatus
import app.status.ViewStatus
import app.verification.VerificationCodeItem
import com.x8bit.mivera.data.platform.manager.model.ToggleStates
import kotlinx.coroutines.flow.FlowCollector

import java.util.LinkedHashMap

/**
 * Indexes 0 to 6 each have their own branch, and any other value takes the DataState branch.
 */
class CombineArrayFlow(
    val caseIndex: Int,
) : suspend (FlowCollector<Any?>, Array<Any?>) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<Any?>,
        values: Array<Any?>,
    ) {
        when (caseIndex) {
            0 -> {
                val states = values as Array<Boolean?>
                // At least four entries are needed, and entries after the fourth are ignored.
                collector.emit(ToggleStates(states[0], states[1], states[2], states[3]))
                return
            }
            1 -> {
                // An empty array sums to 0.
                collector.emit((values as Array<Int>).sum())
                return
            }
            2 -> {
                collector.emit((values as Array<ListSection>).toList())
                return
            }
            3 -> {
                collector.emit((values as Array<ListRow>).toList())
                return
            }
            4 -> {
                collector.emit((values as Array<ListCell>).toList())
                return
            }
            5 -> {
                // For [DefaultStatus, A, B] this emits A, and an empty or all-default array emits
                // DefaultStatus.
                val stateFlow = (values as Array<ViewStatus>).firstOrNull { it != DefaultStatus } ?: DefaultStatus
                collector.emit(stateFlow)
                return
            }
            6 -> {
                val pairs = values as Array<Pair<Any?, Any?>>
                val result: Map<Any?, Any?> =
                    when (pairs.size) {
                        0 -> {
                            emptyMap()
                        }
                        1 -> {
                            mapOf(pairs[0])
                        }
                        else -> {
                            // A repeated key takes the later pair's value but keeps its first
                            // position, and the capacity is sized for the pair count so the map
                            // does not grow while it is filled.
                            val map = LinkedHashMap<Any?, Any?>(mapCapacity(pairs.size))
                            pairs.forEach { pair ->
                                map[pair.first] = pair.second
                            }
                            map
                        }
                    }
                collector.emit(MapState(result))
                return
            }
            else -> {
                val stateFlow = values as Array<DataState<*>>
                // One Loading anywhere wins. Otherwise every entry is cast to Loaded and null data
                // is dropped, so [Loaded(a), Loaded(null)] emits Loaded([a]).
                if (stateFlow.any { it is DataState.Loading }) {
                    collector.emit(DataState.Loading)
                } else {
                    val list =
                        stateFlow.mapNotNull { dataState ->
                            (dataState as DataState.Loaded<*>).data as VerificationCodeItem?
                        }
                    collector.emit(DataState.Loaded(list))
                }
                return
            }
        }
    }
}
