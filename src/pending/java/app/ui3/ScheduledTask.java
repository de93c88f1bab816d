// Library copy: ML Kit's aggregated barcode-detection logging runnable and grpc's io.grpc.SynchronizationContext scheduled runnable; stays out of the build (README).
package app.ui3;

import android.os.SystemClock;

import app.executors.BackgroundExecutor;
import app.scheduling.Task;
import app.tasks.TypedTask;
import app.util2.TypedHolder;
import tc.SynchronizationContext;
import tc.k0_2;

import java.util.HashMap;

/**
 * A Runnable with two behaviours chosen by variant, which is set only by the constructor that ran.
 * Variant 0 records a capture in an EventRecorder and may queue a background task; variant 1 hands
 * a runnable to a SynchronizationContext. The shared fields hold different types in each variant,
 * so each cast must match its constructor.
 */
public final class ScheduledTask implements Runnable {
    public final int variant;
    public final Object target;
    public final Object payload;
    /**
     * Under variant 0 this value is stored against the capture settings; under variant 1 it is the
     * delay that toString shows.
     */
    public final long timestamp;
    public final Object callback;

    /**
     * For variant 1, callback holds the context, target the runnable to run, and payload the task,
     * which only toString uses.
     */
    public ScheduledTask(SynchronizationContext synchronizationContext, k0_2 runnable, Task task, long timestamp) {
        this.variant = 1;
        this.callback = synchronizationContext;
        this.target = runnable;
        this.payload = task;
        this.timestamp = timestamp;
    }

    @Override
    public final String toString() {
        switch (this.variant) {
            case 1 -> {
                // Example: a task that prints as T, with timestamp 500, gives "T(scheduled in
                // SynchronizationContext with delay of 500)".
                return ((Task) this.payload).toString() + "(scheduled in SynchronizationContext with delay of " + this.timestamp + ')';
            }
            default -> {
                return super.toString();
            }
        }
    }

    /**
     * For variant 0, target is the recorder, payload the capture settings used as a key, and
     * callback the holder for the background task.
     */
    public ScheduledTask(EventRecorder eventRecorder, CaptureSettings captureSettings, long timestamp, TypedHolder typedHolder) {
        this.variant = 0;
        this.target = eventRecorder;
        this.payload = captureSettings;
        this.timestamp = timestamp;
        this.callback = typedHolder;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0 -> {
                EventRecorder eventRecorder = (EventRecorder) this.target;
                HashMap hashMap = eventRecorder.pendingEvents;
                EventType eventType = EventType.AGGREGATED_ON_DEVICE_BARCODE_DETECTION;
                // The bucket for this event type is created the first time the type is recorded.
                if (!hashMap.containsKey(eventType)) {
                    hashMap.put(eventType, new CollectionConstants());
                }
                CollectionConstants collectionConstants = (CollectionConstants) hashMap.get(eventType);
                Long val = timestamp;
                collectionConstants.put((CaptureSettings) this.payload, val);
                // elapsedRealtime is monotonic and keeps counting during sleep, so wall-clock
                // changes do not affect this check.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                if (eventRecorder.shouldLog(eventType, elapsedRealtime)) {
                    // The time is stored before the task is queued, so the recorder already holds
                    // this logging time when the background task starts.
                    eventRecorder.lastLoggedTimes.put(eventType, Long.valueOf(elapsedRealtime));
                    BackgroundExecutor.INSTANCE.execute(new TypedTask(eventRecorder, (TypedHolder) this.callback));
                }
            }
            // Variant 1, and any value other than 0, goes here and hands the runnable to the
            // context.
            default -> ((SynchronizationContext) this.callback).execute((k0_2) this.target);
        }
    }
}
