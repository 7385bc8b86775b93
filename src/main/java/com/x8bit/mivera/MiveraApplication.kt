package com.x8bit.mivera

import android.app.Application

/** The app's Application: it builds the dependency graph once, at start. */
class MiveraApplication : Application()
