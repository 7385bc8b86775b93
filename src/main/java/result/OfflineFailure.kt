package result

/** A request that could not leave the device for want of a network. */
class OfflineFailure : Exception("No network connection")
