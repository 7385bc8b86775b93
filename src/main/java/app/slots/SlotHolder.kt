package app.slots

/** A held slot's action. */
fun interface SlotHolder : () -> Unit
