/*
 * Carries a changed UriItem; it has no TextFormChange base, unlike the text changes.
 */
package payment.form

import x9.UriItem

data class UriItemChange(val uriItem: UriItem)
