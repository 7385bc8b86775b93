/*
 * Checks SendJob's handling of STOP_AND_RESET_REPLAY_CACHE. With NO_VALUE as the initial value the
 * sink's replay cache is emptied; otherwise it is reset to the initial value. The file-level
 * suppression lets the test use the library's internal NO_VALUE marker.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow2

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.NO_VALUE
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class SendJobTest {

    @Test
    fun stopAndResetWithoutAnInitialValueClearsTheReplayCache() = runBlocking {
        val sink = MutableSharedFlow<Any?>(replay = 1)
        // Seeds the replay cache so the reset has something to clear.
        sink.tryEmit("last")
        SendJob(emptyFlow(), sink, NO_VALUE).invoke(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
        assertEquals(emptyList<Any?>(), sink.replayCache)
        SendJob(emptyFlow(), sink, "initial").invoke(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
        assertEquals(listOf("initial"), sink.replayCache)
    }
}
