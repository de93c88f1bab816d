package app.di;

import app.ui.screens2.ContextUtils;
import concurrent.CoroutineLauncher;
import concurrent.Dispatcher;
import concurrent.DispatcherRegistry;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import scheduling.IoScheduler;
import scheduling.SharedScheduler;

public final class AppCoroutineScope implements CoroutineScope {

    public static final AppCoroutineScope INSTANCE = new AppCoroutineScope();
    public static final CoroutineContext context;

    static {
        // unused read; its only effect is initialising the dispatcher holder
        SharedScheduler defaultScheduler = DispatcherRegistry.defaultScheduler;
        IoScheduler ioScheduler = IoScheduler.INSTANCE;
        // Created once, during class initialisation. Every user of INSTANCE shares this dispatcher
        // together with the IO scheduler in a single context.
        Dispatcher dispatcher = CoroutineLauncher.newDispatcher();
        context = ContextUtils.plusContext(ioScheduler, dispatcher);
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
