package scheduling

import dispatch.DispatcherManager

/** Schedules the app's polling jobs. */
class PollingScheduler(private val dispatcherManager: DispatcherManager)
