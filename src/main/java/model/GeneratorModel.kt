package model

import app.ui.vault.OptionKey
import com.x8bit.mivera.R

/** Keys of the generator list's items and coach-mark steps. */
enum class GeneratorButton {
    GENERATE_BUTTON,
    COPY_PASSWORD_BUTTON,
    PASSWORD_OPTIONS,
}

/** The generator's types. */
enum class GeneratorOptionsType(override val labelRes: Int) : OptionKey {
    PASSWORD(R.string.generator_type_password),
    PASSPHRASE(R.string.generator_type_passphrase),
}
