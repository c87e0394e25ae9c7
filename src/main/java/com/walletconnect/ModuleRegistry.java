/*
 * Dependency-injection component built on Hilt's ApplicationContextModule. It keeps the four
 * modules it was constructed with and creates sixty binding providers, indexed 0 to 59, each by
 * calling PlaceholderHelper.toSharedState with this component and the index. Every provider is
 * made eagerly in the constructor, after the module fields are set, in a fixed order that does not
 * follow the index numbers. The class implements five component interfaces, so one instance fills
 * all of those roles.
 */
package com.walletconnect;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

public final class ModuleRegistry implements ModuleEntry, ComponentBinding, AppEntryPoint, ModuleComponent, ComponentRegistry {
    /**
     * self always equals this. Field initializers run before the constructor body, so self is
     * already set when this is handed to toSharedState below.
     */
    public final ModuleRegistry self = this;
    /**
     * primaryLookup and parentLookup have the same ComposeColors type. The constructor takes
     * parentLookup first and primaryLookup third, so swapping them at a call site still compiles
     * but wires the wrong one.
     */
    public final ComposeColors primaryLookup;
    /**
     * The application-context module given at construction, stored as is.
     */
    public final ApplicationContextModule registryBinding;
    public final ComposeColors parentLookup;
    /**
     * The SingletonModule given at construction, stored as is.
     */
    public final SingletonModule lifecycle;
    /**
     * Each lazyBindingN field holds the provider built with index N. The fields are declared and
     * assigned out of numeric order, so find one by the number in its name, not by its position.
     * None is final, so any of them can be reassigned after construction.
     */
    public BindingProvider lazyBinding0;
    public BindingProvider lazyBinding1;
    public BindingProvider lazyBinding4;
    public BindingProvider lazyBinding13;
    public BindingProvider lazyBinding12;
    public BindingProvider lazyBinding11;
    public BindingProvider lazyBinding10;
    public BindingProvider lazyBinding9;
    public BindingProvider lazyBinding8;
    public BindingProvider lazyBinding14;
    public BindingProvider lazyBinding7;
    public BindingProvider lazyBinding6;
    public BindingProvider lazyBinding5;
    public BindingProvider lazyBinding17;
    public BindingProvider lazyBinding16;
    public BindingProvider lazyBinding15;
    public BindingProvider lazyBinding3;
    public BindingProvider lazyBinding2;
    public BindingProvider lazyBinding18;
    public BindingProvider lazyBinding19;
    public BindingProvider lazyBinding21;
    public BindingProvider lazyBinding25;
    public BindingProvider lazyBinding26;
    public BindingProvider lazyBinding24;
    public BindingProvider lazyBinding27;
    public BindingProvider lazyBinding28;
    public BindingProvider lazyBinding23;
    public BindingProvider lazyBinding29;
    public BindingProvider lazyBinding22;
    public BindingProvider lazyBinding30;
    public BindingProvider lazyBinding20;
    public BindingProvider lazyBinding32;
    public BindingProvider lazyBinding31;
    public BindingProvider lazyBinding35;
    public BindingProvider lazyBinding34;
    public BindingProvider lazyBinding37;
    public BindingProvider lazyBinding36;
    public BindingProvider lazyBinding33;
    public BindingProvider lazyBinding39;
    public BindingProvider lazyBinding40;
    public BindingProvider lazyBinding38;
    public BindingProvider lazyBinding42;
    public BindingProvider lazyBinding41;
    public BindingProvider lazyBinding44;
    public BindingProvider lazyBinding43;
    public BindingProvider lazyBinding45;
    public BindingProvider lazyBinding46;
    public BindingProvider lazyBinding48;
    public BindingProvider lazyBinding47;
    public BindingProvider lazyBinding49;
    public BindingProvider lazyBinding50;
    public BindingProvider lazyBinding51;
    public BindingProvider lazyBinding52;
    public BindingProvider lazyBinding53;
    public BindingProvider lazyBinding54;
    public BindingProvider lazyBinding55;
    public BindingProvider lazyBinding56;
    public BindingProvider lazyBinding58;
    public BindingProvider lazyBinding57;
    public BindingProvider lazyBinding59;

    /**
     * Takes parentLookup, the application-context module, primaryLookup and the singleton module,
     * in that order, which differs from the order in which the fields are assigned.
     */
    public ModuleRegistry(ComposeColors parentLookup, ApplicationContextModule registryBinding, ComposeColors primaryLookup, SingletonModule lifecycle) {
        // All four module fields are assigned before the first toSharedState call, so the
        // component passed to it already carries its modules.
        this.primaryLookup = primaryLookup;
        this.registryBinding = registryBinding;
        this.parentLookup = parentLookup;
        this.lifecycle = lifecycle;
        // Each call gets this component and one index, and each index from 0 to 59 appears exactly
        // once, e.g. lazyBinding13 is built with 13.
        this.lazyBinding0 = PlaceholderHelper.toSharedState(this, 0);
        this.lazyBinding1 = PlaceholderHelper.toSharedState(this, 1);
        this.lazyBinding4 = PlaceholderHelper.toSharedState(this, 4);
        this.lazyBinding13 = PlaceholderHelper.toSharedState(this, 13);
        this.lazyBinding12 = PlaceholderHelper.toSharedState(this, 12);
        this.lazyBinding11 = PlaceholderHelper.toSharedState(this, 11);
        this.lazyBinding10 = PlaceholderHelper.toSharedState(this, 10);
        this.lazyBinding9 = PlaceholderHelper.toSharedState(this, 9);
        this.lazyBinding8 = PlaceholderHelper.toSharedState(this, 8);
        this.lazyBinding14 = PlaceholderHelper.toSharedState(this, 14);
        this.lazyBinding7 = PlaceholderHelper.toSharedState(this, 7);
        this.lazyBinding6 = PlaceholderHelper.toSharedState(this, 6);
        this.lazyBinding5 = PlaceholderHelper.toSharedState(this, 5);
        this.lazyBinding17 = PlaceholderHelper.toSharedState(this, 17);
        this.lazyBinding16 = PlaceholderHelper.toSharedState(this, 16);
        this.lazyBinding15 = PlaceholderHelper.toSharedState(this, 15);
        // Indexes 3 and 2 are only created after 15 to 17, so any side effect of toSharedState
        // happens in this listed order, not in index order.
        this.lazyBinding3 = PlaceholderHelper.toSharedState(this, 3);
        this.lazyBinding2 = PlaceholderHelper.toSharedState(this, 2);
        this.lazyBinding18 = PlaceholderHelper.toSharedState(this, 18);
        this.lazyBinding19 = PlaceholderHelper.toSharedState(this, 19);
        this.lazyBinding21 = PlaceholderHelper.toSharedState(this, 21);
        this.lazyBinding25 = PlaceholderHelper.toSharedState(this, 25);
        this.lazyBinding26 = PlaceholderHelper.toSharedState(this, 26);
        this.lazyBinding24 = PlaceholderHelper.toSharedState(this, 24);
        this.lazyBinding27 = PlaceholderHelper.toSharedState(this, 27);
        this.lazyBinding28 = PlaceholderHelper.toSharedState(this, 28);
        this.lazyBinding23 = PlaceholderHelper.toSharedState(this, 23);
        this.lazyBinding29 = PlaceholderHelper.toSharedState(this, 29);
        this.lazyBinding22 = PlaceholderHelper.toSharedState(this, 22);
        this.lazyBinding30 = PlaceholderHelper.toSharedState(this, 30);
        this.lazyBinding20 = PlaceholderHelper.toSharedState(this, 20);
        this.lazyBinding32 = PlaceholderHelper.toSharedState(this, 32);
        this.lazyBinding31 = PlaceholderHelper.toSharedState(this, 31);
        this.lazyBinding35 = PlaceholderHelper.toSharedState(this, 35);
        this.lazyBinding34 = PlaceholderHelper.toSharedState(this, 34);
        this.lazyBinding37 = PlaceholderHelper.toSharedState(this, 37);
        this.lazyBinding36 = PlaceholderHelper.toSharedState(this, 36);
        this.lazyBinding33 = PlaceholderHelper.toSharedState(this, 33);
        this.lazyBinding39 = PlaceholderHelper.toSharedState(this, 39);
        this.lazyBinding40 = PlaceholderHelper.toSharedState(this, 40);
        this.lazyBinding38 = PlaceholderHelper.toSharedState(this, 38);
        this.lazyBinding42 = PlaceholderHelper.toSharedState(this, 42);
        this.lazyBinding41 = PlaceholderHelper.toSharedState(this, 41);
        this.lazyBinding44 = PlaceholderHelper.toSharedState(this, 44);
        this.lazyBinding43 = PlaceholderHelper.toSharedState(this, 43);
        this.lazyBinding45 = PlaceholderHelper.toSharedState(this, 45);
        this.lazyBinding46 = PlaceholderHelper.toSharedState(this, 46);
        this.lazyBinding48 = PlaceholderHelper.toSharedState(this, 48);
        this.lazyBinding47 = PlaceholderHelper.toSharedState(this, 47);
        this.lazyBinding49 = PlaceholderHelper.toSharedState(this, 49);
        this.lazyBinding50 = PlaceholderHelper.toSharedState(this, 50);
        this.lazyBinding51 = PlaceholderHelper.toSharedState(this, 51);
        this.lazyBinding52 = PlaceholderHelper.toSharedState(this, 52);
        this.lazyBinding53 = PlaceholderHelper.toSharedState(this, 53);
        this.lazyBinding54 = PlaceholderHelper.toSharedState(this, 54);
        this.lazyBinding55 = PlaceholderHelper.toSharedState(this, 55);
        this.lazyBinding56 = PlaceholderHelper.toSharedState(this, 56);
        this.lazyBinding58 = PlaceholderHelper.toSharedState(this, 58);
        this.lazyBinding57 = PlaceholderHelper.toSharedState(this, 57);
        // After this final call, every field from lazyBinding0 to lazyBinding59 has been assigned
        // exactly once.
        this.lazyBinding59 = PlaceholderHelper.toSharedState(this, 59);
    }
}
