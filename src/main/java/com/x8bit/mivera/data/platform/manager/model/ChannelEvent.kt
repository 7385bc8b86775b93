package com.x8bit.mivera.data.platform.manager.model

/** A moment the autofill state may have changed, e.g. the app coming back to the foreground. */
data object ChannelEvent
