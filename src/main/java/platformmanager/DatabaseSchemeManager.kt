package platformmanager

/** Told by the databases when their scheme changes. */
class DatabaseSchemeManager
