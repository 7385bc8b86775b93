package R8

/**
 * The screen service ProfileScreen reads from [e8.CompositionLocals.LocalScrollCapture] on its
 * default path and hands to its effect; no member of it is called.
 */
interface ScrollCapture
