package platformapi

/** The server API of push registration. */
interface PushApi
