package authapi

/** The server API that starts a login request. */
interface NewAuthRequestApi
