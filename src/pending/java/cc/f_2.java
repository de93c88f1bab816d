// Library copy (stays out of the build): Hilt dagger.hilt.android.internal.lifecycle.HiltViewModelFactory (Hilt view-model keys routed to the Hilt factory, others to the delegate; CreationExtras callback key).
package cc;

import Bc.l_2;

import di.ScreenComponent;

import Ma.b_2;

import androidx.lifecycle.b0_2;
import androidx.lifecycle.d0_2;

import app.ui3.k1_2;

import activity.k_2;

import app.ralsarix.sync.o_2;

/**
 * Routes creation by class. Classes listed in a are built by c from injected providers, and all
 * others go to the delegate b.
 */
public final class f_2 implements d0_2 {
    /**
     * Key under which c_2 looks up the creation callback in copyCache.
     */
    public static final b_2 d = new b_2(19);
    public final l_2 a;
    public final d0_2 b;
    public final c_2 c;

    public f_2(l_2 keys, d0_2 delegate, o_2 syncWorker) {
        this.a = keys;
        this.b = delegate;
        this.c = new c_2(0, syncWorker);
    }

    public static f_2 d(k_2 componentActivity, d0_2 delegateFactory) {
        d_2 entryPoint = (d_2) k1_2.c(componentActivity, d_2.class);
        ScreenComponent screenComponent = (ScreenComponent) entryPoint;
        // The o_2 carries the screen component and module that c_2 unpacks as V and U.
        return new f_2(screenComponent.createViewModelMap(), delegateFactory, new o_2(11, screenComponent.component, screenComponent.module));
    }

    @Override
    public final b0_2 a(Class cls) {
        if (this.a.containsKey(cls)) {
            throw new UnsupportedOperationException("`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.");
        }
        return this.b.a(cls);
    }

    @Override
    public final b0_2 b(Class cls, H2.c_2 copyCache) {
        // classes with an injected factory go through c, everything else through the delegate
        if (this.a.containsKey(cls)) {
            return this.c.b(cls, copyCache);
        }
        return this.b.b(cls, copyCache);
    }
}
