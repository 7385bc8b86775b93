package cipher

/** State of the vault item being edited. */
class CipherStateStore
