package authservice

/** Login requests of the signed-in user. */
interface AuthRequestsService
