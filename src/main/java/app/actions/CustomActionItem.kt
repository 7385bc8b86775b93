package app.actions

/** An action offered to accessibility services under [label]; invoke reports whether it ran. */
interface CustomActionItem {
    val label: String

    fun invoke(): Boolean
}
