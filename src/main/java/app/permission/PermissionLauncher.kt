package app.permission

/** Asks the user for a runtime permission. */
fun interface PermissionLauncher {
    fun launch(permission: String)
}
