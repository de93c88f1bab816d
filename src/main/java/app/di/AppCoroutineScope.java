package app.di;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class AppCoroutineScope implements CoroutineScope {

    public static final AppCoroutineScope INSTANCE = new AppCoroutineScope();

    /** The same scope, as the Kotlin callers name it (AppCoroutineScope.scope.launch). */
    public static final AppCoroutineScope scope = INSTANCE;
    public static final CoroutineContext context;

    static {
        // unused read; its only effect is initialising the dispatcher holder
        CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
        CoroutineDispatcher ioScheduler = Dispatchers.getIO();
        // Created once, during class initialisation. Every user of INSTANCE shares this dispatcher
        // together with the IO scheduler in a single context.
        CompletableJob dispatcher = SupervisorKt.SupervisorJob(null);
        context = ioScheduler.plus(dispatcher);
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
