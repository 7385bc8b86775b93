package payment.form

/**
 * Base of the item form's text changes handed to the form's dispatcher.
 */
abstract class TextFormChange
