package authmanager

/** Login requests from other devices. */
interface AuthRequestHandler
