/*
 * Checks three things about CardFormData on a complete card of each of two brands: the masked
 * toString, a round trip through a Parcel, and validate. It then checks the fields that validate
 * reports for a half-filled form.
 */
package payment.form

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import payment.model.CardBrand
import payment.model.CardField
import payment.model.ExpiryMonth

@RunWith(RobolectricTestRunner::class)
class CardFormDataTest {
    private val visa = CardFormData("Ada Lovelace", "4111111111111111", CardBrand.VISA, ExpiryMonth.MARCH, "2031", "737")
    private val amex = CardFormData("Alan Turing", "378282246310005", CardBrand.AMEX, ExpiryMonth.DECEMBER, "2029", "1234")

    @Test
    fun cardPrintsMaskedTravelsThroughAParcelAndValidates() {
        assertEquals(
            "Card(cardHolderName=Ada Lovelace, number=************1111, brand=VISA, expirationMonth=MARCH, " +
                "expirationYear=2031, securityCode=***)",
            visa.toString(),
        )
        // Every digit but the last four is masked, so a fifteen-digit number shows eleven stars.
        assertEquals("***********0005", amex.toString().substringAfter("number=").substringBefore(","))

        for (card in listOf(visa, amex)) {
            val parcel = Parcel.obtain()
            card.writeToParcel(parcel, 0)
            // Rewinding to the start lets createFromParcel read what was just written, and the
            // result must equal the original card.
            parcel.setDataPosition(0)
            assertEquals(card, CardFormData.CREATOR.createFromParcel(parcel))
            parcel.recycle()
            assertEquals(emptyList<CardField>(), card.validate())
        }

        // A form left half filled names its missing fields, in the form's order.
        val unfinished = visa.copy(number = " ", brand = CardBrand.SELECT, expirationMonth = ExpiryMonth.SELECT, expirationYear = "")
        // The blank number counts as missing, and month and year are expected before brand and
        // number.
        assertEquals(listOf(CardField.EXPIRATION_MONTH, CardField.EXPIRATION_YEAR, CardField.BRAND, CardField.NUMBER), unfinished.validate())
    }
}
