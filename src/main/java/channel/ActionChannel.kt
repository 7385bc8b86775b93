package channel

/** Hands results from one screen to another. */
class ActionChannel
