package session

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import java.time.Clock
import manager.AuthStateManager
import platform.PlatformOptions
import settings.PinRepository

/** View model of the session screen. */
class SessionViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val platformOptions: PlatformOptions,
    private val clock: Clock,
    private val authStateManager: AuthStateManager,
    private val pinRepository: PinRepository,
) : ViewModel()
