package authapi

/** The server API of login requests of the signed-in user. */
interface AuthRequestsApi
