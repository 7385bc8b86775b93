package authservice

/** Starts login requests. */
interface NewAuthRequestService
