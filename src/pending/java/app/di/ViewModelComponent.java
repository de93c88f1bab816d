package app.di;

import app.navigation.destinations.DestinationEntryPoint;
import app.ui.holder.TaggedHolder;
import app.ui3.OnboardingScreensKt;
import app.viewmodel.hilt.ViewModelComponentType;
import app.viewmodel.hilt.ViewModelFactoryEntryPoint;
import w9.ResultSet;
import generated.ComponentMarker;
import keys.ClassKeyMap;
import provider.Provider;
import provider.SingleCheckProvider;

/**
 * Per-view-model component that reuses the app component and the given service module.
 */
public final class ViewModelComponent implements DestinationEntryPoint, ViewModelComponentType, ViewModelFactoryEntryPoint, ComponentMarker {
    public final AppComponent component;
    public final ServiceModule lazyFactory;
    public final Provider module;

    public ViewModelComponent(AppComponent appComponent, ServiceModule serviceModule) {
        this.component = appComponent;
        this.lazyFactory = serviceModule;
        // This passes a reference to this before the constructor has finished. The provider only
        // stores it, and any use waits until get is called. The single-check wrapper keeps the
        // first callback it builds.
        this.module = SingleCheckProvider.of(new SessionViewModelProvider(appComponent, this));
    }

    /**
     * Builds the set of view model keys this component recognises. Every value is TRUE, so only
     * the presence of a key carries meaning, not the value stored with it. The keys are plain
     * strings taken exactly as written. Nothing here checks that a matching class exists, so a key
     * that is renamed elsewhere has to be changed here by hand.
     */
    public final ClassKeyMap createViewModelMap() {
        // The expected size must not be negative. Both this check and the holder below use 148.
        OnboardingScreensKt.checkNonNegative(148, "expectedSize");
        // 148 is the number of putPair calls that follow, from the first key to the last. When
        // keys are added or removed, both uses of 148 should be updated together so the pre-sized
        // holder still matches the real entry count. The second argument is passed through as it
        // stands.
        TaggedHolder taggedHolder = new TaggedHolder(148, 14);
        // One shared TRUE instance is used for every entry.
        Boolean bool = Boolean.TRUE;
        taggedHolder.putPair("l5.J", bool);
        taggedHolder.putPair("com.bravenex.ralsarix.screen.settings.device.accessory.AccessoryActivateViewModel", bool);
        taggedHolder.putPair("W5.F", bool);
        taggedHolder.putPair("com.bravenex.ralsarix.screen.settings.device.accessory.e", bool);
        taggedHolder.putPair("com.bravenex.ralsarix.activity.ActivityViewModel", bool);
        taggedHolder.putPair("m5.g", bool);
        taggedHolder.putPair("com.bravenex.ralsarix.screen.settings.device.accessory.user.AddFingerprintUserViewModel", bool);
        taggedHolder.putPair("com.bravenex.ralsarix.screen.wizard.bordo.AddFingerprintViewModel", bool);
        taggedHolder.putPair("y6.c", bool);
        taggedHolder.putPair("Q4.h", bool);
        taggedHolder.putPair("o6.e", bool);
        taggedHolder.putPair("o5.h", bool);
        taggedHolder.putPair("o5.o", bool);
        taggedHolder.putPair("F3.q", bool);
        taggedHolder.putPair("P5.c", bool);
        taggedHolder.putPair("com.bravenex.ralsarix.screen.settings.device.accessory.f", bool);
        taggedHolder.putPair("P4.c", bool);
        taggedHolder.putPair("K5.h", bool);
        taggedHolder.putPair("K5.l", bool);
        taggedHolder.putPair("com.bravenex.ralsarix.screen.wizard.bordo.p", bool);
        taggedHolder.putPair("p5.g", bool);
        taggedHolder.putPair("p5.j", bool);
        taggedHolder.putPair("p5.s", bool);
        taggedHolder.putPair("r5.f", bool);
        taggedHolder.putPair("v5.j", bool);
        taggedHolder.putPair("s5.h", bool);
        taggedHolder.putPair("q5.c", bool);
        taggedHolder.putPair("com.bravenex.ralsarix.screen.bridge.details.a", bool);
        taggedHolder.putPair("t5.C", bool);
        taggedHolder.putPair("p5.w", bool);
        taggedHolder.putPair("r5.i", bool);
        taggedHolder.putPair("com.bravenex.ralsarix.screen.bridge.details.BridgeRebootViewModel", bool);
        taggedHolder.putPair("u5.h", bool);
        taggedHolder.putPair("com.bravenex.ralsarix.screen.bridge.wizard.a", bool);
        taggedHolder.putPair("q5.g", bool);
        taggedHolder.putPair("com.bravenex.ralsarix.screen.bridge.wizard.g", bool);
        taggedHolder.putPair("w5.M", bool);
        taggedHolder.putPair("x5.A", bool);
        taggedHolder.putPair("z5.c", bool);
        taggedHolder.putPair("y5.g", bool);
        taggedHolder.putPair("z5.k", bool);
        taggedHolder.putPair("z5.u", bool);
        taggedHolder.putPair("z5.x", bool);
        taggedHolder.putPair("b6.y", bool);
        taggedHolder.putPair("b6.O", bool);
        taggedHolder.putPair("c6.h", bool);
        taggedHolder.putPair("c6.y", bool);
        taggedHolder.putPair("c6.F", bool);
        taggedHolder.putPair("c6.Q", bool);
        taggedHolder.putPair("v6.g", bool);
        taggedHolder.putPair("X5.h", bool);
        taggedHolder.putPair("n6.h", bool);
        taggedHolder.putPair("P5.g", bool);
        taggedHolder.putPair("com.bravenex.ralsarix.screen.pin.CheckEmailViewModel", bool);
        taggedHolder.putPair("A5.o", bool);
        taggedHolder.putPair("R5.j", bool);
        taggedHolder.putPair("com.bravenex.ralsarix.screen.access.contacts.ContactsViewModel", bool);
        taggedHolder.putPair("d6.m", bool);
        taggedHolder.putPair("j6.p", bool);
        taggedHolder.putPair("j6.v", bool);
        taggedHolder.putPair("A6.i", bool);
        taggedHolder.putPair("com.bravenex.ralsarix.screen.tutorial.b", bool);
        taggedHolder.putPair("l6.i", bool);
        taggedHolder.putPair("U5.U", bool);
        taggedHolder.putPair("com.bravenex.ralsarix.screen.settings.device.accessory.EnsureAccessorySyncedViewModel", bool);
        taggedHolder.putPair("A6.q", bool);
        taggedHolder.putPair("com.bravenex.ralsarix.dialog.e", bool);
        taggedHolder.putPair("A6.v", bool);
        taggedHolder.putPair("com.bravenex.ralsarix.screen.wizard.info.c", bool);
        taggedHolder.putPair("e6.u", bool);
        taggedHolder.putPair("e6.J", bool);
        taggedHolder.putPair("e6.j0", bool);
        taggedHolder.putPair("com.bravenex.ralsarix.screen.wizard.bordo.FingerprintListViewModel", bool);
        taggedHolder.putPair("P4.a0", bool);
        taggedHolder.putPair("O5.k", bool);
        taggedHolder.putPair("P5.s", bool);
        taggedHolder.putPair("h6.M", bool);
        taggedHolder.putPair("A6.A", bool);
        taggedHolder.putPair("u6.w", bool);
        taggedHolder.putPair("i6.H", bool);
        taggedHolder.putPair("j5.p", bool);
        taggedHolder.putPair("j5.C", bool);
        taggedHolder.putPair("j5.F", bool);
        taggedHolder.putPair("p6.f", bool);
        taggedHolder.putPair("E5.X", bool);
        taggedHolder.putPair("X5.s", bool);
        taggedHolder.putPair("F5.k", bool);
        taggedHolder.putPair("P4.s0", bool);
        taggedHolder.putPair("l5.Z", bool);
        taggedHolder.putPair("com.bravenex.ralsarix.screen.settings.device.configuration.lanlavel.a", bool);
        taggedHolder.putPair("com.bravenex.ralsarix.screen.settings.device.configuration.lanlavel.LanlaVelSetupCodeViewModel", bool);
        taggedHolder.putPair("com.bravenex.ralsarix.screen.keycard.c", bool);
        taggedHolder.putPair("com.bravenex.ralsarix.screen.settings.device.configuration.lanlavel.k", bool);
        taggedHolder.putPair("k6.h", bool);
        taggedHolder.putPair("Y5.k", bool);
        taggedHolder.putPair("com.bravenex.ralsarix.screen.settings.device.accessory.keypad.KeypadSetupCodeViewModel", bool);
        taggedHolder.putPair("Y5.s", bool);
        taggedHolder.putPair("Y5.D", bool);
        taggedHolder.putPair("H5.m", bool);
        taggedHolder.putPair("I5.v", bool);
        taggedHolder.putPair("J5.x", bool);
        taggedHolder.putPair("com.bravenex.ralsarix.screen.tutorial.cylinder.g", bool);
        taggedHolder.putPair("v6.e0", bool);
        taggedHolder.putPair("w6.h", bool);
        taggedHolder.putPair("u6.H", bool);
        taggedHolder.putPair("M5.p", bool);
        taggedHolder.putPair("m6.l", bool);
        taggedHolder.putPair("N5.b", bool);
        taggedHolder.putPair("P5.t", bool);
        taggedHolder.putPair("Q5.h", bool);
        taggedHolder.putPair("S5.m", bool);
        taggedHolder.putPair("R5.D", bool);
        taggedHolder.putPair("r6.t", bool);
        taggedHolder.putPair("q6.j", bool);
        taggedHolder.putPair("m6.t", bool);
        taggedHolder.putPair("m6.w", bool);
        taggedHolder.putPair("O5.q", bool);
        taggedHolder.putPair("P5.z", bool);
        taggedHolder.putPair("com.bravenex.ralsarix.screen.settings.device.reset.ResetProductViewModel", bool);
        taggedHolder.putPair("Z5.t", bool);
        taggedHolder.putPair("com.bravenex.ralsarix.screen.settings.device.accessory.scanner.a", bool);
        taggedHolder.putPair("com.bravenex.ralsarix.screen.settings.device.accessory.scanner.e", bool);
        taggedHolder.putPair("com.bravenex.ralsarix.screen.settings.device.accessory.user.d", bool);
        taggedHolder.putPair("n5.q", bool);
        taggedHolder.putPair("O5.z", bool);
        taggedHolder.putPair("com.bravenex.ralsarix.screen.wizard.bordo.SelectFingerprintFingerViewModel", bool);
        taggedHolder.putPair("T5.n", bool);
        taggedHolder.putPair("P5.C", bool);
        taggedHolder.putPair("k5.q", bool);
        taggedHolder.putPair("com.bravenex.ralsarix.screen.access.share.a", bool);
        taggedHolder.putPair("i5.e", bool);
        taggedHolder.putPair("i5.g", bool);
        taggedHolder.putPair("k5.u", bool);
        taggedHolder.putPair("k5.z", bool);
        taggedHolder.putPair("k5.E", bool);
        taggedHolder.putPair("k5.I", bool);
        taggedHolder.putPair("com.bravenex.ralsarix.screen.access.share.c", bool);
        taggedHolder.putPair("com.bravenex.ralsarix.screen.access.share.d", bool);
        taggedHolder.putPair("com.bravenex.ralsarix.screen.access.share.l", bool);
        taggedHolder.putPair("g6.p", bool);
        taggedHolder.putPair("P4.z0", bool);
        taggedHolder.putPair("com.bravenex.ralsarix.screen.start.StartViewModel", bool);
        taggedHolder.putPair("e6.q0", bool);
        taggedHolder.putPair("com.bravenex.ralsarix.screen.login.e", bool);
        taggedHolder.putPair("s6.i", bool);
        taggedHolder.putPair("y6.C", bool);
        taggedHolder.putPair("y6.K", bool);
        taggedHolder.putPair("com.bravenex.ralsarix.screen.wizard.d", bool);
        // Builds the final result set from all pairs added above. Each key appears only once in
        // the list, and that must stay so when new entries are added.
        ResultSet map = taggedHolder.buildOrThrow();
        // The result set is wrapped in the key map type that callers expect.
        return new ClassKeyMap(map);
    }
}
