/*
 * Carries a UriItem to add; it has no TextFormChange base, unlike the text changes.
 */
package payment.form

import x9.UriItem

data class NewUriChange(val uriItem: UriItem)
