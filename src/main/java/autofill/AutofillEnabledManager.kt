package autofill

import android.content.Context

/** Whether the app is the autofill service. */
class AutofillEnabledManager(
    private val context: Context,
)
