package app.di;

/**
 * Dependency graph for the application. It keeps the modules passed to the constructor and one
 * provider field for each binding index, and it exposes some of them through static accessors.
 * Every field is final, so the modules and providers stay fixed once construction ends. Code that
 * needs a binding must go through the field built for its index.
 */
public final class AppComponent implements DependencyGraph, ga.SingletonEntryPoint, ga.AppEntryPoint, ia.InjectedComponent {
    public final A1.HostModule host;
    public final h3.BindingModule moduleBinding;
    public final A1.FontScaleMath lifecycleHost;
    /**
     * Field initializers run before the constructor body, so self already refers to this component
     * when the first provider is built with it.
     */
    public final AppComponent self = this;
    /**
     * Declaration order here does not follow the numbers and has no effect. What matters is the
     * order of assignment in the constructor. The number in each field name equals the index its
     * provider is built with; for example provider59 is built with index 59. Keep the two equal
     * when adding a binding, or the field will hand out another binding's provider.
     */
    public final ja.Provider2 provider7;
    public final ja.Provider2 provider3;
    public final ja.Provider2 provider4;
    public final ja.Provider2 provider6;
    public final ja.Provider2 provider8;
    public final ja.Provider2 provider9;
    public final ja.Provider2 provider10;
    public final ja.Provider2 provider5;
    public final ja.Provider2 provider12;
    public final ja.Provider2 provider11;
    public final ja.Provider2 provider13;
    public final ja.Provider2 provider14;
    public final ja.Provider2 provider15;
    public final ja.Provider2 provider16;
    public final ja.Provider2 provider17;
    public final ja.Provider2 provider18;
    public final ja.Provider2 provider19;
    public final ja.Provider2 provider20;
    public final ja.Provider2 provider21;
    public final ja.Provider2 provider22;
    public final ja.Provider2 provider23;
    public final ja.Provider2 provider24;
    public final ja.Provider2 provider25;
    public final ja.Provider2 provider26;
    public final ja.Provider2 provider27;
    public final ja.Provider2 provider28;
    public final ja.Provider2 provider29;
    public final ja.Provider2 provider30;
    public final ja.Provider2 provider31;
    public final ja.Provider2 provider32;
    public final ja.Provider2 provider33;
    public final ja.Provider2 provider2;
    public final ja.Provider2 provider1;
    public final ja.Provider2 provider0;
    public final ja.Provider2 provider36;
    public final ja.Provider2 provider37;
    public final ja.Provider2 provider38;
    public final ja.Provider2 provider39;
    public final ja.Provider2 provider40;
    public final ja.Provider2 provider41;
    public final ja.Provider2 provider43;
    public final ja.Provider2 provider44;
    public final ja.Provider2 provider45;
    public final ja.Provider2 provider46;
    public final ja.Provider2 provider50;
    public final ja.Provider2 provider49;
    public final ja.Provider2 provider48;
    public final ja.Provider2 provider51;
    public final ja.Provider2 provider52;
    public final ja.Provider2 provider53;
    public final ja.Provider2 provider54;
    public final ja.Provider2 provider47;
    public final ja.Provider2 provider57;
    public final ja.Provider2 provider56;
    public final ja.Provider2 provider58;
    public final ja.Provider2 provider55;
    public final ja.Provider2 provider60;
    public final ja.Provider2 provider62;
    public final ja.Provider2 provider65;
    public final ja.Provider2 provider64;
    public final ja.Provider2 provider63;
    public final ja.Provider2 provider66;
    public final ja.Provider2 provider61;
    public final ja.Provider2 provider67;
    public final ja.Provider2 provider59;
    public final ja.Provider2 provider68;
    public final ja.Provider2 provider70;
    public final ja.Provider2 provider69;
    public final ja.Provider2 provider42;
    public final ja.Provider2 provider71;
    public final ja.Provider2 provider73;
    public final ja.Provider2 provider74;
    public final ja.Provider2 provider72;
    public final ja.Provider2 provider75;
    public final ja.Provider2 provider35;
    public final ja.Provider2 provider34;
    public final ja.Provider2 provider76;
    public final ja.Provider2 provider80;
    public final ja.Provider2 provider79;
    public final ja.Provider2 provider78;
    public final ja.Provider2 provider81;
    public final ja.Provider2 provider77;
    public final ja.Provider2 provider82;
    public final ja.Provider2 provider84;
    public final ja.Provider2 provider86;
    public final ja.Provider2 provider85;
    public final ja.Provider2 provider83;
    public final ja.Provider2 provider87;
    public final ja.Provider2 provider89;
    public final ja.Provider2 provider88;
    public final ja.Provider2 provider90;
    public final ja.Provider2 provider91;
    public final ja.Provider2 provider93;
    public final ja.Provider2 provider92;
    public final ja.Provider2 provider94;
    public final ja.Provider2 provider95;
    public final ja.Provider2 provider96;
    public final ja.Provider2 provider97;
    public final ja.Provider2 provider99;
    public final ja.Provider2 provider101;
    public final ja.Provider2 provider102;
    public final ja.Provider2 provider100;
    public final ja.Provider2 provider98;
    public final ja.Provider2 provider103;
    public final ja.Provider2 provider104;
    public final ja.Provider2 provider105;
    public final ja.Provider2 provider107;
    public final ja.Provider2 provider106;
    public final ja.Provider2 provider110;
    public final ja.Provider2 provider109;
    public final ja.Provider2 provider111;
    public final ja.Provider2 provider112;
    public final ja.Provider2 provider108;
    public final ja.Provider2 provider115;
    public final ja.Provider2 provider114;
    public final ja.Provider2 provider117;
    public final ja.Provider2 provider116;
    public final ja.Provider2 provider118;
    public final ja.Provider2 provider113;
    public final ja.Provider2 provider119;
    public final ja.Provider2 provider121;
    public final ja.Provider2 provider120;

    /**
     * Every provider receives this component while the constructor is still running. A provider
     * field read through it before its own assignment below is still null, so the assignment order
     * is the order in which fields become usable. Moving a line can change what an early reader
     * sees.
     */
    public AppComponent(A1.HostModule host, h3.BindingModule unusedModule, A1.FontScaleMath lifecycleHost, h3.BindingModule moduleBinding) {
        // The modules are stored before any provider is built, so they are already set when this
        // component reaches the provider code below.
        this.host = host;
        this.moduleBinding = moduleBinding;
        this.lifecycleHost = lifecycleHost;
        // each index selects the binding that its provider creates
        this.provider3 = androidx.camera.core.impl.e_2.e(this, 3);
        this.provider4 = androidx.camera.core.impl.e_2.e(this, 4);
        this.provider6 = androidx.camera.core.impl.e_2.e(this, 6);
        this.provider7 = androidx.camera.core.impl.e_2.e(this, 7);
        this.provider9 = androidx.camera.core.impl.e_2.e(this, 9);
        this.provider8 = androidx.camera.core.impl.e_2.e(this, 8);
        this.provider10 = androidx.camera.core.impl.e_2.e(this, 10);
        this.provider5 = androidx.camera.core.impl.e_2.e(this, 5);
        this.provider11 = androidx.camera.core.impl.e_2.e(this, 11);
        this.provider16 = androidx.camera.core.impl.e_2.e(this, 16);
        this.provider18 = androidx.camera.core.impl.e_2.e(this, 18);
        this.provider21 = androidx.camera.core.impl.e_2.e(this, 21);
        this.provider23 = androidx.camera.core.impl.e_2.e(this, 23);
        this.provider22 = androidx.camera.core.impl.e_2.e(this, 22);
        this.provider24 = androidx.camera.core.impl.e_2.e(this, 24);
        this.provider25 = androidx.camera.core.impl.e_2.e(this, 25);
        this.provider27 = androidx.camera.core.impl.e_2.e(this, 27);
        this.provider29 = androidx.camera.core.impl.e_2.e(this, 29);
        this.provider28 = androidx.camera.core.impl.e_2.e(this, 28);
        this.provider26 = androidx.camera.core.impl.e_2.e(this, 26);
        this.provider20 = androidx.camera.core.impl.e_2.e(this, 20);
        this.provider19 = androidx.camera.core.impl.e_2.e(this, 19);
        this.provider30 = androidx.camera.core.impl.e_2.e(this, 30);
        this.provider17 = androidx.camera.core.impl.e_2.e(this, 17);
        this.provider15 = androidx.camera.core.impl.e_2.e(this, 15);
        // Starting here, providers are built as ScopedProvider wrappers around a ProviderFactory
        // with the same index instead of through e_2.e. This run covers 0 to 2, 12 to 14, 31 to
        // 33, 36 to 41, 43 to 46 and 48 to 53. Moving an index from one form to the other changes
        // the code that supplies its instances.
        this.provider14 = ja.ScopedProvider.of(new ProviderFactory(this, 14));
        this.provider31 = ja.ScopedProvider.of(new ProviderFactory(this, 31));
        this.provider13 = ja.ScopedProvider.of(new ProviderFactory(this, 13));
        this.provider12 = ja.ScopedProvider.of(new ProviderFactory(this, 12));
        this.provider32 = ja.ScopedProvider.of(new ProviderFactory(this, 32));
        this.provider33 = ja.ScopedProvider.of(new ProviderFactory(this, 33));
        this.provider2 = ja.ScopedProvider.of(new ProviderFactory(this, 2));
        this.provider1 = ja.ScopedProvider.of(new ProviderFactory(this, 1));
        this.provider0 = ja.ScopedProvider.of(new ProviderFactory(this, 0));
        this.provider36 = ja.ScopedProvider.of(new ProviderFactory(this, 36));
        this.provider37 = ja.ScopedProvider.of(new ProviderFactory(this, 37));
        this.provider38 = ja.ScopedProvider.of(new ProviderFactory(this, 38));
        this.provider39 = ja.ScopedProvider.of(new ProviderFactory(this, 39));
        this.provider40 = ja.ScopedProvider.of(new ProviderFactory(this, 40));
        this.provider41 = ja.ScopedProvider.of(new ProviderFactory(this, 41));
        this.provider43 = ja.ScopedProvider.of(new ProviderFactory(this, 43));
        this.provider44 = ja.ScopedProvider.of(new ProviderFactory(this, 44));
        this.provider45 = ja.ScopedProvider.of(new ProviderFactory(this, 45));
        this.provider46 = ja.ScopedProvider.of(new ProviderFactory(this, 46));
        this.provider50 = ja.ScopedProvider.of(new ProviderFactory(this, 50));
        this.provider49 = ja.ScopedProvider.of(new ProviderFactory(this, 49));
        this.provider48 = ja.ScopedProvider.of(new ProviderFactory(this, 48));
        this.provider51 = ja.ScopedProvider.of(new ProviderFactory(this, 51));
        this.provider52 = ja.ScopedProvider.of(new ProviderFactory(this, 52));
        this.provider53 = ja.ScopedProvider.of(new ProviderFactory(this, 53));
        // The e_2.e form again, for 54 to 75 and for 47, 42 and 35. Those three sit in this run
        // rather than at their numeric place, so searching by number alone will not find their
        // position.
        this.provider54 = androidx.camera.core.impl.e_2.e(this, 54);
        this.provider47 = androidx.camera.core.impl.e_2.e(this, 47);
        this.provider57 = androidx.camera.core.impl.e_2.e(this, 57);
        this.provider56 = androidx.camera.core.impl.e_2.e(this, 56);
        this.provider58 = androidx.camera.core.impl.e_2.e(this, 58);
        this.provider55 = androidx.camera.core.impl.e_2.e(this, 55);
        this.provider60 = androidx.camera.core.impl.e_2.e(this, 60);
        this.provider62 = androidx.camera.core.impl.e_2.e(this, 62);
        this.provider65 = androidx.camera.core.impl.e_2.e(this, 65);
        this.provider64 = androidx.camera.core.impl.e_2.e(this, 64);
        this.provider63 = androidx.camera.core.impl.e_2.e(this, 63);
        this.provider66 = androidx.camera.core.impl.e_2.e(this, 66);
        this.provider61 = androidx.camera.core.impl.e_2.e(this, 61);
        this.provider67 = androidx.camera.core.impl.e_2.e(this, 67);
        this.provider59 = androidx.camera.core.impl.e_2.e(this, 59);
        this.provider68 = androidx.camera.core.impl.e_2.e(this, 68);
        this.provider70 = androidx.camera.core.impl.e_2.e(this, 70);
        this.provider69 = androidx.camera.core.impl.e_2.e(this, 69);
        this.provider42 = androidx.camera.core.impl.e_2.e(this, 42);
        this.provider71 = androidx.camera.core.impl.e_2.e(this, 71);
        this.provider73 = androidx.camera.core.impl.e_2.e(this, 73);
        this.provider74 = androidx.camera.core.impl.e_2.e(this, 74);
        this.provider72 = androidx.camera.core.impl.e_2.e(this, 72);
        this.provider75 = androidx.camera.core.impl.e_2.e(this, 75);
        this.provider35 = androidx.camera.core.impl.e_2.e(this, 35);
        // ScopedProvider wrappers again, for 34, 76 to 97, 99 and 101. Indices 98 and 100 fall
        // between them but use the other form.
        this.provider34 = ja.ScopedProvider.of(new ProviderFactory(this, 34));
        this.provider76 = ja.ScopedProvider.of(new ProviderFactory(this, 76));
        this.provider80 = ja.ScopedProvider.of(new ProviderFactory(this, 80));
        this.provider79 = ja.ScopedProvider.of(new ProviderFactory(this, 79));
        this.provider78 = ja.ScopedProvider.of(new ProviderFactory(this, 78));
        this.provider81 = ja.ScopedProvider.of(new ProviderFactory(this, 81));
        this.provider77 = ja.ScopedProvider.of(new ProviderFactory(this, 77));
        this.provider82 = ja.ScopedProvider.of(new ProviderFactory(this, 82));
        this.provider84 = ja.ScopedProvider.of(new ProviderFactory(this, 84));
        this.provider86 = ja.ScopedProvider.of(new ProviderFactory(this, 86));
        this.provider85 = ja.ScopedProvider.of(new ProviderFactory(this, 85));
        this.provider83 = ja.ScopedProvider.of(new ProviderFactory(this, 83));
        this.provider87 = ja.ScopedProvider.of(new ProviderFactory(this, 87));
        this.provider89 = ja.ScopedProvider.of(new ProviderFactory(this, 89));
        this.provider88 = ja.ScopedProvider.of(new ProviderFactory(this, 88));
        this.provider90 = ja.ScopedProvider.of(new ProviderFactory(this, 90));
        this.provider91 = ja.ScopedProvider.of(new ProviderFactory(this, 91));
        this.provider93 = ja.ScopedProvider.of(new ProviderFactory(this, 93));
        this.provider92 = ja.ScopedProvider.of(new ProviderFactory(this, 92));
        this.provider94 = ja.ScopedProvider.of(new ProviderFactory(this, 94));
        this.provider95 = ja.ScopedProvider.of(new ProviderFactory(this, 95));
        this.provider96 = ja.ScopedProvider.of(new ProviderFactory(this, 96));
        this.provider97 = ja.ScopedProvider.of(new ProviderFactory(this, 97));
        this.provider99 = ja.ScopedProvider.of(new ProviderFactory(this, 99));
        this.provider101 = ja.ScopedProvider.of(new ProviderFactory(this, 101));
        // The rest use e_2.e: 98, 100 and 102 to 121. Together with the runs above, every index
        // from 0 to 121 is assigned exactly once. This is required because the fields are final.
        this.provider102 = androidx.camera.core.impl.e_2.e(this, 102);
        this.provider100 = androidx.camera.core.impl.e_2.e(this, 100);
        this.provider98 = androidx.camera.core.impl.e_2.e(this, 98);
        this.provider103 = androidx.camera.core.impl.e_2.e(this, 103);
        this.provider104 = androidx.camera.core.impl.e_2.e(this, 104);
        this.provider105 = androidx.camera.core.impl.e_2.e(this, 105);
        this.provider107 = androidx.camera.core.impl.e_2.e(this, 107);
        this.provider106 = androidx.camera.core.impl.e_2.e(this, 106);
        this.provider110 = androidx.camera.core.impl.e_2.e(this, 110);
        this.provider109 = androidx.camera.core.impl.e_2.e(this, 109);
        this.provider111 = androidx.camera.core.impl.e_2.e(this, 111);
        this.provider112 = androidx.camera.core.impl.e_2.e(this, 112);
        this.provider108 = androidx.camera.core.impl.e_2.e(this, 108);
        this.provider115 = androidx.camera.core.impl.e_2.e(this, 115);
        this.provider114 = androidx.camera.core.impl.e_2.e(this, 114);
        this.provider117 = androidx.camera.core.impl.e_2.e(this, 117);
        this.provider116 = androidx.camera.core.impl.e_2.e(this, 116);
        this.provider118 = androidx.camera.core.impl.e_2.e(this, 118);
        this.provider113 = androidx.camera.core.impl.e_2.e(this, 113);
        this.provider119 = androidx.camera.core.impl.e_2.e(this, 119);
        this.provider121 = androidx.camera.core.impl.e_2.e(this, 121);
        this.provider120 = androidx.camera.core.impl.e_2.e(this, 120);
    }

    /**
     * These static accessors let other classes read single fields of a given component. Each one
     * returns the same object on every call, because the fields are final and set once in the
     * constructor. A null argument throws NullPointerException. Only some indices have an
     * accessor, so a new reader of another index needs one added.
     */
    public static ja.Provider2 getProvider7(AppComponent appComponent) {
        return appComponent.provider7;
    }

    public static ja.Provider2 getProvider59(AppComponent appComponent) {
        return appComponent.provider59;
    }

    public static ja.Provider2 getProvider35(AppComponent appComponent) {
        return appComponent.provider35;
    }

    public static ja.Provider2 getProvider21(AppComponent appComponent) {
        return appComponent.provider21;
    }

    public static ja.Provider2 getProvider3(AppComponent appComponent) {
        return appComponent.provider3;
    }

    public static ja.Provider2 getProvider19(AppComponent appComponent) {
        return appComponent.provider19;
    }

    public static ja.Provider2 getProvider14(AppComponent appComponent) {
        return appComponent.provider14;
    }

    public static ja.Provider2 getProvider46(AppComponent appComponent) {
        return appComponent.provider46;
    }

    public static ja.Provider2 getProvider39(AppComponent appComponent) {
        return appComponent.provider39;
    }

    public static ja.Provider2 getProvider24(AppComponent appComponent) {
        return appComponent.provider24;
    }

    public static ja.Provider2 getProvider38(AppComponent appComponent) {
        return appComponent.provider38;
    }

    public static ja.Provider2 getProvider10(AppComponent appComponent) {
        return appComponent.provider10;
    }

    public static ja.Provider2 getProvider40(AppComponent appComponent) {
        return appComponent.provider40;
    }

    public static ja.Provider2 getProvider12(AppComponent appComponent) {
        return appComponent.provider12;
    }

    /**
     * Returns the fourth constructor argument. It is the instance stored as moduleBinding before
     * any provider was built.
     */
    public static h3.BindingModule getModuleBinding(AppComponent appComponent) {
        return appComponent.moduleBinding;
    }

    /**
     * Returns the first constructor argument as it was stored, before any provider was built.
     */
    public static A1.HostModule getHost(AppComponent appComponent) {
        return appComponent.host;
    }

    public static ja.Provider2 getProvider22(AppComponent appComponent) {
        return appComponent.provider22;
    }

    public static ja.Provider2 getProvider5(AppComponent appComponent) {
        return appComponent.provider5;
    }

    public static ja.Provider2 getProvider72(AppComponent appComponent) {
        return appComponent.provider72;
    }

    public static ja.Provider2 getProvider29(AppComponent appComponent) {
        return appComponent.provider29;
    }

    public static ja.Provider2 getProvider48(AppComponent appComponent) {
        return appComponent.provider48;
    }

    public static ja.Provider2 getProvider55(AppComponent appComponent) {
        return appComponent.provider55;
    }

    public static ja.Provider2 getProvider30(AppComponent appComponent) {
        return appComponent.provider30;
    }

    public static ja.Provider2 getProvider51(AppComponent appComponent) {
        return appComponent.provider51;
    }

    public static ja.Provider2 getProvider52(AppComponent appComponent) {
        return appComponent.provider52;
    }

    public static ja.Provider2 getProvider28(AppComponent appComponent) {
        return appComponent.provider28;
    }

    public static ja.Provider2 getProvider16(AppComponent appComponent) {
        return appComponent.provider16;
    }

    public static ja.Provider2 getProvider53(AppComponent appComponent) {
        return appComponent.provider53;
    }

    public static ja.Provider2 getProvider71(AppComponent appComponent) {
        return appComponent.provider71;
    }

    public static ja.Provider2 getProvider1(AppComponent appComponent) {
        return appComponent.provider1;
    }

    public static ja.Provider2 getProvider8(AppComponent appComponent) {
        return appComponent.provider8;
    }

    public static ja.Provider2 getProvider9(AppComponent appComponent) {
        return appComponent.provider9;
    }

    public static ja.Provider2 getProvider31(AppComponent appComponent) {
        return appComponent.provider31;
    }

    public static ja.Provider2 getProvider20(AppComponent appComponent) {
        return appComponent.provider20;
    }

    public static ja.Provider2 getProvider54(AppComponent appComponent) {
        return appComponent.provider54;
    }

    public static ja.Provider2 getProvider44(AppComponent appComponent) {
        return appComponent.provider44;
    }

    public static ja.Provider2 getProvider11(AppComponent appComponent) {
        return appComponent.provider11;
    }

    public static ja.Provider2 getProvider2(AppComponent appComponent) {
        return appComponent.provider2;
    }

    public static ja.Provider2 getProvider26(AppComponent appComponent) {
        return appComponent.provider26;
    }

    public static ja.Provider2 getProvider43(AppComponent appComponent) {
        return appComponent.provider43;
    }

    public static ja.Provider2 getProvider68(AppComponent appComponent) {
        return appComponent.provider68;
    }
}
