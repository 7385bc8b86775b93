/*
 * Holds the card form's six values, validates them by handing itself and a fixed list of card
 * fields to ErrorMapper, and moves through an Android Parcel as six strings. writeToParcel and
 * CREATOR use the same field order, with both enums stored by constant name. toString hides all
 * but the number's last four characters and all of the security code.
 */
package payment.form

import android.os.Parcel
import android.os.Parcelable
import payment.model.CardBrand
import payment.model.CardField
import payment.model.ExpiryMonth
import payment.validation.ErrorMapper

data class CardFormData(
    val cardHolderName: String = "",
    val number: String = "",
    val brand: CardBrand = CardBrand.SELECT,
    val expirationMonth: ExpiryMonth = ExpiryMonth.SELECT,
    val expirationYear: String = "",
    val securityCode: String = ""
) : PaymentFormInput(), Parcelable {

    override fun validate() =
        ErrorMapper.map(
            this,
            listOf(
                CardField.CARDHOLDER_NAME,
                CardField.EXPIRATION_MONTH,
                CardField.EXPIRATION_YEAR,
                CardField.SECURITY_CODE,
                CardField.BRAND,
                CardField.NUMBER
            )
        )

    // Printed under the label "Card" rather than the class name
    override fun toString(): String =
        "Card(cardHolderName=$cardHolderName, number=${mask(number, 4)}, brand=$brand, expirationMonth=$expirationMonth, " +
            "expirationYear=$expirationYear, securityCode=${mask(securityCode, 0)})"

    /**
     * Keeps the last `visible` characters and stars the rest at the same length:
     * "4111111111111111" with 4 gives twelve stars then "1111", a value no longer than `visible`
     * becomes all stars, and "123" with 0 gives "***".
     */
    private fun mask(value: String, visible: Int): String {
        val shown = if (value.length > visible) value.takeLast(visible) else ""
        return shown.padStart(value.length, '*')
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the read order in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(cardHolderName)
            writeString(number)
            writeString(brand.name)
            writeString(expirationMonth.name)
            writeString(expirationYear)
            writeString(securityCode)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardFormData> = object : Parcelable.Creator<CardFormData> {
            // Reads back in write order; a null string fails the `!!`, and an unknown constant
            // name makes valueOf throw.
            override fun createFromParcel(parcel: Parcel): CardFormData =
                CardFormData(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    CardBrand.valueOf(parcel.readString()!!),
                    ExpiryMonth.valueOf(parcel.readString()!!),
                    parcel.readString()!!,
                    parcel.readString()!!
                )

            override fun newArray(size: Int): Array<CardFormData?> = arrayOfNulls(size)
        }
    }
}
