package handler

/** Runs the vault work of the main screen. */
interface VaultHandler
