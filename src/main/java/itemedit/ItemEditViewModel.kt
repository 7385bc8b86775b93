package itemedit

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.generator.GeneratorRepository
import java.time.Clock
import platform.PlatformOptions
import vault.repository.VaultRepository

/** View model of the item edit screen. */
class ItemEditViewModel(
    private val clock: Clock,
    private val platformOptions: PlatformOptions,
    private val generatorRepository: GeneratorRepository,
    private val vaultRepository: VaultRepository,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel()
