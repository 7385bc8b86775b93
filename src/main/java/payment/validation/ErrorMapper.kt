package payment.validation

import payment.form.CardFormData
import payment.model.CardField

/**
 * Maps the card form's fields to the ones in error: those, in the order given, whose value is
 * missing.
 */
object ErrorMapper {
    fun map(form: CardFormData, fields: List<CardField>): List<CardField> =
        fields.filter { it.isMissing(form) }
}
