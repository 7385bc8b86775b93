package app.slots

/** A slot's text callback: it receives the text entered in the slot. */
fun interface SlotContent : (Any?) -> Unit
