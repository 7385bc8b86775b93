package authservice

import authapi.AuthRequestsApi

/** Login requests of the signed-in user, through the server. */
class AuthRequestsServiceImpl(
    private val authRequestsApi: AuthRequestsApi,
) : AuthRequestsService
