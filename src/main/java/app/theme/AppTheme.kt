package app.theme

/** The theme the user picked on the appearance screen; DEFAULT follows the system. */
enum class AppTheme {
    DEFAULT,
    DARK,
    LIGHT,
}
