package autofillbuilder

import app.vault2.AutofillCipherProvider

/** Builds the data of an autofill response. */
class FilledDataBuilder(
    private val autofillCipherProvider: AutofillCipherProvider,
)
