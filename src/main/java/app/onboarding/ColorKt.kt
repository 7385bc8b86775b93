package app.onboarding

/** A named colour choice of the appearance section, shown by its name. */
data class ColorKt(val name: String)
