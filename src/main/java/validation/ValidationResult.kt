package validation

/** A field's value and the error found in it, if any. */
data class ValidationResult(val value: String, val error: String?)
