/*
 * Supplies Hilt's view-model factory with one provider per view-model class for a single
 * SavedStateHandle. The constructor stores the handle, then builds 63 ViewModelFactory objects
 * that differ only in their final integer argument. getHiltViewModelMap pairs each view-model
 * class with a factory, entry n holding viewModelProvider n, and returns the pairs as an
 * unmodifiable map. The map can only be built once the constructor has finished, because Map.entry
 * rejects a null provider.
 */
package app.di;

/**
 * Holds the saved-state owner it was built for and 63 ViewModelFactory objects indexed 0 to 62. Each
 * object is tied to the application component, the activity component and this component.
 */
public final class ViewModelComponent implements dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.internal.GeneratedComponent {
    /**
     * Assigned first in the constructor, so it is already set when the ViewModelFactory objects
     * receive this component.
     */
    public final androidx.lifecycle.SavedStateHandle savedStateHandle;
    /**
     * The number in each field name equals the index passed to its ViewModelFactory; for example
     * viewModelProvider42 is built with 42. The fields are declared in text order (0, 1, 10, 11,
     * and so on), not numeric order. This has no effect, because only the assignment order in the
     * constructor matters.
     */
    public final ViewModelFactory viewModelProvider0;
    /**
     * Index 1; the map pairs unlock.UnlockViewModel with it.
     */
    public final ViewModelFactory viewModelProvider1;
    /**
     * Index 10; the map pairs passwordgen.PasswordGeneratorViewModel with it.
     */
    public final ViewModelFactory viewModelProvider10;
    public final ViewModelFactory viewModelProvider11;
    public final ViewModelFactory viewModelProvider12;
    public final ViewModelFactory viewModelProvider13;
    public final ViewModelFactory viewModelProvider14;
    public final ViewModelFactory viewModelProvider15;
    public final ViewModelFactory viewModelProvider16;
    public final ViewModelFactory viewModelProvider17;
    public final ViewModelFactory viewModelProvider18;
    public final ViewModelFactory viewModelProvider19;
    /**
     * Index 2; the map pairs login.LoginViewModel with it.
     */
    public final ViewModelFactory viewModelProvider2;
    public final ViewModelFactory viewModelProvider20;
    public final ViewModelFactory viewModelProvider21;
    public final ViewModelFactory viewModelProvider22;
    public final ViewModelFactory viewModelProvider23;
    public final ViewModelFactory viewModelProvider24;
    public final ViewModelFactory viewModelProvider25;
    public final ViewModelFactory viewModelProvider26;
    public final ViewModelFactory viewModelProvider27;
    public final ViewModelFactory viewModelProvider28;
    public final ViewModelFactory viewModelProvider29;
    /**
     * Index 3; the map pairs app.preferences.PreferencesViewModel with it.
     */
    public final ViewModelFactory viewModelProvider3;
    public final ViewModelFactory viewModelProvider30;
    public final ViewModelFactory viewModelProvider31;
    public final ViewModelFactory viewModelProvider32;
    public final ViewModelFactory viewModelProvider33;
    public final ViewModelFactory viewModelProvider34;
    public final ViewModelFactory viewModelProvider35;
    public final ViewModelFactory viewModelProvider36;
    public final ViewModelFactory viewModelProvider37;
    public final ViewModelFactory viewModelProvider38;
    public final ViewModelFactory viewModelProvider39;
    /**
     * Index 4; the map pairs vaultaccess.VaultAccessViewModel with it.
     */
    public final ViewModelFactory viewModelProvider4;
    public final ViewModelFactory viewModelProvider40;
    public final ViewModelFactory viewModelProvider41;
    /**
     * Index 42; the map pairs autofillsave.AutofillSaveViewModel with it.
     */
    public final ViewModelFactory viewModelProvider42;
    public final ViewModelFactory viewModelProvider43;
    public final ViewModelFactory viewModelProvider44;
    public final ViewModelFactory viewModelProvider45;
    public final ViewModelFactory viewModelProvider46;
    public final ViewModelFactory viewModelProvider47;
    public final ViewModelFactory viewModelProvider48;
    public final ViewModelFactory viewModelProvider49;
    /**
     * Index 5; the map pairs app.di.AccountViewModel with it.
     */
    public final ViewModelFactory viewModelProvider5;
    public final ViewModelFactory viewModelProvider50;
    public final ViewModelFactory viewModelProvider51;
    public final ViewModelFactory viewModelProvider52;
    public final ViewModelFactory viewModelProvider53;
    public final ViewModelFactory viewModelProvider54;
    public final ViewModelFactory viewModelProvider55;
    public final ViewModelFactory viewModelProvider56;
    public final ViewModelFactory viewModelProvider57;
    public final ViewModelFactory viewModelProvider58;
    public final ViewModelFactory viewModelProvider59;
    /**
     * Index 6; the map pairs channels.ChannelSettingsViewModel with it.
     */
    public final ViewModelFactory viewModelProvider6;
    public final ViewModelFactory viewModelProvider60;
    public final ViewModelFactory viewModelProvider61;
    /**
     * Index 62, the highest; the map pairs signin.SignInViewModel with it.
     */
    public final ViewModelFactory viewModelProvider62;
    /**
     * Index 7; the map pairs app.di.AccountVaultViewModel with it.
     */
    public final ViewModelFactory viewModelProvider7;
    /**
     * Index 8; the map pairs app.camera.ui.AppearanceViewModel with it.
     */
    public final ViewModelFactory viewModelProvider8;
    /**
     * Index 9; the map pairs savedstate.SavedStateViewModel with it.
     */
    public final ViewModelFactory viewModelProvider9;

    /**
     * appComponent and activityComponent are not kept in fields here; only the ViewModelFactory
     * objects receive them. Each construction creates 63 new ViewModelFactory objects, so two
     * ViewModelComponent instances never share one.
     */
    public ViewModelComponent(final AppComponent appComponent, final ActivityComponent activityComponent, androidx.lifecycle.SavedStateHandle savedStateHandle) {
        this.savedStateHandle = savedStateHandle;
        // This component escapes before its construction ends. A viewModelProvider field read
        // through it stays null until its own line runs; for example viewModelProvider61 is still
        // null while index 0 is being built. All 63 fields are final, so each index from 0 to 62
        // must be assigned exactly once.
        this.viewModelProvider0 = new ViewModelFactory(appComponent, activityComponent, this, 0);
        // Every assignment passes the same three references, appComponent, activityComponent and
        // this, and only the final integer changes, rising by one each time from 0 to 62; that
        // integer is the only thing that tells the factories apart.
        this.viewModelProvider1 = new ViewModelFactory(appComponent, activityComponent, this, 1);
        this.viewModelProvider2 = new ViewModelFactory(appComponent, activityComponent, this, 2);
        this.viewModelProvider3 = new ViewModelFactory(appComponent, activityComponent, this, 3);
        this.viewModelProvider4 = new ViewModelFactory(appComponent, activityComponent, this, 4);
        this.viewModelProvider5 = new ViewModelFactory(appComponent, activityComponent, this, 5);
        this.viewModelProvider6 = new ViewModelFactory(appComponent, activityComponent, this, 6);
        this.viewModelProvider7 = new ViewModelFactory(appComponent, activityComponent, this, 7);
        this.viewModelProvider8 = new ViewModelFactory(appComponent, activityComponent, this, 8);
        this.viewModelProvider9 = new ViewModelFactory(appComponent, activityComponent, this, 9);
        this.viewModelProvider10 = new ViewModelFactory(appComponent, activityComponent, this, 10);
        this.viewModelProvider11 = new ViewModelFactory(appComponent, activityComponent, this, 11);
        this.viewModelProvider12 = new ViewModelFactory(appComponent, activityComponent, this, 12);
        this.viewModelProvider13 = new ViewModelFactory(appComponent, activityComponent, this, 13);
        this.viewModelProvider14 = new ViewModelFactory(appComponent, activityComponent, this, 14);
        this.viewModelProvider15 = new ViewModelFactory(appComponent, activityComponent, this, 15);
        this.viewModelProvider16 = new ViewModelFactory(appComponent, activityComponent, this, 16);
        this.viewModelProvider17 = new ViewModelFactory(appComponent, activityComponent, this, 17);
        this.viewModelProvider18 = new ViewModelFactory(appComponent, activityComponent, this, 18);
        this.viewModelProvider19 = new ViewModelFactory(appComponent, activityComponent, this, 19);
        this.viewModelProvider20 = new ViewModelFactory(appComponent, activityComponent, this, 20);
        this.viewModelProvider21 = new ViewModelFactory(appComponent, activityComponent, this, 21);
        this.viewModelProvider22 = new ViewModelFactory(appComponent, activityComponent, this, 22);
        this.viewModelProvider23 = new ViewModelFactory(appComponent, activityComponent, this, 23);
        this.viewModelProvider24 = new ViewModelFactory(appComponent, activityComponent, this, 24);
        this.viewModelProvider25 = new ViewModelFactory(appComponent, activityComponent, this, 25);
        this.viewModelProvider26 = new ViewModelFactory(appComponent, activityComponent, this, 26);
        this.viewModelProvider27 = new ViewModelFactory(appComponent, activityComponent, this, 27);
        this.viewModelProvider28 = new ViewModelFactory(appComponent, activityComponent, this, 28);
        this.viewModelProvider29 = new ViewModelFactory(appComponent, activityComponent, this, 29);
        this.viewModelProvider30 = new ViewModelFactory(appComponent, activityComponent, this, 30);
        // Index 31; a lookup for notifications.NotificationsViewModel.class returns this factory.
        this.viewModelProvider31 = new ViewModelFactory(appComponent, activityComponent, this, 31);
        this.viewModelProvider32 = new ViewModelFactory(appComponent, activityComponent, this, 32);
        this.viewModelProvider33 = new ViewModelFactory(appComponent, activityComponent, this, 33);
        this.viewModelProvider34 = new ViewModelFactory(appComponent, activityComponent, this, 34);
        this.viewModelProvider35 = new ViewModelFactory(appComponent, activityComponent, this, 35);
        this.viewModelProvider36 = new ViewModelFactory(appComponent, activityComponent, this, 36);
        this.viewModelProvider37 = new ViewModelFactory(appComponent, activityComponent, this, 37);
        this.viewModelProvider38 = new ViewModelFactory(appComponent, activityComponent, this, 38);
        this.viewModelProvider39 = new ViewModelFactory(appComponent, activityComponent, this, 39);
        this.viewModelProvider40 = new ViewModelFactory(appComponent, activityComponent, this, 40);
        this.viewModelProvider41 = new ViewModelFactory(appComponent, activityComponent, this, 41);
        // Index 42; a lookup for autofillsave.AutofillSaveViewModel.class, the 43rd map entry,
        // returns this factory.
        this.viewModelProvider42 = new ViewModelFactory(appComponent, activityComponent, this, 42);
        this.viewModelProvider43 = new ViewModelFactory(appComponent, activityComponent, this, 43);
        this.viewModelProvider44 = new ViewModelFactory(appComponent, activityComponent, this, 44);
        this.viewModelProvider45 = new ViewModelFactory(appComponent, activityComponent, this, 45);
        this.viewModelProvider46 = new ViewModelFactory(appComponent, activityComponent, this, 46);
        this.viewModelProvider47 = new ViewModelFactory(appComponent, activityComponent, this, 47);
        this.viewModelProvider48 = new ViewModelFactory(appComponent, activityComponent, this, 48);
        this.viewModelProvider49 = new ViewModelFactory(appComponent, activityComponent, this, 49);
        this.viewModelProvider50 = new ViewModelFactory(appComponent, activityComponent, this, 50);
        this.viewModelProvider51 = new ViewModelFactory(appComponent, activityComponent, this, 51);
        this.viewModelProvider52 = new ViewModelFactory(appComponent, activityComponent, this, 52);
        this.viewModelProvider53 = new ViewModelFactory(appComponent, activityComponent, this, 53);
        this.viewModelProvider54 = new ViewModelFactory(appComponent, activityComponent, this, 54);
        this.viewModelProvider55 = new ViewModelFactory(appComponent, activityComponent, this, 55);
        this.viewModelProvider56 = new ViewModelFactory(appComponent, activityComponent, this, 56);
        this.viewModelProvider57 = new ViewModelFactory(appComponent, activityComponent, this, 57);
        this.viewModelProvider58 = new ViewModelFactory(appComponent, activityComponent, this, 58);
        this.viewModelProvider59 = new ViewModelFactory(appComponent, activityComponent, this, 59);
        this.viewModelProvider60 = new ViewModelFactory(appComponent, activityComponent, this, 60);
        this.viewModelProvider61 = new ViewModelFactory(appComponent, activityComponent, this, 61);
        // The last assignment; only after it does every field hold a factory. A
        // getHiltViewModelMap call made before the constructor returns would throw
        // NullPointerException at the first entry whose factory is still null; for example, while
        // index 30 is being built, viewModelProvider30 through viewModelProvider62 are all null.
        this.viewModelProvider62 = new ViewModelFactory(appComponent, activityComponent, this, 62);
    }

    /** The view-model class each provider builds, as the view-model factory looks it up. */
    @Override
    public java.util.Map<Class<?>, javax.inject.Provider<?>> getHiltViewModelMap() {
        // Map.ofEntries builds a new unmodifiable map on each call. It throws
        // IllegalArgumentException if two entries share a class, so each view-model class may
        // appear only once, and it throws NullPointerException on a null key or provider. Its
        // iteration order is unspecified, so the order of the listing has no effect on lookups;
        // only the class each entry is paired with matters.
        return java.util.Map.ofEntries(
            java.util.Map.entry(session.SessionViewModel.class, viewModelProvider0),
            java.util.Map.entry(unlock.UnlockViewModel.class, viewModelProvider1),
            java.util.Map.entry(login.LoginViewModel.class, viewModelProvider2),
            java.util.Map.entry(app.preferences.PreferencesViewModel.class, viewModelProvider3),
            java.util.Map.entry(vaultaccess.VaultAccessViewModel.class, viewModelProvider4),
            java.util.Map.entry(app.di.AccountViewModel.class, viewModelProvider5),
            java.util.Map.entry(channels.ChannelSettingsViewModel.class, viewModelProvider6),
            java.util.Map.entry(app.di.AccountVaultViewModel.class, viewModelProvider7),
            java.util.Map.entry(app.camera.ui.AppearanceViewModel.class, viewModelProvider8),
            java.util.Map.entry(savedstate.SavedStateViewModel.class, viewModelProvider9),
            java.util.Map.entry(passwordgen.PasswordGeneratorViewModel.class, viewModelProvider10),
            java.util.Map.entry(app.profile.ProfileViewModel.class, viewModelProvider11),
            java.util.Map.entry(pinsetup.PinSetupViewModel.class, viewModelProvider12),
            java.util.Map.entry(recovery.RecoveryViewModel.class, viewModelProvider13),
            java.util.Map.entry(app.account.AuthViewModel.class, viewModelProvider14),
            java.util.Map.entry(credentialgen.CredentialGeneratorViewModel.class, viewModelProvider15),
            java.util.Map.entry(exportscreen.ExportScreenViewModel.class, viewModelProvider16),
            java.util.Map.entry(signout.SignOutViewModel.class, viewModelProvider17),
            java.util.Map.entry(vaultexport.VaultExportViewModel.class, viewModelProvider18),
            java.util.Map.entry(folders.FoldersViewModel.class, viewModelProvider19),
            java.util.Map.entry(vaultsummary.VaultSummaryViewModel.class, viewModelProvider20),
            java.util.Map.entry(app.onboarding2.OnboardingViewModel.class, viewModelProvider21),
            java.util.Map.entry(itemlist.ItemListViewModel.class, viewModelProvider22),
            java.util.Map.entry(accountsettings.AccountSettingsViewModel.class, viewModelProvider23),
            java.util.Map.entry(timeout.TimeoutViewModel.class, viewModelProvider24),
            java.util.Map.entry(accountsecurity.AccountSecurityViewModel.class, viewModelProvider25),
            java.util.Map.entry(approval.ApprovalViewModel.class, viewModelProvider26),
            java.util.Map.entry(app.di.MainViewModel.class, viewModelProvider27),
            java.util.Map.entry(vaultitems.VaultItemsViewModel.class, viewModelProvider28),
            java.util.Map.entry(passphrase.PassphraseViewModel.class, viewModelProvider29),
            java.util.Map.entry(about.AboutViewModel.class, viewModelProvider30),
            java.util.Map.entry(notifications.NotificationsViewModel.class, viewModelProvider31),
            java.util.Map.entry(sharing.SharingViewModel.class, viewModelProvider32),
            java.util.Map.entry(sharing.SharingSettingsViewModel.class, viewModelProvider33),
            java.util.Map.entry(history.HistoryViewModel.class, viewModelProvider34),
            java.util.Map.entry(itemedit.ItemEditViewModel.class, viewModelProvider35),
            java.util.Map.entry(schedule.ScheduleViewModel.class, viewModelProvider36),
            java.util.Map.entry(help.HelpViewModel.class, viewModelProvider37),
            java.util.Map.entry(trash.TrashViewModel.class, viewModelProvider38),
            java.util.Map.entry(twofactor.TwoFactorViewModel.class, viewModelProvider39),
            java.util.Map.entry(emailverify.EmailVerifyViewModel.class, viewModelProvider40),
            java.util.Map.entry(welcome.WelcomeViewModel.class, viewModelProvider41),
            java.util.Map.entry(autofillsave.AutofillSaveViewModel.class, viewModelProvider42),
            java.util.Map.entry(attachments.AttachmentsViewModel.class, viewModelProvider43),
            java.util.Map.entry(landing.LandingViewModel.class, viewModelProvider44),
            java.util.Map.entry(badges.BadgeViewModel.class, viewModelProvider45),
            java.util.Map.entry(home.HomeViewModel.class, viewModelProvider46),
            java.util.Map.entry(home.HomeAccountViewModel.class, viewModelProvider47),
            java.util.Map.entry(home.HomeSecurityViewModel.class, viewModelProvider48),
            java.util.Map.entry(environment.EnvironmentViewModel.class, viewModelProvider49),
            java.util.Map.entry(masterpassword.MasterPasswordViewModel.class, viewModelProvider50),
            java.util.Map.entry(accounts.AccountsViewModel.class, viewModelProvider51),
            java.util.Map.entry(additem.AddItemViewModel.class, viewModelProvider52),
            java.util.Map.entry(itemdetail.ItemDetailViewModel.class, viewModelProvider53),
            java.util.Map.entry(vaultlist.VaultListViewModel.class, viewModelProvider54),
            java.util.Map.entry(collections.CollectionsViewModel.class, viewModelProvider55),
            java.util.Map.entry(tabs.TabsViewModel.class, viewModelProvider56),
            java.util.Map.entry(unlockflow.UnlockFlowViewModel.class, viewModelProvider57),
            java.util.Map.entry(vaulttabs.VaultTabsViewModel.class, viewModelProvider58),
            java.util.Map.entry(vaultscreen.VaultScreenViewModel.class, viewModelProvider59),
            java.util.Map.entry(securitysettings.SecuritySettingsViewModel.class, viewModelProvider60),
            java.util.Map.entry(serverinfo.ServerInfoViewModel.class, viewModelProvider61),
            java.util.Map.entry(signin.SignInViewModel.class, viewModelProvider62));
    }
}
