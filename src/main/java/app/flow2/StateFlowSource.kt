package app.flow2

import kotlinx.coroutines.flow.Flow

/** The upstream flow a collection job reads. */
typealias StateFlowSource = Flow<Any?>
