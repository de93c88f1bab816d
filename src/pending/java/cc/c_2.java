// Library copy (stays out of the build): Hilt dagger.hilt.android.internal.lifecycle.HiltViewModelFactory's factories (view models from the injected provider map / ViewModelComponent builder), merged by R8.
package cc;

import Ca.b_2;

import app.di.AppComponent;
import app.di.ServiceModule;
import app.di.ServiceProviders;

import androidx.lifecycle.T_2;
import androidx.lifecycle.W_2;
import androidx.lifecycle.b0_2;
import androidx.lifecycle.d0_2;

import app.ui3.G5_2;
import app.ui3.k1_2;
import app.ui3.w7_2;

import activity.k_2;

import java.io.Closeable;

import app.ralsarix.sync.o_2;

import w9.m_2;

/**
 * Creates objects through one of two paths chosen by a. With 0, the requested class is resolved
 * through a table keyed by name or through an assisted entry and a callback from the extras. Any
 * other value builds a component-backed result from an activity's application context. f_2 creates
 * this class with 0 and hands it only the classes whose key is in its own map, so case 0 is the
 * path those requests take. b is cast differently in each branch, so it must be an o_2 when a is 0
 * and a k_2 otherwise, or a ClassCastException follows on the first call.
 */
public final class c_2 implements d0_2 {
    /**
     * Branch selector checked on every call: 0 takes the lookup path and every other value takes
     * the default path.
     */
    public final int a;
    /**
     * Input for the chosen branch; which type it must have depends on a, as described on the
     * class.
     */
    public final Object b;

    /**
     * Both values are stored without checks, so a mismatched pair of a and b only fails once b is
     * called.
     */
    public c_2(int i, Object obj) {
        this.a = i;
        this.b = obj;
    }

    /**
     * Builds a new result on every call; case 0 also rebuilds the ServiceProviders and the whole
     * name table each time, so this class keeps no cache between requests.
     */
    @Override
    public final b0_2 b(Class cls, H2.c_2 copyCache) {
        Object obj;
        switch (this.a) {
            case 0:
                // Fresh, empty registry for each created object; its a() later becomes the close
                // action attached to the result.
                h_2 closeableRegistry = new h_2();
                o_2 syncWorker = (o_2) this.b;
                // Derived from the extras of this request, so each created object gets state tied
                // to its own creation call.
                T_2 savedStateHandle = W_2.d(copyCache);
                // A new ServiceProviders is built per request from the two values held by the sync
                // worker plus this request's saved state.
                ServiceProviders serviceProviders = new ServiceProviders((AppComponent) syncWorker.V, (ServiceModule) syncWorker.U, savedStateHandle);
                // The round trip through e_2 and back to ServiceProviders throws
                // ClassCastException if the returned object is not a ServiceProviders.
                ServiceProviders serviceProviders2 = (ServiceProviders) ((e_2) k1_2.c(serviceProviders, e_2.class));
                // getClass() forces a NullPointerException here if the previous step yielded null,
                // before any provider field is read.
                serviceProviders2.getClass();
                // 148 equals the number of entries registered below, provider0 through
                // provider147. Adding or removing an entry means changing this number and the
                // first constructor argument on the next line together.
                w7_2.i(148, "expectedSize");
                // maps each view model class name to its provider
                b_2 taggedHolder = new b_2(148, 14);
                // Keys are compared with cls.getName() further down. An entry whose string no
                // longer matches the runtime name of its class is simply never found, and no error
                // is raised at registration.
                taggedHolder.i("l5.J", serviceProviders2.provider0);
                taggedHolder.i("com.bravenex.ralsarix.screen.settings.device.accessory.AccessoryActivateViewModel", serviceProviders2.provider1);
                taggedHolder.i("W5.F", serviceProviders2.provider2);
                taggedHolder.i("com.bravenex.ralsarix.screen.settings.device.accessory.e", serviceProviders2.provider3);
                taggedHolder.i("com.bravenex.ralsarix.activity.ActivityViewModel", serviceProviders2.provider4);
                taggedHolder.i("m5.g", serviceProviders2.provider5);
                taggedHolder.i("com.bravenex.ralsarix.screen.settings.device.accessory.user.AddFingerprintUserViewModel", serviceProviders2.provider6);
                taggedHolder.i("com.bravenex.ralsarix.screen.wizard.bordo.AddFingerprintViewModel", serviceProviders2.provider7);
                taggedHolder.i("y6.c", serviceProviders2.provider8);
                taggedHolder.i("Q4.h", serviceProviders2.provider9);
                taggedHolder.i("o6.e", serviceProviders2.provider10);
                taggedHolder.i("o5.h", serviceProviders2.provider11);
                taggedHolder.i("o5.o", serviceProviders2.provider12);
                taggedHolder.i("F3.q", serviceProviders2.provider13);
                taggedHolder.i("P5.c", serviceProviders2.provider14);
                taggedHolder.i("com.bravenex.ralsarix.screen.settings.device.accessory.f", serviceProviders2.provider15);
                taggedHolder.i("P4.c", serviceProviders2.provider16);
                taggedHolder.i("K5.h", serviceProviders2.provider17);
                taggedHolder.i("K5.l", serviceProviders2.provider18);
                taggedHolder.i("com.bravenex.ralsarix.screen.wizard.bordo.p", serviceProviders2.provider19);
                taggedHolder.i("p5.g", serviceProviders2.provider20);
                taggedHolder.i("p5.j", serviceProviders2.provider21);
                taggedHolder.i("p5.s", serviceProviders2.provider22);
                taggedHolder.i("r5.f", serviceProviders2.provider23);
                taggedHolder.i("v5.j", serviceProviders2.provider24);
                taggedHolder.i("s5.h", serviceProviders2.provider25);
                taggedHolder.i("q5.c", serviceProviders2.provider26);
                taggedHolder.i("com.bravenex.ralsarix.screen.bridge.details.a", serviceProviders2.provider27);
                taggedHolder.i("t5.C", serviceProviders2.provider28);
                taggedHolder.i("p5.w", serviceProviders2.provider29);
                taggedHolder.i("r5.i", serviceProviders2.provider30);
                taggedHolder.i("com.bravenex.ralsarix.screen.bridge.details.BridgeRebootViewModel", serviceProviders2.provider31);
                taggedHolder.i("u5.h", serviceProviders2.provider32);
                taggedHolder.i("com.bravenex.ralsarix.screen.bridge.wizard.a", serviceProviders2.provider33);
                taggedHolder.i("q5.g", serviceProviders2.provider34);
                taggedHolder.i("com.bravenex.ralsarix.screen.bridge.wizard.g", serviceProviders2.provider35);
                taggedHolder.i("w5.M", serviceProviders2.provider36);
                taggedHolder.i("x5.A", serviceProviders2.provider37);
                taggedHolder.i("z5.c", serviceProviders2.provider38);
                taggedHolder.i("y5.g", serviceProviders2.provider39);
                taggedHolder.i("z5.k", serviceProviders2.provider40);
                taggedHolder.i("z5.u", serviceProviders2.provider41);
                taggedHolder.i("z5.x", serviceProviders2.provider42);
                taggedHolder.i("b6.y", serviceProviders2.provider43);
                taggedHolder.i("b6.O", serviceProviders2.provider44);
                taggedHolder.i("c6.h", serviceProviders2.provider45);
                taggedHolder.i("c6.y", serviceProviders2.provider46);
                taggedHolder.i("c6.F", serviceProviders2.provider47);
                taggedHolder.i("c6.Q", serviceProviders2.provider48);
                taggedHolder.i("v6.g", serviceProviders2.provider49);
                taggedHolder.i("X5.h", serviceProviders2.provider50);
                taggedHolder.i("n6.h", serviceProviders2.provider51);
                taggedHolder.i("P5.g", serviceProviders2.provider52);
                taggedHolder.i("com.bravenex.ralsarix.screen.pin.CheckEmailViewModel", serviceProviders2.provider53);
                taggedHolder.i("A5.o", serviceProviders2.provider54);
                taggedHolder.i("R5.j", serviceProviders2.provider55);
                taggedHolder.i("com.bravenex.ralsarix.screen.access.contacts.ContactsViewModel", serviceProviders2.provider56);
                taggedHolder.i("d6.m", serviceProviders2.provider57);
                taggedHolder.i("j6.p", serviceProviders2.provider58);
                taggedHolder.i("j6.v", serviceProviders2.provider59);
                taggedHolder.i("A6.i", serviceProviders2.provider60);
                taggedHolder.i("com.bravenex.ralsarix.screen.tutorial.b", serviceProviders2.provider61);
                taggedHolder.i("l6.i", serviceProviders2.provider62);
                taggedHolder.i("U5.U", serviceProviders2.provider63);
                taggedHolder.i("com.bravenex.ralsarix.screen.settings.device.accessory.EnsureAccessorySyncedViewModel", serviceProviders2.provider64);
                taggedHolder.i("A6.q", serviceProviders2.provider65);
                taggedHolder.i("com.bravenex.ralsarix.dialog.e", serviceProviders2.provider66);
                taggedHolder.i("A6.v", serviceProviders2.provider67);
                taggedHolder.i("com.bravenex.ralsarix.screen.wizard.info.c", serviceProviders2.provider68);
                taggedHolder.i("e6.u", serviceProviders2.provider69);
                taggedHolder.i("e6.J", serviceProviders2.provider70);
                taggedHolder.i("e6.j0", serviceProviders2.provider71);
                taggedHolder.i("com.bravenex.ralsarix.screen.wizard.bordo.FingerprintListViewModel", serviceProviders2.provider72);
                taggedHolder.i("P4.a0", serviceProviders2.provider73);
                taggedHolder.i("O5.k", serviceProviders2.provider74);
                taggedHolder.i("P5.s", serviceProviders2.provider75);
                taggedHolder.i("h6.M", serviceProviders2.provider76);
                taggedHolder.i("A6.A", serviceProviders2.provider77);
                taggedHolder.i("u6.w", serviceProviders2.provider78);
                taggedHolder.i("i6.H", serviceProviders2.provider79);
                taggedHolder.i("j5.p", serviceProviders2.provider80);
                taggedHolder.i("j5.C", serviceProviders2.provider81);
                taggedHolder.i("j5.F", serviceProviders2.provider82);
                taggedHolder.i("p6.f", serviceProviders2.provider83);
                taggedHolder.i("E5.X", serviceProviders2.provider84);
                taggedHolder.i("X5.s", serviceProviders2.provider85);
                taggedHolder.i("F5.k", serviceProviders2.provider86);
                taggedHolder.i("P4.s0", serviceProviders2.provider87);
                taggedHolder.i("l5.Z", serviceProviders2.provider88);
                taggedHolder.i("com.bravenex.ralsarix.screen.settings.device.configuration.lanlavel.a", serviceProviders2.provider89);
                taggedHolder.i("com.bravenex.ralsarix.screen.settings.device.configuration.lanlavel.LanlaVelSetupCodeViewModel", serviceProviders2.provider90);
                taggedHolder.i("com.bravenex.ralsarix.screen.keycard.c", serviceProviders2.provider91);
                taggedHolder.i("com.bravenex.ralsarix.screen.settings.device.configuration.lanlavel.k", serviceProviders2.provider92);
                taggedHolder.i("k6.h", serviceProviders2.provider93);
                taggedHolder.i("Y5.k", serviceProviders2.provider94);
                taggedHolder.i("com.bravenex.ralsarix.screen.settings.device.accessory.keypad.KeypadSetupCodeViewModel", serviceProviders2.provider95);
                taggedHolder.i("Y5.s", serviceProviders2.provider96);
                taggedHolder.i("Y5.D", serviceProviders2.provider97);
                taggedHolder.i("H5.m", serviceProviders2.provider98);
                taggedHolder.i("I5.v", serviceProviders2.provider99);
                taggedHolder.i("J5.x", serviceProviders2.provider100);
                taggedHolder.i("com.bravenex.ralsarix.screen.tutorial.cylinder.g", serviceProviders2.provider101);
                taggedHolder.i("v6.e0", serviceProviders2.provider102);
                taggedHolder.i("w6.h", serviceProviders2.provider103);
                taggedHolder.i("u6.H", serviceProviders2.provider104);
                taggedHolder.i("M5.p", serviceProviders2.provider105);
                taggedHolder.i("m6.l", serviceProviders2.provider106);
                taggedHolder.i("N5.b", serviceProviders2.provider107);
                taggedHolder.i("P5.t", serviceProviders2.provider108);
                taggedHolder.i("Q5.h", serviceProviders2.provider109);
                taggedHolder.i("S5.m", serviceProviders2.provider110);
                taggedHolder.i("R5.D", serviceProviders2.provider111);
                taggedHolder.i("r6.t", serviceProviders2.provider112);
                taggedHolder.i("q6.j", serviceProviders2.provider113);
                taggedHolder.i("m6.t", serviceProviders2.provider114);
                taggedHolder.i("m6.w", serviceProviders2.provider115);
                taggedHolder.i("O5.q", serviceProviders2.provider116);
                taggedHolder.i("P5.z", serviceProviders2.provider117);
                taggedHolder.i("com.bravenex.ralsarix.screen.settings.device.reset.ResetProductViewModel", serviceProviders2.provider118);
                taggedHolder.i("Z5.t", serviceProviders2.provider119);
                taggedHolder.i("com.bravenex.ralsarix.screen.settings.device.accessory.scanner.a", serviceProviders2.provider120);
                taggedHolder.i("com.bravenex.ralsarix.screen.settings.device.accessory.scanner.e", serviceProviders2.provider121);
                taggedHolder.i("com.bravenex.ralsarix.screen.settings.device.accessory.user.d", serviceProviders2.provider122);
                taggedHolder.i("n5.q", serviceProviders2.provider123);
                taggedHolder.i("O5.z", serviceProviders2.provider124);
                taggedHolder.i("com.bravenex.ralsarix.screen.wizard.bordo.SelectFingerprintFingerViewModel", serviceProviders2.provider125);
                taggedHolder.i("T5.n", serviceProviders2.provider126);
                taggedHolder.i("P5.C", serviceProviders2.provider127);
                taggedHolder.i("k5.q", serviceProviders2.provider128);
                taggedHolder.i("com.bravenex.ralsarix.screen.access.share.a", serviceProviders2.provider129);
                taggedHolder.i("i5.e", serviceProviders2.provider130);
                taggedHolder.i("i5.g", serviceProviders2.provider131);
                taggedHolder.i("k5.u", serviceProviders2.provider132);
                taggedHolder.i("k5.z", serviceProviders2.provider133);
                taggedHolder.i("k5.E", serviceProviders2.provider134);
                taggedHolder.i("k5.I", serviceProviders2.provider135);
                taggedHolder.i("com.bravenex.ralsarix.screen.access.share.c", serviceProviders2.provider136);
                taggedHolder.i("com.bravenex.ralsarix.screen.access.share.d", serviceProviders2.provider137);
                taggedHolder.i("com.bravenex.ralsarix.screen.access.share.l", serviceProviders2.provider138);
                taggedHolder.i("g6.p", serviceProviders2.provider139);
                taggedHolder.i("P4.z0", serviceProviders2.provider140);
                taggedHolder.i("com.bravenex.ralsarix.screen.start.StartViewModel", serviceProviders2.provider141);
                taggedHolder.i("e6.q0", serviceProviders2.provider142);
                taggedHolder.i("com.bravenex.ralsarix.screen.login.e", serviceProviders2.provider143);
                taggedHolder.i("s6.i", serviceProviders2.provider144);
                taggedHolder.i("y6.C", serviceProviders2.provider145);
                taggedHolder.i("y6.K", serviceProviders2.provider146);
                taggedHolder.i("com.bravenex.ralsarix.screen.wizard.d", serviceProviders2.provider147);
                // Exact string lookup that yields null when cls has no entry. For example, a class
                // whose getName() is "l5.J" gets back provider0.
                cd.a_2 provider = (cd.a_2) taggedHolder.c().get(cls.getName());
                // Shared static key from f_2 under which a caller may place a creation callback in
                // the extras.
                Ma.b_2 bleTaskHandler = f_2.d;
                // Null when the caller supplied no callback in this request's extras.
                rd.c_2 function1 = (rd.c_2) copyCache.a.get(bleTaskHandler);
                ((e_2) k1_2.c(serviceProviders, e_2.class)).getClass();
                // Assisted entry looked up by the Class object itself, not by name; non-null marks
                // cls as an assisted class.
                Object obj2 = m_2.Z.get(cls);
                // Four outcomes follow from obj2, function1 and provider. No assisted entry plus a
                // provider gives the plain path, and an assisted entry plus a callback gives the
                // assisted path. Every other combination throws.
                if (obj2 == null) {
                    // A callback given for a class without an assisted entry is rejected even when
                    // a plain provider exists, so callers must not pass one for ordinary classes.
                    if (function1 != null) {
                        throw new IllegalStateException("Found creation callback but class " + cls.getName() + " does not have an assisted factory specified in @HiltViewModel.");
                    }
                    // With neither an assisted entry nor a name entry there is no way to build
                    // cls, which is reported as a missing binding.
                    if (provider == null) {
                        throw new IllegalStateException("Expected the @HiltViewModel-annotated class " + cls.getName() + " to be available in the multi-binding of @HiltViewModelMap but none was found.");
                    }
                    // Plain path, for example no assisted entry, no callback and "l5.J" found:
                    // provider0.get() supplies the object. A result that is not a b0_2 throws
                    // ClassCastException.
                    obj = (b0_2) provider.get();
                } else {
                    // A class present in both tables is reported as an AssertionError rather than
                    // an IllegalStateException, so a catch for the latter will not see it.
                    if (provider != null) {
                        throw new AssertionError("Found the @HiltViewModel-annotated class " + cls.getName() + " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.");
                    }
                    // An assisted class cannot be created without the caller's callback, because
                    // only the callback turns obj2 into an instance.
                    if (function1 == null) {
                        throw new IllegalStateException("Found @HiltViewModel-annotated class " + cls.getName() + " using @AssistedInject but no creation callback was provided in CreationExtras.");
                    }
                    // Assisted path: the callback receives the assisted entry obj2, and a result
                    // that is not a b0_2 throws ClassCastException.
                    obj = (b0_2) function1.invoke(obj2);
                }
                // Close action bound to the fresh registry. While that registry is empty, calling
                // it on the main thread returns without effect, and calling it from any other
                // thread throws IllegalStateException.
                Closeable closeable = closeableRegistry::a;
                b0_2 viewModel = (b0_2) obj;
                // Throws NullPointerException if the provider or callback returned null, before
                // impl is read.
                viewModel.getClass();
                // Holder on the created object that collects close actions; it may be absent.
                J2.c_2 impl = viewModel.a;
                // With no impl the close action is dropped and never attached to the object.
                if (impl != null) {
                    // an already cleared view model closes the resource right away
                    if (impl.d) {
                        // Runs the close action immediately instead of storing it, so it still
                        // executes once even though the list will not be drained again.
                        J2.c_2.a(closeable);
                    } else {
                        // The add happens under the lock on impl.a, so it does not interleave with
                        // other code that holds that same lock.
                        synchronized (impl.a) {
                            // Stored in impl.c so it runs later together with the object's other
                            // close actions.
                            impl.c.add(closeable);
                        }
                    }
                }
                // Same reference as viewModel, now carrying the attached close action when impl
                // was present.
                return (b0_2) obj;
            default:
                // Holder carrying this request's extras in U. This branch never reads cls, so
                // every requested class gets the same kind of result.
                X6.c_2 holder = new X6.c_2(23, false);
                holder.U = copyCache;
                // Requires b to be a k_2, and takes the component through its application context
                // rather than the activity itself.
                AppComponent appComponent = ((AppComponent) (dc.c_2) k1_2.c(G5_2.g(((k_2) this.b).getApplicationContext()), dc.c_2.class)).appComponent;
                ServiceModule serviceModule = new ServiceModule(appComponent);
                // A new ServiceModule is made per call from that component and paired with the
                // holder in the returned object.
                return new dc.d_2(serviceModule, holder);
        }
    }
}
