package authservice

/** The devices of the signed-in user on the server. */
class DevicesService
