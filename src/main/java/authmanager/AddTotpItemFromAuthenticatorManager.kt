package authmanager

/** Holds a TOTP item handed over by the authenticator app. */
class AddTotpItemFromAuthenticatorManager
