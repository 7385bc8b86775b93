package app.screen

import app.source.SourceHolder

/** Maps an upstream value to the screen's state or action (mode 0 or 1). */
fun interface ScreenModel : SourceHolder
