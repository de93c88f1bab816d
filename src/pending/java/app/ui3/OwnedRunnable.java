// Library copy (stays out of the build): Guava's InterruptibleTask.Blocker (an AbstractOwnableSynchronizer Runnable around the task; setOwner, toString = task.toString()).
package app.ui3;

import java.util.concurrent.locks.AbstractOwnableSynchronizer;

public final class OwnedRunnable extends AbstractOwnableSynchronizer implements Runnable {
    public final SyncState sync;

    public OwnedRunnable(SyncState syncState) {
        this.sync = syncState;
    }

    /**
     * Exposes the protected setExclusiveOwnerThread to code outside the class.
     */
    public static void setOwnerThread(OwnedRunnable runnable, Thread thread) {
        runnable.setExclusiveOwnerThread(thread);
    }

    @Override
    public final void run() {
    }

    /**
     * Delegates to sync, so a null sync throws here.
     */
    @Override
    public final String toString() {
        return this.sync.toString();
    }
}
