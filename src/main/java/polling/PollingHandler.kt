package polling

/** Polls the server while a screen waits for an answer. */
class PollingHandler
