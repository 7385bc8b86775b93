// Combining, retrying and safe collection call into coroutine library internals.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flows

import app.codes.CodeCollector
import app.codes.CodeSource
import app.items.ItemSource
import app.mapping.MappingCollector
import app.query.QueryCollector
import app.query.QueryModel
import app.retry.RetryPredicate
import app.screen.ScreenCollector
import app.screen.ScreenModel
import app.settings.SettingsSource
import app.source.SourceCollector
import app.source.SourceHolder
import app.source.SourceTransform
import app.state.DataState
import app.ui.UiState
import com.x8bit.mivera.data.platform.manager.model.StorageKey
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catchImpl
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.flow.internal.combineInternal

/**
 * A cold Flow whose collect behaviour is chosen by switchId. first is usually the upstream flow or
 * flow array, and second is the argument handed to that case's collector or transform. Nothing
 * runs until collect is called, and each collect repeats the work.
 */
class FlowOperator : Flow<Any?> {
    /**
     * Values 0 to 20 have their own cases, and any other value uses the UiState collector.
     */
    val switchId: Int
    val first: Any?
    val second: Any?

    constructor (switchId: Int, first: Any?, second: Any?) {
        this.switchId = switchId
        this.first = first
        this.second = second
    }

    /**
     * Fixes switchId at 9, so first is the start action and second is the flow collected after it.
     */
    constructor (first: Function2<*, *, *>, second: Flow<Any?>) {
        this.switchId = 9
        this.first = first
        this.second = second
    }

    /**
     * Fixes switchId at 13, so first is the flow array and second is the four-argument function
     * passed to ZipCollectJob.
     */
    constructor (first: Array<Flow<*>>, second: Function4<*, *, *, *, *>) {
        this.switchId = 13
        this.first = first
        this.second = second
    }

    /**
     * For onEach (case 12) with a Kotlin action lambda.
     */
    constructor (switchId: Int, first: Any?, second: suspend (Any?) -> Unit) {
        this.switchId = switchId
        this.first = first
        this.second = second
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (switchId) {
            // Cases 0 and 16 differ only in the mode given to KeyedCollector. The same holds for 2
            // to 5 with SourceCollector and 18 to 19 with ScreenCollector.
            0 -> (first as Flow<Any?>).collect(KeyedCollector(collector, second as StorageKey, 0))
            1 -> {
                val flows = first as Array<Flow<Any?>>
                // Only this combine passes a real array factory. Cases 13 to 15 pass one that
                // returns null, so combineInternal hands their transforms its own latest-values
                // array rather than a copy.
                collector.combineInternal(flows, FlowArrayFactory(flows, 2), SourceTransform(0, second as SourceHolder, null))
            }
            2 -> (first as Flow<Any?>).collect(SourceCollector(collector, second as SourceHolder, 0))
            3 -> (first as Flow<Any?>).collect(SourceCollector(collector, second as SourceHolder, 1))
            4 -> (first as Flow<Any?>).collect(SourceCollector(collector, second as SourceHolder, 2))
            5 -> (first as Flow<Any?>).collect(SourceCollector(collector, second as SourceHolder, 3))
            6 -> (first as Flow<Any?>).collect(QueryCollector(0, collector, second as QueryModel))
            7 -> (first as Flow<Any?>).collect(MappingCollector(collector, second as suspend (Any?) -> Any?, 0))
            8 -> (first as Flow<Any?>).collect(QueryCollector(1, collector, second as ItemSource))
            9 -> {
                // Runs the start action on a safe collector, then collects the upstream flow.
                val safeCollector = SafeCollector(collector, currentCoroutineContext())
                try {
                    (first as suspend FlowCollector<Any?>.() -> Unit).invoke(safeCollector)
                } finally {
                    // This runs in finally, so the continuation SafeCollector holds is released
                    // even when the start action throws.
                    safeCollector.releaseIntercepted()
                }
                (second as Flow<Any?>).collect(collector)
            }
            10 -> {
                // Re-collects the upstream flow for as long as the predicate asks for a retry.
                var attempt = 0L
                var shallRetry: Boolean
                do {
                    shallRetry = false
                    // catchImpl returns the upstream's exception instead of throwing it and
                    // returns null on normal completion, which ends the loop. An exception from
                    // the downstream collector is not returned.
                    val cause = (first as Flow<Any?>).catchImpl(collector)
                    if (cause != null) {
                        // The predicate also receives the collector, so it can emit before the
                        // upstream is collected again.
                        if ((second as RetryPredicate).shouldRetry(collector, cause, attempt)) {
                            shallRetry = true
                            attempt++
                        } else {
                            // When the predicate declines, the same cause propagates unchanged.
                            throw cause
                        }
                    }
                } while (shallRetry)
            }
            // A fresh ObjectRef is created on each collect, so whatever DistinctCollector keeps in
            // it is never shared between collections.
            11 -> (first as Flow<Any?>).collect(DistinctCollector(kotlin.jvm.internal.Ref.ObjectRef(), collector, second as (Any?) -> Any?))
            // second is passed without a cast. It is the action supplied through the
            // suspend-lambda constructor.
            12 -> (first as Flow<Any?>).collect(QueryCollector(4, collector, second))
            13 -> collector.combineInternal(
                first as Array<Flow<Any?>>,
                { null },
                app.flow2.ZipCollectJob(0, second as Function4<*, *, *, *, *>),
            )
            // Cases 14 and 15 share the null-factory combine and differ only in the
            // SourceTransform mode and source type.
            14 -> collector.combineInternal(first as Array<Flow<Any?>>, { null }, SourceTransform(4, second as CodeSource, null))
            15 -> collector.combineInternal(first as Array<Flow<Any?>>, { null }, SourceTransform(5, second as SettingsSource, null))
            16 -> (first as Flow<Any?>).collect(KeyedCollector(collector, second as StorageKey, 1))
            17 -> (first as Flow<Any?>).collect(QueryCollector(8, collector, second as androidx.lifecycle.Lifecycle))
            18 -> (first as Flow<Any?>).collect(ScreenCollector(collector, second as ScreenModel, 0))
            19 -> (first as Flow<Any?>).collect(ScreenCollector(collector, second as ScreenModel, 1))
            20 -> (first as Flow<Any?>).collect(CodeCollector(collector, second as DataState<*>, 0))
            else -> (first as Flow<Any?>).collect(QueryCollector(15, collector, second as UiState))
        }
    }
}
