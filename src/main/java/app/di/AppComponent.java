/*
 * Builds the application-level object graph and hands it to child components and to static
 * accessors. The constructor stores host, lifecycleHost and its fourth argument, then assigns 122
 * indexed providers covering each index from 0 to 121 once. Some come straight from e_2.e and the
 * rest are ServiceProvider objects wrapped in DoubleCheck. It ends with alias fields and lambda
 * providers that call other fields' get() only when first asked for a value.
 * retainedComponentBuilder and serviceComponentBuilder pass this same instance to each
 * ActivityComponent and di.KeyApi they create, so those children are built over the same provider
 * objects.
 */
package app.di;

/**
 * Implements the two entry points that Hilt's component managers call to obtain activity-retained
 * and service component builders; both builders hand this instance on rather than a copy, so the
 * final provider fields below are reachable from every child built through them.
 */
public final class AppComponent implements DependencyGraph, dagger.hilt.android.internal.managers.ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
    /**
     * The constructor's host argument; getApplicationContextModule returns it, and
     * platformOptionsProvider passes it to AppModule.provideContext when that provider first
     * builds its value.
     */
    public final dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModule;
    /**
     * Set from the fourth constructor argument, not the second argument of the same type;
     * getVaultDiskModule returns this field.
     */
    public final h3.BindingModule moduleBinding;
    public final A1.FontScaleMath lifecycleHost;
    public final AppComponent self = this;
    /**
     * Declaration order here has no effect. What matters is the order of assignment in the
     * constructor, where each field is built with the index of its binding; for example
     * authEventSinkProvider is built with index 59. Keep the name and the index matched when adding
     * a binding, or the field will hand out another binding's provider.
     */
    public final dagger.internal.Provider sharedPreferencesProvider;
    public final dagger.internal.Provider autofillManagerProvider;
    public final dagger.internal.Provider autofillServiceHolderProvider;
    public final dagger.internal.Provider encryptedSharedPreferencesProvider;
    public final dagger.internal.Provider encryptedPreferencesProvider;
    public final dagger.internal.Provider sharedPreferencesStoreProvider;
    public final dagger.internal.Provider jsonProvider;
    /**
     * Built with index 5 through e_2.e; the activeAccountSource, onboardingFlowManager and
     * fido2CredentialStore lambdas each call its get() on their own first use and cast the result
     * to authdisk.AuthDiskSource, so index 5 must yield that type or those casts throw
     * ClassCastException.
     */
    public final dagger.internal.Provider authDiskSourceProvider;
    /**
     * Index 12, wrapped in DoubleCheck, so every get() after the first returns one shared value;
     * fido2CredentialStoreProvider reads it as vaultsdk.VaultSdkSource.
     */
    public final dagger.internal.Provider vaultSdkSourceProvider;
    public final dagger.internal.Provider settingsDiskSourceProvider;
    public final dagger.internal.Provider sdkClientManagerProvider;
    public final dagger.internal.Provider featureFlagManagerProvider;
    /**
     * Index 15 through e_2.e; pinRepositoryProvider is this same object, and pinFlowProvider's
     * lambda casts its value to PinStateRepository.
     */
    public final dagger.internal.Provider pinStateRepositoryProvider;
    public final dagger.internal.Provider apiConfigStoreProvider;
    /**
     * Index 17; serverConfigAccessorProvider casts its value to app.pin.ServerConfigRepository on
     * its first get(), so the binding at 17 must produce that type.
     */
    public final dagger.internal.Provider serverConfigRepositoryProvider;
    public final dagger.internal.Provider appSettingsProvider;
    public final dagger.internal.Provider syncHandlerProvider;
    public final dagger.internal.Provider retrofitsProvider;
    public final dagger.internal.Provider errorInterceptorProvider;
    public final dagger.internal.Provider requestInterceptorProvider;
    public final dagger.internal.Provider environmentDiskSourceProvider;
    public final dagger.internal.Provider clockProvider;
    public final dagger.internal.Provider bearerTokenAuthenticatorProvider;
    public final dagger.internal.Provider tlsSocketFactoryProvider;
    public final dagger.internal.Provider loginFlowManagerProvider;
    public final dagger.internal.Provider environmentRepositoryProvider;
    public final dagger.internal.Provider responseInterceptorProvider;
    public final dagger.internal.Provider dispatcherManagerProvider;
    public final dagger.internal.Provider policyFlagsProvider;
    public final dagger.internal.Provider autofillEnabledManagerProvider;
    public final dagger.internal.Provider policyManagerProvider;
    public final dagger.internal.Provider settingsRepositoryProvider;
    public final dagger.internal.Provider preferencesStoreProvider;
    public final dagger.internal.Provider firstTimeActionManagerProvider;
    public final dagger.internal.Provider accountsServiceProvider;
    public final dagger.internal.Provider devicesServiceProvider;
    public final dagger.internal.Provider vaultSourceProvider;
    public final dagger.internal.Provider collectionServiceProvider;
    public final dagger.internal.Provider deviceTrustServiceProvider;
    public final dagger.internal.Provider authSdkSourceProvider;
    public final dagger.internal.Provider ssoServiceProvider;
    public final dagger.internal.Provider cipherServiceProvider;
    public final dagger.internal.Provider exportDiskSourceProvider;
    public final dagger.internal.Provider exportSdkSourceProvider;
    public final dagger.internal.Provider databaseSchemeManagerProvider;
    public final dagger.internal.Provider vaultDatabaseProvider;
    public final dagger.internal.Provider domainDaoProvider;
    public final dagger.internal.Provider cipherDaoProvider;
    public final dagger.internal.Provider collectionDaoProvider;
    public final dagger.internal.Provider folderDaoProvider;
    public final dagger.internal.Provider sendDaoProvider;
    public final dagger.internal.Provider vaultDiskSourceProvider;
    public final dagger.internal.Provider folderServiceProvider;
    public final dagger.internal.Provider sendRepositoryProvider;
    public final dagger.internal.Provider reviewPromptManagerProvider;
    public final dagger.internal.Provider vaultLockManagerProvider;
    public final dagger.internal.Provider appStateManagerProvider;
    public final dagger.internal.Provider generatorDiskSourceProvider;
    public final dagger.internal.Provider passwordHistoryDatabaseProvider;
    public final dagger.internal.Provider passwordHistoryDaoProvider;
    public final dagger.internal.Provider passwordHistoryDiskSourceProvider;
    public final dagger.internal.Provider pushDiskSourceProvider;
    public final dagger.internal.Provider localDataStoreProvider;
    public final dagger.internal.Provider deviceManagerProvider;
    public final dagger.internal.Provider authEventSinkProvider;
    public final dagger.internal.Provider exportManagerProvider;
    public final dagger.internal.Provider pushServiceProvider;
    public final dagger.internal.Provider pushManagerProvider;
    /**
     * Index 42, assigned well after its numeric neighbours; fido2CredentialStoreProvider reads it
     * as the third constructor argument, cast to VaultRepository.
     */
    public final dagger.internal.Provider vaultRepositoryProvider;
    public final dagger.internal.Provider keyConnectorServiceProvider;
    public final dagger.internal.Provider authRequestsServiceProvider;
    public final dagger.internal.Provider newAuthRequestServiceProvider;
    public final dagger.internal.Provider authRequestHandlerProvider;
    public final dagger.internal.Provider sessionTimeoutManagerProvider;
    /**
     * Index 35 through e_2.e; authEventHandlerProvider holds this same object and
     * accountSwitcherProvider casts its value to app.account.sync.AuthEventHandler, so the binding
     * at 35 must implement that type.
     */
    public final dagger.internal.Provider authRepositoryProvider;
    public final dagger.internal.Provider loginAuthHandlerProvider;
    public final dagger.internal.Provider pushRegistrationManagerProvider;
    public final dagger.internal.Provider platformDatabaseProvider;
    public final dagger.internal.Provider organizationEventDaoProvider;
    public final dagger.internal.Provider eventDiskSourceProvider;
    public final dagger.internal.Provider eventServiceProvider;
    public final dagger.internal.Provider organizationEventManagerProvider;
    public final dagger.internal.Provider appRestrictionsMonitorProvider;
    public final dagger.internal.Provider autofillParserProvider;
    /**
     * Index 86, DoubleCheck-wrapped; clipboardServiceProvider holds this same object, so both
     * names yield one shared value.
     */
    public final dagger.internal.Provider clipboardManagerProvider;
    public final dagger.internal.Provider totpManagerProvider;
    public final dagger.internal.Provider autofillCoordinatorProvider;
    public final dagger.internal.Provider channelStateStoreProvider;
    public final dagger.internal.Provider accessibilityAutofillManagerProvider;
    public final dagger.internal.Provider accessibilityAutofillCoordinatorProvider;
    public final dagger.internal.Provider biometricsEncryptionManagerProvider;
    public final dagger.internal.Provider deviceInfoProviderProvider;
    public final dagger.internal.Provider generatorSdkSourceProvider;
    public final dagger.internal.Provider generatorRepositoryProvider;
    public final dagger.internal.Provider relayFlowRegistryProvider;
    public final dagger.internal.Provider accessibilityDelegateProvider;
    public final dagger.internal.Provider addTotpItemFromAuthenticatorManagerProvider;
    public final dagger.internal.Provider pollingSchedulerProvider;
    public final dagger.internal.Provider vaultHandlerProvider;
    public final dagger.internal.Provider assetManagerProvider;
    public final dagger.internal.Provider digitalAssetLinkServiceProvider;
    public final dagger.internal.Provider fido2OriginManagerProvider;
    public final dagger.internal.Provider fido2CredentialManagerProvider;
    public final dagger.internal.Provider intentManagerProvider;
    public final dagger.internal.Provider authStateManagerProvider;
    public final dagger.internal.Provider appEventSourceProvider;
    public final dagger.internal.Provider resourceCacheManagerProvider;
    public final dagger.internal.Provider cipherMatchingManagerProvider;
    public final dagger.internal.Provider autofillCipherProviderProvider;
    public final dagger.internal.Provider filledDataBuilderProvider;
    public final dagger.internal.Provider fillResponseBuilderProvider;
    public final dagger.internal.Provider saveInfoBuilderProvider;
    public final dagger.internal.Provider autofillRequestHandlerProvider;
    public final dagger.internal.Provider accessibilityNodeInfoManagerProvider;
    public final dagger.internal.Provider accessibilityParserProvider;
    public final dagger.internal.Provider packageManagerProvider;
    public final dagger.internal.Provider launcherPackageNameManagerProvider;
    public final dagger.internal.Provider powerManagerProvider;
    public final dagger.internal.Provider accessibilityWatcherProvider;
    public final dagger.internal.Provider credentialProviderProcessorProvider;
    public final dagger.internal.Provider authenticatorBridgeRepositoryProvider;
    public final dagger.internal.Provider authenticatorBridgeManagerProvider;
    /**
     * Names under which ViewModelFactory reads bindings built above, and the bindings it reads that
     * no index builds. They are set last in the constructor.
     */
    public final dagger.internal.Provider authEventHandlerProvider;
    public final dagger.internal.Provider clipboardServiceProvider;
    public final dagger.internal.Provider pinRepositoryProvider;
    /**
     * From here down the providers are built in this class without an index, each as DoubleCheck
     * over a constructor reference or a lambda, so once a get() succeeds the same value is
     * returned for the life of this component.
     */
    public final dagger.internal.Provider pollingHandlerProvider;
    public final dagger.internal.Provider actionChannelProvider;
    public final dagger.internal.Provider activeAccountSourceProvider;
    public final dagger.internal.Provider accountSwitcherProvider;
    public final dagger.internal.Provider cipherStateStoreProvider;
    public final dagger.internal.Provider eventSourceProvider;
    public final dagger.internal.Provider onboardingFlowManagerProvider;
    public final dagger.internal.Provider pinFlowProvider;
    public final dagger.internal.Provider platformOptionsProvider;
    public final dagger.internal.Provider serverConfigAccessorProvider;
    public final dagger.internal.Provider syncStateProvider;
    public final dagger.internal.Provider fido2CredentialStoreProvider;

    /**
     * Stores the module fields before any provider is created, so a provider that reads them back
     * through this component already finds them set; then assigns the indexed providers, and last
     * the aliases and lambda providers, which depend on fields assigned earlier.
     */
    public AppComponent(dagger.hilt.android.internal.modules.ApplicationContextModule host, h3.BindingModule unusedModule, A1.FontScaleMath lifecycleHost, h3.BindingModule moduleBinding) {
        this.applicationContextModule = host;
        this.moduleBinding = moduleBinding;
        this.lifecycleHost = lifecycleHost;
        // each index selects the binding that its provider creates
        this.autofillManagerProvider = androidx.camera.core.impl.e_2.e(this, 3);
        this.autofillServiceHolderProvider = androidx.camera.core.impl.e_2.e(this, 4);
        this.encryptedSharedPreferencesProvider = androidx.camera.core.impl.e_2.e(this, 6);
        this.sharedPreferencesProvider = androidx.camera.core.impl.e_2.e(this, 7);
        this.sharedPreferencesStoreProvider = androidx.camera.core.impl.e_2.e(this, 9);
        this.encryptedPreferencesProvider = androidx.camera.core.impl.e_2.e(this, 8);
        this.jsonProvider = androidx.camera.core.impl.e_2.e(this, 10);
        this.authDiskSourceProvider = androidx.camera.core.impl.e_2.e(this, 5);
        this.settingsDiskSourceProvider = androidx.camera.core.impl.e_2.e(this, 11);
        this.apiConfigStoreProvider = androidx.camera.core.impl.e_2.e(this, 16);
        this.appSettingsProvider = androidx.camera.core.impl.e_2.e(this, 18);
        this.errorInterceptorProvider = androidx.camera.core.impl.e_2.e(this, 21);
        this.environmentDiskSourceProvider = androidx.camera.core.impl.e_2.e(this, 23);
        this.requestInterceptorProvider = androidx.camera.core.impl.e_2.e(this, 22);
        this.clockProvider = androidx.camera.core.impl.e_2.e(this, 24);
        this.bearerTokenAuthenticatorProvider = androidx.camera.core.impl.e_2.e(this, 25);
        this.loginFlowManagerProvider = androidx.camera.core.impl.e_2.e(this, 27);
        this.responseInterceptorProvider = androidx.camera.core.impl.e_2.e(this, 29);
        this.environmentRepositoryProvider = androidx.camera.core.impl.e_2.e(this, 28);
        this.tlsSocketFactoryProvider = androidx.camera.core.impl.e_2.e(this, 26);
        this.retrofitsProvider = androidx.camera.core.impl.e_2.e(this, 20);
        this.syncHandlerProvider = androidx.camera.core.impl.e_2.e(this, 19);
        this.dispatcherManagerProvider = androidx.camera.core.impl.e_2.e(this, 30);
        this.serverConfigRepositoryProvider = androidx.camera.core.impl.e_2.e(this, 17);
        this.pinStateRepositoryProvider = androidx.camera.core.impl.e_2.e(this, 15);
        // DoubleCheck.provider wraps the ServiceProvider so that its get() runs once successfully
        // under double-checked locking and every later caller receives that first value; if the
        // inner get() throws, nothing is cached and the next call tries again.
        this.featureFlagManagerProvider = dagger.internal.DoubleCheck.provider(new ServiceProvider(this, 14));
        this.policyFlagsProvider = dagger.internal.DoubleCheck.provider(new ServiceProvider(this, 31));
        this.sdkClientManagerProvider = dagger.internal.DoubleCheck.provider(new ServiceProvider(this, 13));
        this.vaultSdkSourceProvider = dagger.internal.DoubleCheck.provider(new ServiceProvider(this, 12));
        this.autofillEnabledManagerProvider = dagger.internal.DoubleCheck.provider(new ServiceProvider(this, 32));
        this.policyManagerProvider = dagger.internal.DoubleCheck.provider(new ServiceProvider(this, 33));
        this.settingsRepositoryProvider = dagger.internal.DoubleCheck.provider(new ServiceProvider(this, 2));
        this.preferencesStoreProvider = dagger.internal.DoubleCheck.provider(new ServiceProvider(this, 1));
        this.firstTimeActionManagerProvider = dagger.internal.DoubleCheck.provider(new ServiceProvider(this, 0));
        this.accountsServiceProvider = dagger.internal.DoubleCheck.provider(new ServiceProvider(this, 36));
        this.devicesServiceProvider = dagger.internal.DoubleCheck.provider(new ServiceProvider(this, 37));
        this.vaultSourceProvider = dagger.internal.DoubleCheck.provider(new ServiceProvider(this, 38));
        this.collectionServiceProvider = dagger.internal.DoubleCheck.provider(new ServiceProvider(this, 39));
        this.deviceTrustServiceProvider = dagger.internal.DoubleCheck.provider(new ServiceProvider(this, 40));
        this.authSdkSourceProvider = dagger.internal.DoubleCheck.provider(new ServiceProvider(this, 41));
        this.ssoServiceProvider = dagger.internal.DoubleCheck.provider(new ServiceProvider(this, 43));
        this.cipherServiceProvider = dagger.internal.DoubleCheck.provider(new ServiceProvider(this, 44));
        this.exportDiskSourceProvider = dagger.internal.DoubleCheck.provider(new ServiceProvider(this, 45));
        this.exportSdkSourceProvider = dagger.internal.DoubleCheck.provider(new ServiceProvider(this, 46));
        this.databaseSchemeManagerProvider = dagger.internal.DoubleCheck.provider(new ServiceProvider(this, 50));
        this.vaultDatabaseProvider = dagger.internal.DoubleCheck.provider(new ServiceProvider(this, 49));
        this.domainDaoProvider = dagger.internal.DoubleCheck.provider(new ServiceProvider(this, 48));
        this.cipherDaoProvider = dagger.internal.DoubleCheck.provider(new ServiceProvider(this, 51));
        this.collectionDaoProvider = dagger.internal.DoubleCheck.provider(new ServiceProvider(this, 52));
        this.folderDaoProvider = dagger.internal.DoubleCheck.provider(new ServiceProvider(this, 53));
        // The run switches back to e_2.e here without a DoubleCheck wrapper in this class, from
        // index 54 through the authRepository binding at 35.
        this.sendDaoProvider = androidx.camera.core.impl.e_2.e(this, 54);
        this.vaultDiskSourceProvider = androidx.camera.core.impl.e_2.e(this, 47);
        this.folderServiceProvider = androidx.camera.core.impl.e_2.e(this, 57);
        this.sendRepositoryProvider = androidx.camera.core.impl.e_2.e(this, 56);
        this.reviewPromptManagerProvider = androidx.camera.core.impl.e_2.e(this, 58);
        this.vaultLockManagerProvider = androidx.camera.core.impl.e_2.e(this, 55);
        this.appStateManagerProvider = androidx.camera.core.impl.e_2.e(this, 60);
        this.generatorDiskSourceProvider = androidx.camera.core.impl.e_2.e(this, 62);
        this.passwordHistoryDatabaseProvider = androidx.camera.core.impl.e_2.e(this, 65);
        this.passwordHistoryDaoProvider = androidx.camera.core.impl.e_2.e(this, 64);
        this.passwordHistoryDiskSourceProvider = androidx.camera.core.impl.e_2.e(this, 63);
        this.pushDiskSourceProvider = androidx.camera.core.impl.e_2.e(this, 66);
        this.localDataStoreProvider = androidx.camera.core.impl.e_2.e(this, 61);
        this.deviceManagerProvider = androidx.camera.core.impl.e_2.e(this, 67);
        this.authEventSinkProvider = androidx.camera.core.impl.e_2.e(this, 59);
        this.exportManagerProvider = androidx.camera.core.impl.e_2.e(this, 68);
        this.pushServiceProvider = androidx.camera.core.impl.e_2.e(this, 70);
        this.pushManagerProvider = androidx.camera.core.impl.e_2.e(this, 69);
        this.vaultRepositoryProvider = androidx.camera.core.impl.e_2.e(this, 42);
        this.keyConnectorServiceProvider = androidx.camera.core.impl.e_2.e(this, 71);
        this.authRequestsServiceProvider = androidx.camera.core.impl.e_2.e(this, 73);
        this.newAuthRequestServiceProvider = androidx.camera.core.impl.e_2.e(this, 74);
        this.authRequestHandlerProvider = androidx.camera.core.impl.e_2.e(this, 72);
        this.sessionTimeoutManagerProvider = androidx.camera.core.impl.e_2.e(this, 75);
        // Must stay above the authEventHandlerProvider alias, which copies this field;
        // loginAuthHandlerProvider at 34 follows it even though its index is lower.
        this.authRepositoryProvider = androidx.camera.core.impl.e_2.e(this, 35);
        this.loginAuthHandlerProvider = dagger.internal.DoubleCheck.provider(new ServiceProvider(this, 34));
        this.pushRegistrationManagerProvider = dagger.internal.DoubleCheck.provider(new ServiceProvider(this, 76));
        this.platformDatabaseProvider = dagger.internal.DoubleCheck.provider(new ServiceProvider(this, 80));
        this.organizationEventDaoProvider = dagger.internal.DoubleCheck.provider(new ServiceProvider(this, 79));
        this.eventDiskSourceProvider = dagger.internal.DoubleCheck.provider(new ServiceProvider(this, 78));
        this.eventServiceProvider = dagger.internal.DoubleCheck.provider(new ServiceProvider(this, 81));
        this.organizationEventManagerProvider = dagger.internal.DoubleCheck.provider(new ServiceProvider(this, 77));
        this.appRestrictionsMonitorProvider = dagger.internal.DoubleCheck.provider(new ServiceProvider(this, 82));
        this.autofillParserProvider = dagger.internal.DoubleCheck.provider(new ServiceProvider(this, 84));
        this.clipboardManagerProvider = dagger.internal.DoubleCheck.provider(new ServiceProvider(this, 86));
        this.totpManagerProvider = dagger.internal.DoubleCheck.provider(new ServiceProvider(this, 85));
        this.autofillCoordinatorProvider = dagger.internal.DoubleCheck.provider(new ServiceProvider(this, 83));
        this.channelStateStoreProvider = dagger.internal.DoubleCheck.provider(new ServiceProvider(this, 87));
        this.accessibilityAutofillManagerProvider = dagger.internal.DoubleCheck.provider(new ServiceProvider(this, 89));
        this.accessibilityAutofillCoordinatorProvider = dagger.internal.DoubleCheck.provider(new ServiceProvider(this, 88));
        this.biometricsEncryptionManagerProvider = dagger.internal.DoubleCheck.provider(new ServiceProvider(this, 90));
        this.deviceInfoProviderProvider = dagger.internal.DoubleCheck.provider(new ServiceProvider(this, 91));
        this.generatorSdkSourceProvider = dagger.internal.DoubleCheck.provider(new ServiceProvider(this, 93));
        this.generatorRepositoryProvider = dagger.internal.DoubleCheck.provider(new ServiceProvider(this, 92));
        this.relayFlowRegistryProvider = dagger.internal.DoubleCheck.provider(new ServiceProvider(this, 94));
        this.accessibilityDelegateProvider = dagger.internal.DoubleCheck.provider(new ServiceProvider(this, 95));
        this.addTotpItemFromAuthenticatorManagerProvider = dagger.internal.DoubleCheck.provider(new ServiceProvider(this, 96));
        this.pollingSchedulerProvider = dagger.internal.DoubleCheck.provider(new ServiceProvider(this, 97));
        this.vaultHandlerProvider = dagger.internal.DoubleCheck.provider(new ServiceProvider(this, 99));
        this.assetManagerProvider = dagger.internal.DoubleCheck.provider(new ServiceProvider(this, 101));
        this.digitalAssetLinkServiceProvider = androidx.camera.core.impl.e_2.e(this, 102);
        this.fido2OriginManagerProvider = androidx.camera.core.impl.e_2.e(this, 100);
        this.fido2CredentialManagerProvider = androidx.camera.core.impl.e_2.e(this, 98);
        this.intentManagerProvider = androidx.camera.core.impl.e_2.e(this, 103);
        this.authStateManagerProvider = androidx.camera.core.impl.e_2.e(this, 104);
        this.appEventSourceProvider = androidx.camera.core.impl.e_2.e(this, 105);
        this.resourceCacheManagerProvider = androidx.camera.core.impl.e_2.e(this, 107);
        this.cipherMatchingManagerProvider = androidx.camera.core.impl.e_2.e(this, 106);
        this.autofillCipherProviderProvider = androidx.camera.core.impl.e_2.e(this, 110);
        this.filledDataBuilderProvider = androidx.camera.core.impl.e_2.e(this, 109);
        this.fillResponseBuilderProvider = androidx.camera.core.impl.e_2.e(this, 111);
        this.saveInfoBuilderProvider = androidx.camera.core.impl.e_2.e(this, 112);
        this.autofillRequestHandlerProvider = androidx.camera.core.impl.e_2.e(this, 108);
        this.accessibilityNodeInfoManagerProvider = androidx.camera.core.impl.e_2.e(this, 115);
        this.accessibilityParserProvider = androidx.camera.core.impl.e_2.e(this, 114);
        this.packageManagerProvider = androidx.camera.core.impl.e_2.e(this, 117);
        this.launcherPackageNameManagerProvider = androidx.camera.core.impl.e_2.e(this, 116);
        this.powerManagerProvider = androidx.camera.core.impl.e_2.e(this, 118);
        this.accessibilityWatcherProvider = androidx.camera.core.impl.e_2.e(this, 113);
        this.credentialProviderProcessorProvider = androidx.camera.core.impl.e_2.e(this, 119);
        this.authenticatorBridgeRepositoryProvider = androidx.camera.core.impl.e_2.e(this, 121);
        this.authenticatorBridgeManagerProvider = androidx.camera.core.impl.e_2.e(this, 120);
        // Plain field copies: each alias is the very same Provider object as its source, not a new
        // one; reading this.authRepositoryProvider before its assignment compiles and yields null,
        // so each alias must stay below its source.
        this.authEventHandlerProvider = this.authRepositoryProvider;
        this.clipboardServiceProvider = this.clipboardManagerProvider;
        this.pinRepositoryProvider = this.pinStateRepositoryProvider;
        // DoubleCheck over a no-argument constructor reference: the first get() creates the
        // PollingHandler and later calls return it.
        this.pollingHandlerProvider = dagger.internal.DoubleCheck.provider(polling.PollingHandler::new);
        this.actionChannelProvider = dagger.internal.DoubleCheck.provider(channel.ActionChannel::new);
        // The lambda reads this.authDiskSourceProvider when get() runs, not when the lambda is
        // created, so it sees the field set as long as get() is called after the constructor has
        // assigned it.
        this.activeAccountSourceProvider = dagger.internal.DoubleCheck.provider(() -> new manager.ActiveAccountSource((authdisk.AuthDiskSource) this.authDiskSourceProvider.get()));
        // Calls authRepositoryProvider.get() on first use and wraps the result, so AccountSwitcher
        // receives whatever object index 35 yields at that moment.
        this.accountSwitcherProvider = dagger.internal.DoubleCheck.provider(() -> new switcher.AccountSwitcher((app.account.sync.AuthEventHandler) this.authRepositoryProvider.get()));
        this.cipherStateStoreProvider = dagger.internal.DoubleCheck.provider(cipher.CipherStateStore::new);
        this.eventSourceProvider = dagger.internal.DoubleCheck.provider(events.EventSource::new);
        this.onboardingFlowManagerProvider = dagger.internal.DoubleCheck.provider(() -> new manager.OnboardingFlowManager((authdisk.AuthDiskSource) this.authDiskSourceProvider.get()));
        this.pinFlowProvider = dagger.internal.DoubleCheck.provider(() -> new settings.PinFlow((platformrepository.PinStateRepository) this.pinStateRepositoryProvider.get()));
        // The application context comes from applicationContextModule through
        // AppModule.provideContext, and only on the first get(); that field was assigned at the
        // top of the constructor.
        this.platformOptionsProvider = dagger.internal.DoubleCheck.provider(() -> new platform.PlatformOptions(appmodule.AppModule.provideContext(this.applicationContextModule)));
        this.serverConfigAccessorProvider = dagger.internal.DoubleCheck.provider(() -> new app.flows.ServerConfigAccessor((app.pin.ServerConfigRepository) this.serverConfigRepositoryProvider.get()));
        this.syncStateProvider = dagger.internal.DoubleCheck.provider(export.SyncState::new);
        // On first get(), Java evaluates the three arguments left to right: vaultSdkSource (12),
        // authDiskSource (5), then vaultRepository (42). If any of them throws, DoubleCheck caches
        // nothing and the next get() rebuilds all three calls.
        this.fido2CredentialStoreProvider = dagger.internal.DoubleCheck.provider(() -> new fido2.Fido2CredentialStoreImpl((vaultsdk.VaultSdkSource) this.vaultSdkSourceProvider.get(), (authdisk.AuthDiskSource) this.authDiskSourceProvider.get(), (vault.repository.VaultRepository) this.vaultRepositoryProvider.get()));
    }

    /** Builds the activity-retained component that MainActivity's view models come from. */
    @Override
    public dagger.hilt.android.internal.managers.ActivityRetainedComponentManager.ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each build() on the returned builder creates a new ActivityComponent; all of them
        // receive this same AppComponent.
        return () -> new ActivityComponent(this);
    }

    /** Builds the component of a service, such as the quick-settings tiles. */
    @Override
    public dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilder serviceComponentBuilder() {
        // A new anonymous builder per call, holding no state beyond the enclosing AppComponent it
        // reaches through AppComponent.this.
        return new dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilder() {
            @Override
            public dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilder service(android.app.Service service) {
                // Returns the same builder so calls can chain; the service argument is not stored,
                // so build() produces the same kind of result whichever service was passed.
                return this;
            }

            @Override
            public Object build() {
                // AppComponent.this is needed because plain this here is the anonymous builder;
                // every build() call returns a new di.KeyApi.
                return new di.KeyApi(AppComponent.this);
            }
        };
    }

    /**
     * Each static accessor below returns one field of the given component unchanged, and a null
     * argument throws NullPointerException; this one returns the index-7 provider built through
     * e_2.e.
     */
    public static dagger.internal.Provider getSharedPreferencesProvider(AppComponent appComponent) {
        return appComponent.sharedPreferencesProvider;
    }

    /**
     * Returns the provider built through e_2.e, with no DoubleCheck wrapper in this class.
     */
    public static dagger.internal.Provider getAuthEventSinkProvider(AppComponent appComponent) {
        return appComponent.authEventSinkProvider;
    }

    /**
     * Returns index 35, the same object held in authEventHandlerProvider.
     */
    public static dagger.internal.Provider getAuthRepositoryProvider(AppComponent appComponent) {
        return appComponent.authRepositoryProvider;
    }

    /**
     * Index 21 through e_2.e.
     */
    public static dagger.internal.Provider getErrorInterceptorProvider(AppComponent appComponent) {
        return appComponent.errorInterceptorProvider;
    }

    /**
     * Index 3, the first provider the constructor assigns.
     */
    public static dagger.internal.Provider getAutofillManagerProvider(AppComponent appComponent) {
        return appComponent.autofillManagerProvider;
    }

    /**
     * Index 19 through e_2.e.
     */
    public static dagger.internal.Provider getSyncHandlerProvider(AppComponent appComponent) {
        return appComponent.syncHandlerProvider;
    }

    /**
     * Index 14, DoubleCheck-wrapped, so all callers share one value.
     */
    public static dagger.internal.Provider getFeatureFlagManagerProvider(AppComponent appComponent) {
        return appComponent.featureFlagManagerProvider;
    }

    /**
     * Index 46, DoubleCheck-wrapped.
     */
    public static dagger.internal.Provider getExportSdkSourceProvider(AppComponent appComponent) {
        return appComponent.exportSdkSourceProvider;
    }

    /**
     * Index 39, DoubleCheck-wrapped.
     */
    public static dagger.internal.Provider getCollectionServiceProvider(AppComponent appComponent) {
        return appComponent.collectionServiceProvider;
    }

    /**
     * Index 24 through e_2.e.
     */
    public static dagger.internal.Provider getClockProvider(AppComponent appComponent) {
        return appComponent.clockProvider;
    }

    /**
     * Index 38, DoubleCheck-wrapped.
     */
    public static dagger.internal.Provider getVaultSourceProvider(AppComponent appComponent) {
        return appComponent.vaultSourceProvider;
    }

    /**
     * Index 10 through e_2.e.
     */
    public static dagger.internal.Provider getJsonProvider(AppComponent appComponent) {
        return appComponent.jsonProvider;
    }

    /**
     * Index 40, DoubleCheck-wrapped.
     */
    public static dagger.internal.Provider getDeviceTrustServiceProvider(AppComponent appComponent) {
        return appComponent.deviceTrustServiceProvider;
    }

    /**
     * Index 12, DoubleCheck-wrapped; the same object fido2CredentialStoreProvider reads.
     */
    public static dagger.internal.Provider getVaultSdkSourceProvider(AppComponent appComponent) {
        return appComponent.vaultSdkSourceProvider;
    }

    /**
     * Returns moduleBinding, the fourth constructor argument, whatever this accessor's name
     * suggests.
     */
    public static h3.BindingModule getVaultDiskModule(AppComponent appComponent) {
        return appComponent.moduleBinding;
    }

    /**
     * Returns the constructor's host argument.
     */
    public static dagger.hilt.android.internal.modules.ApplicationContextModule getApplicationContextModule(AppComponent appComponent) {
        return appComponent.applicationContextModule;
    }

    /**
     * Index 22 through e_2.e.
     */
    public static dagger.internal.Provider getRequestInterceptorProvider(AppComponent appComponent) {
        return appComponent.requestInterceptorProvider;
    }

    /**
     * Index 5, the provider read by three of the lambda providers.
     */
    public static dagger.internal.Provider getAuthDiskSourceProvider(AppComponent appComponent) {
        return appComponent.authDiskSourceProvider;
    }

    /**
     * Index 72 through e_2.e.
     */
    public static dagger.internal.Provider getAuthRequestHandlerProvider(AppComponent appComponent) {
        return appComponent.authRequestHandlerProvider;
    }

    /**
     * Index 29 through e_2.e.
     */
    public static dagger.internal.Provider getResponseInterceptorProvider(AppComponent appComponent) {
        return appComponent.responseInterceptorProvider;
    }

    /**
     * Index 48, DoubleCheck-wrapped.
     */
    public static dagger.internal.Provider getDomainDaoProvider(AppComponent appComponent) {
        return appComponent.domainDaoProvider;
    }

    /**
     * Index 55 through e_2.e.
     */
    public static dagger.internal.Provider getVaultLockManagerProvider(AppComponent appComponent) {
        return appComponent.vaultLockManagerProvider;
    }

    /**
     * Index 30 through e_2.e.
     */
    public static dagger.internal.Provider getDispatcherManagerProvider(AppComponent appComponent) {
        return appComponent.dispatcherManagerProvider;
    }

    /**
     * Index 51, DoubleCheck-wrapped.
     */
    public static dagger.internal.Provider getCipherDaoProvider(AppComponent appComponent) {
        return appComponent.cipherDaoProvider;
    }

    /**
     * Index 52, DoubleCheck-wrapped.
     */
    public static dagger.internal.Provider getCollectionDaoProvider(AppComponent appComponent) {
        return appComponent.collectionDaoProvider;
    }

    /**
     * Index 28 through e_2.e.
     */
    public static dagger.internal.Provider getEnvironmentRepositoryProvider(AppComponent appComponent) {
        return appComponent.environmentRepositoryProvider;
    }

    /**
     * Index 16 through e_2.e.
     */
    public static dagger.internal.Provider getApiConfigStoreProvider(AppComponent appComponent) {
        return appComponent.apiConfigStoreProvider;
    }

    /**
     * Index 53, DoubleCheck-wrapped.
     */
    public static dagger.internal.Provider getFolderDaoProvider(AppComponent appComponent) {
        return appComponent.folderDaoProvider;
    }

    /**
     * Index 71 through e_2.e.
     */
    public static dagger.internal.Provider getKeyConnectorServiceProvider(AppComponent appComponent) {
        return appComponent.keyConnectorServiceProvider;
    }

    /**
     * Index 1, DoubleCheck-wrapped.
     */
    public static dagger.internal.Provider getPreferencesStoreProvider(AppComponent appComponent) {
        return appComponent.preferencesStoreProvider;
    }

    /**
     * Index 8 through e_2.e.
     */
    public static dagger.internal.Provider getEncryptedPreferencesProvider(AppComponent appComponent) {
        return appComponent.encryptedPreferencesProvider;
    }

    /**
     * Index 9 through e_2.e.
     */
    public static dagger.internal.Provider getSharedPreferencesStoreProvider(AppComponent appComponent) {
        return appComponent.sharedPreferencesStoreProvider;
    }

    /**
     * Index 31, DoubleCheck-wrapped.
     */
    public static dagger.internal.Provider getPolicyFlagsProvider(AppComponent appComponent) {
        return appComponent.policyFlagsProvider;
    }

    /**
     * Index 20 through e_2.e.
     */
    public static dagger.internal.Provider getRetrofitsProvider(AppComponent appComponent) {
        return appComponent.retrofitsProvider;
    }

    /**
     * Index 54 through e_2.e.
     */
    public static dagger.internal.Provider getSendDaoProvider(AppComponent appComponent) {
        return appComponent.sendDaoProvider;
    }

    /**
     * Index 44, DoubleCheck-wrapped.
     */
    public static dagger.internal.Provider getCipherServiceProvider(AppComponent appComponent) {
        return appComponent.cipherServiceProvider;
    }

    /**
     * Index 11 through e_2.e.
     */
    public static dagger.internal.Provider getSettingsDiskSourceProvider(AppComponent appComponent) {
        return appComponent.settingsDiskSourceProvider;
    }

    /**
     * Index 2, DoubleCheck-wrapped.
     */
    public static dagger.internal.Provider getSettingsRepositoryProvider(AppComponent appComponent) {
        return appComponent.settingsRepositoryProvider;
    }

    /**
     * Index 26 through e_2.e.
     */
    public static dagger.internal.Provider getTlsSocketFactoryProvider(AppComponent appComponent) {
        return appComponent.tlsSocketFactoryProvider;
    }

    /**
     * Index 43, DoubleCheck-wrapped.
     */
    public static dagger.internal.Provider getSsoServiceProvider(AppComponent appComponent) {
        return appComponent.ssoServiceProvider;
    }

    /**
     * Index 68 through e_2.e.
     */
    public static dagger.internal.Provider getExportManagerProvider(AppComponent appComponent) {
        return appComponent.exportManagerProvider;
    }
}
