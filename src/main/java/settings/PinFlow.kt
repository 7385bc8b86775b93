package settings

import platformrepository.PinStateRepository

/** Sets up PIN unlock. */
class PinFlow(
    private val pinStateRepository: PinStateRepository,
)
