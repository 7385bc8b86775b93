package app.slots

/** A slot's builder action. */
fun interface SlotBuilder : () -> Unit
