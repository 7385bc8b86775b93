package authservice

/** Single sign-on through an organization. */
class SsoService
