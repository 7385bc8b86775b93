package qrscan

/**
 * What the QR scanner reports to its screen.
 */
sealed class ScanResult
