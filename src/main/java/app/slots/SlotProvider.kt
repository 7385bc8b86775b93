package app.slots

/** A slot provider's action. */
fun interface SlotProvider : () -> Unit
