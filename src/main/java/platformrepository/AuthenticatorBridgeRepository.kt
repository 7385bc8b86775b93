package platformrepository

/** Accounts shared with the authenticator app. */
interface AuthenticatorBridgeRepository
