package authmanager

import authdisk.AuthDiskSource
import authsdk.AuthSdkSource
import authservice.AuthRequestsService
import authservice.NewAuthRequestService
import java.time.Clock
import vaultsdk.VaultSdkSource

/** Creates and answers login requests from other devices. */
class AuthRequestManager(
    private val clock: Clock,
    private val authRequestsService: AuthRequestsService,
    private val newAuthRequestService: NewAuthRequestService,
    private val authDiskSource: AuthDiskSource,
    private val authSdkSource: AuthSdkSource,
    private val vaultSdkSource: VaultSdkSource,
) : AuthRequestHandler
