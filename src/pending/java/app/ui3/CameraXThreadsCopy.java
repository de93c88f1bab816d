package app.ui3;

// LIBRARY COPY, stays out of the build: CameraX's androidx.camera.core.impl.utils.Threads (checkMainThread,
// isMainThread, runOnMain), moved here unchanged from FingerprintUiHelpers, whose own composables stay there.
// Nothing in the app calls them.

import android.os.Handler;
import android.os.Looper;

public abstract class CameraXThreadsCopy {
    public static void assertMainThread() {
        // The message comes first and the condition second in this call.
        Preconditions.checkState("Not in application's main thread", isMainThread());
    }

    public static boolean isMainThread() {
        // Compares threads directly, so it answers correctly from any thread without creating a
        // Handler.
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    public static void runOnMainThread(Runnable runnable) {
        // On the main thread the runnable runs synchronously and has finished before this method
        // returns.
        if (isMainThread()) {
            runnable.run();
            return;
        }
        // From any other thread the runnable only runs later, so callers cannot assume it has
        // finished on return.
        Handler handler = new Handler(Looper.getMainLooper());
        // Handler.post returns false when the runnable could not be queued, for example while the
        // main looper is quitting. That result feeds the state check.
        Preconditions.checkState("Unable to post to main thread", handler.post(runnable));
    }
}
