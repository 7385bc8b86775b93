package app.form

/** Handles the form's actions. */
interface FormViewModel {
    suspend fun handle(action: FormAction)
}

/** An action for [FormViewModel]. */
interface FormAction
