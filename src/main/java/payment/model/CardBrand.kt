package payment.model

/**
 * Brand of a payment card; SELECT stands for "no brand chosen yet".
 */
enum class CardBrand {
    SELECT,
    VISA,
    MASTERCARD,
    AMEX,
    DISCOVER,
    DINERS_CLUB,
    JCB,
    MAESTRO,
    UNIONPAY,
    RUPAY,
    OTHER,
}
