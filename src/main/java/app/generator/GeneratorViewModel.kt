package app.generator

/** Receives the generator screen's actions. */
fun interface GeneratorViewModel {
    fun sendAction(action: GeneratorInputChangedAction)
}

/** A generator input changed. */
data class GeneratorInputChangedAction(val input: String)
