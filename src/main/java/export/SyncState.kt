package export

/** Whether a sync is running. */
class SyncState
