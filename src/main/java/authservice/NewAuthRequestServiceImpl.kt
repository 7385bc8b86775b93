package authservice

import authapi.AuthRequestsApi
import authapi.NewAuthRequestApi

/** Starts login requests through the server. */
class NewAuthRequestServiceImpl(
    private val authRequestsApi: AuthRequestsApi,
    private val newAuthRequestApi: NewAuthRequestApi,
) : NewAuthRequestService
