/*
 * Holds the decoded QR code text as a kind of ScanResult.
 */
package qrscan

data class QrCodeScanReceive(val qrCode: String) : ScanResult()
