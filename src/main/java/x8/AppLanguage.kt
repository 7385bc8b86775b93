package x8

/** The language the app is shown in. */
enum class AppLanguage {
    DEFAULT,
}
