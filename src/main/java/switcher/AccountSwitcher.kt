package switcher

import app.account.sync.AuthEventHandler

/** Switches between signed-in accounts. */
class AccountSwitcher(
    private val authEventHandler: AuthEventHandler,
)
