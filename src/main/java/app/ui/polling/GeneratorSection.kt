package app.ui.polling

/** What tickLoop drives: the callback it calls on each tick. */
class GeneratorSection(val callback: () -> Unit)
