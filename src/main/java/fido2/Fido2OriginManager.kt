package fido2

/** Checks the origin of a passkey request. */
interface Fido2OriginManager
