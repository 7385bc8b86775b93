package app.di;

/**
 * Holds the saved-state owner it was built for and 62 TwoFactorApi objects indexed 0 to 61. Each
 * object is tied to the application component, the activity component and this component.
 */
public final class ViewModelComponent implements fa.ViewModelEntryPoint, ia.InjectedComponent {
    /**
     * Assigned first in the constructor, so it is already set when the TwoFactorApi objects
     * receive this component.
     */
    public final androidx.lifecycle.W_2 savedStateOwner;
    /**
     * The number in each field name equals the index passed to its TwoFactorApi; for example
     * viewModelProvider42 is built with 42. The fields are declared in text order (0, 1, 10, 11,
     * and so on), not numeric order. This has no effect, because only the assignment order in the
     * constructor matters.
     */
    public final TwoFactorApi viewModelProvider0;
    public final TwoFactorApi viewModelProvider1;
    public final TwoFactorApi viewModelProvider10;
    public final TwoFactorApi viewModelProvider11;
    public final TwoFactorApi viewModelProvider12;
    public final TwoFactorApi viewModelProvider13;
    public final TwoFactorApi viewModelProvider14;
    public final TwoFactorApi viewModelProvider15;
    public final TwoFactorApi viewModelProvider16;
    public final TwoFactorApi viewModelProvider17;
    public final TwoFactorApi viewModelProvider18;
    public final TwoFactorApi viewModelProvider19;
    public final TwoFactorApi viewModelProvider2;
    public final TwoFactorApi viewModelProvider20;
    public final TwoFactorApi viewModelProvider21;
    public final TwoFactorApi viewModelProvider22;
    public final TwoFactorApi viewModelProvider23;
    public final TwoFactorApi viewModelProvider24;
    public final TwoFactorApi viewModelProvider25;
    public final TwoFactorApi viewModelProvider26;
    public final TwoFactorApi viewModelProvider27;
    public final TwoFactorApi viewModelProvider28;
    public final TwoFactorApi viewModelProvider29;
    public final TwoFactorApi viewModelProvider3;
    public final TwoFactorApi viewModelProvider30;
    public final TwoFactorApi viewModelProvider31;
    public final TwoFactorApi viewModelProvider32;
    public final TwoFactorApi viewModelProvider33;
    public final TwoFactorApi viewModelProvider34;
    public final TwoFactorApi viewModelProvider35;
    public final TwoFactorApi viewModelProvider36;
    public final TwoFactorApi viewModelProvider37;
    public final TwoFactorApi viewModelProvider38;
    public final TwoFactorApi viewModelProvider39;
    public final TwoFactorApi viewModelProvider4;
    public final TwoFactorApi viewModelProvider40;
    public final TwoFactorApi viewModelProvider41;
    public final TwoFactorApi viewModelProvider42;
    public final TwoFactorApi viewModelProvider43;
    public final TwoFactorApi viewModelProvider44;
    public final TwoFactorApi viewModelProvider45;
    public final TwoFactorApi viewModelProvider46;
    public final TwoFactorApi viewModelProvider47;
    public final TwoFactorApi viewModelProvider48;
    public final TwoFactorApi viewModelProvider49;
    public final TwoFactorApi viewModelProvider5;
    public final TwoFactorApi viewModelProvider50;
    public final TwoFactorApi viewModelProvider51;
    public final TwoFactorApi viewModelProvider52;
    public final TwoFactorApi viewModelProvider53;
    public final TwoFactorApi viewModelProvider54;
    public final TwoFactorApi viewModelProvider55;
    public final TwoFactorApi viewModelProvider56;
    public final TwoFactorApi viewModelProvider57;
    public final TwoFactorApi viewModelProvider58;
    public final TwoFactorApi viewModelProvider59;
    public final TwoFactorApi viewModelProvider6;
    public final TwoFactorApi viewModelProvider60;
    public final TwoFactorApi viewModelProvider61;
    public final TwoFactorApi viewModelProvider7;
    public final TwoFactorApi viewModelProvider8;
    public final TwoFactorApi viewModelProvider9;

    /**
     * appComponent and activityComponent are not kept in fields here; only the TwoFactorApi
     * objects receive them. Each construction creates 62 new TwoFactorApi objects, so two
     * ViewModelComponent instances never share one.
     */
    public ViewModelComponent(final AppComponent appComponent, final ActivityComponent activityComponent, androidx.lifecycle.W_2 savedStateOwner) {
        this.savedStateOwner = savedStateOwner;
        // This component escapes before its construction ends. A viewModelProvider field read
        // through it stays null until its own line runs; for example viewModelProvider61 is still
        // null while index 0 is being built. All 62 fields are final, so each index from 0 to 61
        // must be assigned exactly once.
        this.viewModelProvider0 = new TwoFactorApi(appComponent, activityComponent, this, 0);
        this.viewModelProvider1 = new TwoFactorApi(appComponent, activityComponent, this, 1);
        this.viewModelProvider2 = new TwoFactorApi(appComponent, activityComponent, this, 2);
        this.viewModelProvider3 = new TwoFactorApi(appComponent, activityComponent, this, 3);
        this.viewModelProvider4 = new TwoFactorApi(appComponent, activityComponent, this, 4);
        this.viewModelProvider5 = new TwoFactorApi(appComponent, activityComponent, this, 5);
        this.viewModelProvider6 = new TwoFactorApi(appComponent, activityComponent, this, 6);
        this.viewModelProvider7 = new TwoFactorApi(appComponent, activityComponent, this, 7);
        this.viewModelProvider8 = new TwoFactorApi(appComponent, activityComponent, this, 8);
        this.viewModelProvider9 = new TwoFactorApi(appComponent, activityComponent, this, 9);
        this.viewModelProvider10 = new TwoFactorApi(appComponent, activityComponent, this, 10);
        this.viewModelProvider11 = new TwoFactorApi(appComponent, activityComponent, this, 11);
        this.viewModelProvider12 = new TwoFactorApi(appComponent, activityComponent, this, 12);
        this.viewModelProvider13 = new TwoFactorApi(appComponent, activityComponent, this, 13);
        this.viewModelProvider14 = new TwoFactorApi(appComponent, activityComponent, this, 14);
        this.viewModelProvider15 = new TwoFactorApi(appComponent, activityComponent, this, 15);
        this.viewModelProvider16 = new TwoFactorApi(appComponent, activityComponent, this, 16);
        this.viewModelProvider17 = new TwoFactorApi(appComponent, activityComponent, this, 17);
        this.viewModelProvider18 = new TwoFactorApi(appComponent, activityComponent, this, 18);
        this.viewModelProvider19 = new TwoFactorApi(appComponent, activityComponent, this, 19);
        this.viewModelProvider20 = new TwoFactorApi(appComponent, activityComponent, this, 20);
        this.viewModelProvider21 = new TwoFactorApi(appComponent, activityComponent, this, 21);
        this.viewModelProvider22 = new TwoFactorApi(appComponent, activityComponent, this, 22);
        this.viewModelProvider23 = new TwoFactorApi(appComponent, activityComponent, this, 23);
        this.viewModelProvider24 = new TwoFactorApi(appComponent, activityComponent, this, 24);
        this.viewModelProvider25 = new TwoFactorApi(appComponent, activityComponent, this, 25);
        this.viewModelProvider26 = new TwoFactorApi(appComponent, activityComponent, this, 26);
        this.viewModelProvider27 = new TwoFactorApi(appComponent, activityComponent, this, 27);
        this.viewModelProvider28 = new TwoFactorApi(appComponent, activityComponent, this, 28);
        this.viewModelProvider29 = new TwoFactorApi(appComponent, activityComponent, this, 29);
        this.viewModelProvider30 = new TwoFactorApi(appComponent, activityComponent, this, 30);
        this.viewModelProvider31 = new TwoFactorApi(appComponent, activityComponent, this, 31);
        this.viewModelProvider32 = new TwoFactorApi(appComponent, activityComponent, this, 32);
        this.viewModelProvider33 = new TwoFactorApi(appComponent, activityComponent, this, 33);
        this.viewModelProvider34 = new TwoFactorApi(appComponent, activityComponent, this, 34);
        this.viewModelProvider35 = new TwoFactorApi(appComponent, activityComponent, this, 35);
        this.viewModelProvider36 = new TwoFactorApi(appComponent, activityComponent, this, 36);
        this.viewModelProvider37 = new TwoFactorApi(appComponent, activityComponent, this, 37);
        this.viewModelProvider38 = new TwoFactorApi(appComponent, activityComponent, this, 38);
        this.viewModelProvider39 = new TwoFactorApi(appComponent, activityComponent, this, 39);
        this.viewModelProvider40 = new TwoFactorApi(appComponent, activityComponent, this, 40);
        this.viewModelProvider41 = new TwoFactorApi(appComponent, activityComponent, this, 41);
        this.viewModelProvider42 = new TwoFactorApi(appComponent, activityComponent, this, 42);
        this.viewModelProvider43 = new TwoFactorApi(appComponent, activityComponent, this, 43);
        this.viewModelProvider44 = new TwoFactorApi(appComponent, activityComponent, this, 44);
        this.viewModelProvider45 = new TwoFactorApi(appComponent, activityComponent, this, 45);
        this.viewModelProvider46 = new TwoFactorApi(appComponent, activityComponent, this, 46);
        this.viewModelProvider47 = new TwoFactorApi(appComponent, activityComponent, this, 47);
        this.viewModelProvider48 = new TwoFactorApi(appComponent, activityComponent, this, 48);
        this.viewModelProvider49 = new TwoFactorApi(appComponent, activityComponent, this, 49);
        this.viewModelProvider50 = new TwoFactorApi(appComponent, activityComponent, this, 50);
        this.viewModelProvider51 = new TwoFactorApi(appComponent, activityComponent, this, 51);
        this.viewModelProvider52 = new TwoFactorApi(appComponent, activityComponent, this, 52);
        this.viewModelProvider53 = new TwoFactorApi(appComponent, activityComponent, this, 53);
        this.viewModelProvider54 = new TwoFactorApi(appComponent, activityComponent, this, 54);
        this.viewModelProvider55 = new TwoFactorApi(appComponent, activityComponent, this, 55);
        this.viewModelProvider56 = new TwoFactorApi(appComponent, activityComponent, this, 56);
        this.viewModelProvider57 = new TwoFactorApi(appComponent, activityComponent, this, 57);
        this.viewModelProvider58 = new TwoFactorApi(appComponent, activityComponent, this, 58);
        this.viewModelProvider59 = new TwoFactorApi(appComponent, activityComponent, this, 59);
        this.viewModelProvider60 = new TwoFactorApi(appComponent, activityComponent, this, 60);
        this.viewModelProvider61 = new TwoFactorApi(appComponent, activityComponent, this, 61);
    }
}
