package generatordisk

import android.content.SharedPreferences
import com.x8bit.mivera.data.tools.generator.repository.model.GeneratorOptions
import kotlinx.serialization.json.Json

/**
 * Keeps each user's generator options in the app's preferences as JSON.
 */
class GeneratorDiskSource(
    private val sharedPreferences: SharedPreferences,
    private val json: Json,
) {
    fun getGeneratorOptions(userId: String): GeneratorOptions? =
        sharedPreferences.getString(key(userId), null)
            ?.let { json.decodeFromString(GeneratorOptions.serializer(), it) }

    fun storeGeneratorOptions(userId: String, options: GeneratorOptions?) {
        sharedPreferences.edit().apply {
            if (options == null) remove(key(userId))
            else putString(key(userId), json.encodeToString(GeneratorOptions.serializer(), options))
        }.apply()
    }

    private fun key(userId: String) = "passwordGenerationOptions_$userId"
}
