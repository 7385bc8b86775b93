package bridge

import android.content.Context
import authmanager.AddTotpItemFromAuthenticatorManager
import dispatch.DispatcherManager
import platformmanager.FeatureFlagManager
import platformrepository.AuthenticatorBridgeRepository

/** Talks to the authenticator app. */
class AuthenticatorBridgeManager(
    private val authenticatorBridgeRepository: AuthenticatorBridgeRepository,
    private val addTotpItemFromAuthenticatorManager: AddTotpItemFromAuthenticatorManager,
    private val featureFlagManager: FeatureFlagManager,
    private val dispatcherManager: DispatcherManager,
    private val context: Context,
)
