package payment.model

import payment.form.CardFormData

/**
 * The fields of the card form, each reading its own value from the form and telling whether the
 * value is missing: a blank text or an unchosen (SELECT) brand or month.
 */
enum class CardField(private val missing: (CardFormData) -> Boolean) {
    CARDHOLDER_NAME({ it.cardHolderName.isBlank() }),
    EXPIRATION_MONTH({ it.expirationMonth == ExpiryMonth.SELECT }),
    EXPIRATION_YEAR({ it.expirationYear.isBlank() }),
    SECURITY_CODE({ it.securityCode.isBlank() }),
    BRAND({ it.brand == CardBrand.SELECT }),
    NUMBER({ it.number.isBlank() });

    fun isMissing(form: CardFormData): Boolean = missing(form)
}
