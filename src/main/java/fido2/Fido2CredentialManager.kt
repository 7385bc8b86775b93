package fido2

/** Passkeys of the vault. */
interface Fido2CredentialManager
