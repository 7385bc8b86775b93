package y7

import app.coachmark.CoachMarkController

/** What the content of a spotlight box sees: the coach-mark tour it belongs to. */
class n_2(@JvmField val controller: CoachMarkController<*>)
