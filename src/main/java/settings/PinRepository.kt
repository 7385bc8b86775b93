package settings

/** The PIN unlock state of each user. */
interface PinRepository
