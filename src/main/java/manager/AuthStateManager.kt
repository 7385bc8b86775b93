package manager

/** The signed-in state of the active user. */
interface AuthStateManager
