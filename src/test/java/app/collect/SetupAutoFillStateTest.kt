/*
 * Checks that SetupAutoFillState survives a Parcel round trip both with and without its dialog,
 * and that reading an empty parcel throws instead of giving back a default state.
 */
package app.collect

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uistate.DialogState

@RunWith(RobolectricTestRunner::class)
class SetupAutoFillStateTest {

    private fun roundTrip(state: SetupAutoFillState): SetupAutoFillState {
        val parcel = Parcel.obtain()
        state.writeToParcel(parcel, 0)
        // Rewinds to the start so the CREATOR reads what writeToParcel just wrote; otherwise
        // reading begins past the data.
        parcel.setDataPosition(0)
        return SetupAutoFillState.CREATOR.createFromParcel(parcel).also { parcel.recycle() }
    }

    @Test
    fun stateReadsBackWhatItWrote() {
        val withDialog = SetupAutoFillState("user-1", DialogState("Autofill", "Turn it on in the system settings"), true, false)
        // The null dialog and the opposite flags cover the other path through writing and reading.
        val plain = SetupAutoFillState("user-2", null, false, true)
        assertEquals(withDialog, roundTrip(withDialog))
        assertEquals(plain, roundTrip(plain))
        // A parcel cut short (no user id) is refused rather than read as an empty state.
        val empty = Parcel.obtain()
        assertThrows(NullPointerException::class.java) { SetupAutoFillState.CREATOR.createFromParcel(empty) }
        empty.recycle()
    }
}
