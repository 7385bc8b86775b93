package app.ui

import app.form.FormElement

/** The accessibility action of a form element (kind 0: its main action); true once it has run. */
class FormElementAction(val element: FormElement, val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean {
        element.onAction()
        return true
    }
}
