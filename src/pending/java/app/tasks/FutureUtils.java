/*
 * Helpers for futures: reading a finished future's value despite interrupts, making an
 * already-completed result, wrapping an unfinished future, and attaching listeners or callbacks.
 * addListenerWithCancel routes completion through a kind-0 TypedTask, which in turn calls getDone.
 */
package app.tasks;

import completion.CompleterFuture;
import completion.ResultCompleter;

import listeners.Listener;

import runnables.AccessoryOperations;
import runnables.CancelAction;

import vision.DirectExecutors;
import vision.FutureFactory;
import vision.LockAwaiter;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

import concurrent.OnboardingViewModel;

public abstract class FutureUtils {
    /**
     * The future must already be finished, so the get inside getUninterruptibly returns or throws
     * without blocking; the check's message is built on every call, done or not.
     */
    public static Object getDone(OnboardingViewModel future) throws ExecutionException {
        boolean virtual;

        virtual = future.isDone();
        LockAwaiter.checkState("Future was expected to be done, " + future, virtual);
        return getUninterruptibly(future);
    }

    // Waits for the result, restoring the interrupt flag if the wait was interrupted.
    public static Object getUninterruptibly(Future future) throws ExecutionException {
        boolean virtual;

        virtual = false;
        // Retries get after each interrupt; the finally restores the flag even when get ends in an
        // ExecutionException.
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException unused) {
                    virtual = true;
                }
            }
        } finally {
            if (virtual) {
                Thread.currentThread().interrupt();
            }
        }
    }

    public static ResultTask immediateFuture(Object obj) {
        // Null values share the one NULL_RESULT instance instead of getting a new ResultTask.
        if (obj == null) {
            return ResultTask.NULL_RESULT;
        }
        return new ResultTask(0, obj);
    }

    public static OnboardingViewModel wrapFuture(OnboardingViewModel onboardingViewModel) {
        // getClass throws NullPointerException for a null future; a future that is already done is
        // returned unwrapped.
        onboardingViewModel.getClass();
        if (onboardingViewModel.isDone()) {
            return onboardingViewModel;
        }
        Delegate delegate = new Delegate(onboardingViewModel, 1);
        return FutureFactory.create(delegate);
    }

    public static void addListenerWithCancel(boolean z7, OnboardingViewModel future, ResultCompleter completer, AccessoryOperations accessoryOperations) {
        future.getClass();
        completer.getClass();
        accessoryOperations.getClass();
        Listener listener = new Listener(2, completer);
        // On completion a kind-0 TypedTask, run on accessoryOperations, reads the result and hands
        // it or its failure to this listener.
        future.addListener(new TypedTask(0, future, listener), accessoryOperations);
        // With z7 set, a CancelAction over the source future is registered as a listener on the
        // completer's future, run on the direct executor; nothing is registered when that future
        // is null.
        if (z7) {
            CancelAction cancelAction = new CancelAction(2, future);
            AccessoryOperations directExecutor = DirectExecutors.direct();
            CompleterFuture completerFuture = completer.future;
            if (completerFuture != null) {
                completerFuture.addListener(cancelAction, directExecutor);
            }
        }
    }

    public static Provider addCallback(OnboardingViewModel onboardingViewModel, FutureResultHandler handler, Executor executor) {
        Provider provider = new Provider(handler, onboardingViewModel);
        onboardingViewModel.addListener(provider, executor);
        return provider;
    }
}
