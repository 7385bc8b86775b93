package app.flows

import authdisk.AuthDiskSource
import platformdisk.SettingsDiskSource

/** Keeps the key that biometric unlock encrypts with. */
class BiometricsEncryptionManager(
    private val authDiskSource: AuthDiskSource,
    private val settingsDiskSource: SettingsDiskSource,
)
