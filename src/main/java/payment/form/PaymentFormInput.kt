package payment.form

/**
 * Base of the payment item forms; validate() lists the fields in error, none when the form is
 * complete.
 */
abstract class PaymentFormInput {
    abstract fun validate(): List<Any>
}
