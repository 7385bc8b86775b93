package app.collect

/** A request StateHandler acts on. */
sealed class KeyApi

/** A request that needs the network: StateHandler reports when the device is offline. */
object ActivityComponent : KeyApi()

/** A request StateHandler hands to its fallback. */
object FallbackComponent : KeyApi()
