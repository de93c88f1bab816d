// Library copy: navigation-compose internals (its navigator destinations, NavHost effects and composable singletons, R8-renamed); callers use the real library; stays out of the build
package app.locks;

import Bd.x_2;

import E0.v_2;

import Ed.z0_2;

import M2.H_2;

import androidx.compose.runtime.X_2;

import app.ui3.r7_2;

import dd.z_2;

import java.util.List;
import java.util.Set;

public final class LockSyncCoroutine extends jd.i implements rd.e_2 {
    public final X_2 entries;
    public final OnboardingViewModel viewModel;
    public final v_2 activeEntries;

    public LockSyncCoroutine(X_2 entries, OnboardingViewModel viewModel, v_2 activeEntries, hd.c_2 completion) {
        this.entries = entries;
        this.viewModel = viewModel;
        this.activeEntries = activeEntries;
        super(2, completion);
    }

    @Override
    public final hd.c_2 i(hd.c_2 completion, Object value) {
        OnboardingViewModel model = viewModel;
        // Builds a fresh instance on each start, so runs share no state; the value argument is
        // dropped.
        return new LockSyncCoroutine(entries, model, activeEntries, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        x_2 coroutineScope = (x_2) scope;
        // The continuation becomes the completion, and the scope is ignored by i.
        LockSyncCoroutine coroutine = (LockSyncCoroutine) i((hd.c_2) continuation, coroutineScope);
        z_2 unit = z_2.a;
        // Runs the body directly and discards its result, so the caller always gets unit.
        coroutine.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object result) {
        id.a_2 suspended = id.a_2.COROUTINE_SUSPENDED;
        r7_2.c(result);
        // Hands back every entry that is neither in the back stack nor still active.
        for (M2.h_2 entry : (Set<M2.h_2>) entries.getValue()) {
            H_2 owner = viewModel;
            // Both lookups are repeated for every entry rather than read once before the loop.
            if (!((List) ((z0_2) owner.b().e.s).getValue()).contains(entry) && !activeEntries.contains(entry)) {
                owner.b().b(entry);
            }
        }
        return z_2.a;
    }
}
