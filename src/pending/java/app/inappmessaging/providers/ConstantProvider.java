// Library copy (stays out of the build): Firebase In-App Messaging's Dagger providers (SchedulerModule and other constant bindings).
package app.inappmessaging.providers;

import app.fonts.ThreadPool;
import app.ui.screens2.NullChecks;

import inject.ObjectProvider;

import java.util.Objects;

import limits.RateLimiter;

import mainthread.UiScheduler;
import mainthread.UiSchedulers;

import rx.Scheduler;

import scheduling.AppLifecycle;

public final class ConstantProvider implements ObjectProvider {
    public final int kind;

    /**
     * With no arguments, kind is 4, which falls through to the default branch.
     */
    public ConstantProvider() {
        kind = 4;
    }

    public ConstantProvider(int kind, Object tag) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        // Kinds 0 to 2 return shared schedulers held in static fields. Kind 3 and every other
        // value build a new object on each call.
        switch (this.kind) {
            case 0:
                Scheduler io = AppLifecycle.IO;
                NullChecks.badNonNullConfiguration(io);
                return io;
            case 1:
                Scheduler computation = AppLifecycle.COMPUTATION;
                NullChecks.badNonNullConfiguration(computation);
                return computation;
            case 2:
                UiScheduler main = UiSchedulers.MAIN;
                // A null main scheduler fails here with the message scheduler == null.
                Objects.requireNonNull(main, "scheduler == null");
                return main;
            case 3:
                return new RateLimiter();
            default:
                return new ThreadPool(19);
        }
    }
}
