/*
 * Checks that the app's text types resolve against the application Resources, come back equal
 * after a trip through a Parcel, and can be read inside a composition. roundTrip writes with
 * writeToParcel, rewinds and reads back through the type's CREATOR. Equality afterwards therefore
 * depends on each type reading its fields in the order it wrote them, nested texts included.
 */
package app.ui.text

import android.content.res.Resources
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.ui.platform.ComposeHost
import org.robolectric.RuntimeEnvironment
import android.content.Context
import com.x8bit.mivera.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TextResourceTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val res = context.resources

    /**
     * The type parameter ties the creator to the value's type, so the result needs no cast.
     */
    private fun <T : Parcelable> roundTrip(value: T, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        value.writeToParcel(parcel, 0)
        // Writing leaves the position at the end. Without the rewind the creator would read past
        // the written data.
        parcel.setDataPosition(0)
        // The parcel is recycled only after the value has been read out of it.
        return creator.createFromParcel(parcel).also { parcel.recycle() }
    }

    @Test
    fun textsResolveAndSurviveParcelling() {
        val plain = PlainText("Vault")
        val lock = ResourceText(R.string.lock)
        // Two plain parts and one resource part, joined with no separator added.
        val joined = TextConcatenation(listOf(plain, PlainText(": "), lock))
        // The format argument is itself a resource text and is resolved before formatting.
        val formatted = ResourceFormatText(R.string.required_field, listOf(ResourceText(R.string.required_field_text)))

        assertEquals("Vault", plain.asString(res))
        assertEquals("Lock", lock.asString(res))
        assertEquals("Vault: Lock", joined.asString(res))
        // The expected value comes from the platform's own getString formatting, so the check does
        // not depend on the string's wording.
        assertEquals(res.getString(R.string.required_field, res.getString(R.string.required_field_text)), formatted.asString(res))

        assertEquals(plain, roundTrip(plain, PlainText.CREATOR))
        assertEquals(lock, roundTrip(lock, ResourceText.CREATOR))
        assertEquals(joined, roundTrip(joined, TextConcatenation.CREATOR))
        assertEquals(formatted, roundTrip(formatted, ResourceFormatText.CREATOR))
        // After the round trip the nested parts still resolve, not just compare equal.
        assertEquals("Vault: Lock", roundTrip(joined, TextConcatenation.CREATOR).asString(res))

        // Inside a composition the text is read with the composition's context.
        var shown = ""
        // asComposeString is called with the composer and a changed mask of 0, as compiled
        // composable code does.
        ComposeHost(context).setCompiledContent { composer, _ -> shown = joined.asComposeString(composer, 0) }
        assertEquals("Vault: Lock", shown)
    }

    @Test(expected = Resources.NotFoundException::class)
    fun unknownResourceIdIsRefused() {
        // No string exists under this id, and asString lets the platform's NotFoundException
        // through.
        ResourceText(0x7f0f7fff).asString(res)
    }
}
