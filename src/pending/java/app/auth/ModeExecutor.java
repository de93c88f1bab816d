// Library copy (stays out of the build): arch-core's ArchTaskExecutor IO executor (mode 1, handing to app/core/AppSingleton, the ArchTaskExecutor copy), merged with a direct executor (mode 0).
package app.auth;

import app.core.AppSingleton;

import java.util.concurrent.Executor;

public final class ModeExecutor implements Executor {
    public final int mode;

    public ModeExecutor(int i) {
        this.mode = i;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            case 0:
                // Runs directly on the calling thread.
                runnable.run();
                return;
            // Any mode other than 0, negative values included, hands the task to the shared
            // AppSingleton executor.
            default:
                AppSingleton.getInstance().handlerHolder.executor.execute(runnable);
                return;
        }
    }
}
