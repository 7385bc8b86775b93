package manager

import com.x8bit.mivera.data.platform.manager.model.SpecialCircumstance

/** The circumstance the app was opened for (a shortcut, an autofill request...), until handled. */
class SpecialCircumstanceManager {
    private var circumstance: SpecialCircumstance? = null

    fun currentCircumstance(): SpecialCircumstance? = circumstance

    fun setCircumstance(circumstance: SpecialCircumstance?) {
        this.circumstance = circumstance
    }
}
