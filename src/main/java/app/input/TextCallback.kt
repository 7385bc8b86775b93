package app.input

/** Called with a text field's new text. */
fun interface TextCallback {
    operator fun invoke(text: String)
}
