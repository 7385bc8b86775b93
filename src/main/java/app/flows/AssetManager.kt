package app.flows

import android.content.Context
import dispatch.DispatcherManager

/** Reads files bundled with the app. */
class AssetManager(
    private val context: Context,
    private val dispatcherManager: DispatcherManager,
)
