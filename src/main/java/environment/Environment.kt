package environment

/**
 * The server environment the app talks to: one of the two built-in ones, or a custom one from its
 * own base URL.
 */
sealed class Environment {
    abstract fun urls(): EnvironmentUrls

    /** The kind of environment this is. */
    val type: EnvironmentType
        get() = when (this) {
            PrimaryEnvironment -> EnvironmentType.PRIMARY
            SecondaryEnvironment -> EnvironmentType.SECONDARY
            is CustomEnvironment -> EnvironmentType.SELF_HOSTED
        }
}

/** The URLs of an environment; every service URL is derived from the base. */
data class EnvironmentUrls(val base: String)

/** The first built-in environment. */
data object PrimaryEnvironment : Environment() {
    override fun urls(): EnvironmentUrls = EnvironmentUrls("https://vault.mivera.example")
}

/** The second built-in environment. */
data object SecondaryEnvironment : Environment() {
    override fun urls(): EnvironmentUrls = EnvironmentUrls("https://vault.mivera.example.eu")
}

/** An environment set up from a base URL, e.g. by managed configuration. */
data class CustomEnvironment(val environmentUrls: EnvironmentUrls) : Environment() {
    override fun urls(): EnvironmentUrls = environmentUrls

    companion object {
        /** The custom environment with base URL [baseUrl] in place of [current]'s. */
        fun of(current: Environment, baseUrl: String): CustomEnvironment =
            CustomEnvironment(current.urls().copy(base = baseUrl))
    }
}
