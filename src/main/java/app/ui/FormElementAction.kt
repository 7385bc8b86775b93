package app.ui

import app.form.FormElement

/** The accessibility action of a form element; kind 0 is its only kind. Returns whether it was handled. */
class FormElementAction(val element: FormElement, val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean = true
}
