package app.form

/** An element of a form, announced to accessibility services by [label]. */
class FormElement(val label: String)
