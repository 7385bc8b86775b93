package payment.model

/**
 * Expiry month of a payment card; SELECT stands for "no month chosen yet".
 */
enum class ExpiryMonth {
    SELECT,
    JANUARY,
    FEBRUARY,
    MARCH,
    APRIL,
    MAY,
    JUNE,
    JULY,
    AUGUST,
    SEPTEMBER,
    OCTOBER,
    NOVEMBER,
    DECEMBER,
}
