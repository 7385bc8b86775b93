package app.update

/** The release channel the app updates from. */
enum class ReleaseChannel {
    STABLE,
    BETA,
}
