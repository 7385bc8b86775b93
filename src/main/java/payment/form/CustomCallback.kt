package payment.form

import androidx.compose.runtime.mutableStateOf

/**
 * Initial value of a remembered dialog flag (tags 3 and 4): a fresh state holding false, so the
 * dialog starts hidden.
 */
class CustomCallback(private val tag: Int) : () -> Any? {
    override fun invoke(): Any? = mutableStateOf(false)
}
