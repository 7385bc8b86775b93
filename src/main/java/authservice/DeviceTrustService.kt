package authservice

/** Trusted-device keys on the server. */
class DeviceTrustService
