package vaultservice

/** Collections on the server. */
class CollectionService
