package environment

/** Which kind of [Environment] the app talks to. */
enum class EnvironmentType {
    PRIMARY,
    SECONDARY,
    SELF_HOSTED,
}
