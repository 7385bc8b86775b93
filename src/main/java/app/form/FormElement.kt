package app.form

/** An element of a form, announced to accessibility services by [label]; [onAction] runs its action. */
class FormElement(val label: String, val onAction: () -> Unit)
