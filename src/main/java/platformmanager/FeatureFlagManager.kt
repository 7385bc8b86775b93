package platformmanager

/** Feature flags, from the server configuration. */
class FeatureFlagManager
