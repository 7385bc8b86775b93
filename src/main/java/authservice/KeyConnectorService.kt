package authservice

/** The key connector of an organization. */
interface KeyConnectorService
