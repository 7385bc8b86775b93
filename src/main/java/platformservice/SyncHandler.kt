package platformservice

/** Asks the server for what changed. */
class SyncHandler
