package conversion

import com.x8bit.mivera.data.auth.datasource.disk.model.EnvironmentUrlDataJson
import environment.CustomEnvironment
import environment.Environment
import environment.PrimaryEnvironment
import environment.SecondaryEnvironment

/** Turns the environment URLs stored with an account back into an [Environment]. */
object EnvironmentUrls {
    /** A built-in environment when the stored base URL is one of theirs; otherwise a custom one. */
    fun toEnvironment(json: EnvironmentUrlDataJson): Environment {
        val base = json.base?.trimEnd('/') ?: return PrimaryEnvironment
        return listOf(PrimaryEnvironment, SecondaryEnvironment).firstOrNull { it.urls().base == base }
            ?: CustomEnvironment(environment.EnvironmentUrls(base))
    }
}
