package app.status

/** What a screen part reports about itself; [DefaultStatus] when it has nothing to report. */
sealed class ViewStatus

data object DefaultStatus : ViewStatus()
