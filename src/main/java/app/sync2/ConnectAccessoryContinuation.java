/*
 * Holds the details, an iterable with its iterator, and four further values of one
 * AccessoryManager.connectAccessoryToLock call, so the iterator keeps its position across a
 * suspension. invokeSuspend records the resume value, flags label and calls connectAccessoryToLock
 * again with null arguments and this continuation.
 */
package app.sync2;

import app.ui3.ResultUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.bravenex.ralsarix.screen.settings.device.accessory.ConnectAccessoryDetails;

import java.util.Iterator;

public final class ConnectAccessoryContinuation extends ContinuationImpl {
    public ConnectAccessoryDetails details;
    public Iterable iterable;
    public Iterator iterator;
    public Object result;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public int label;
    public final AccessoryManager manager;

    public ConnectAccessoryContinuation(AccessoryManager accessoryManager, Continuation continuation) {
        super(continuation);
        this.manager = accessoryManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting bit 31 leaves the step bits intact, so a label of 4 becomes -2147483644.
        this.label |= Integer.MIN_VALUE;
        Object connectAccessoryToLock = this.manager.connectAccessoryToLock(null, null, this);
        // Only a value other than COROUTINE_SUSPENDED is wrapped in kotlin.Result, so the caller can tell
        // them apart.
        return connectAccessoryToLock == CoroutineSingletons.COROUTINE_SUSPENDED ? connectAccessoryToLock : ResultUtils.box(connectAccessoryToLock);
    }
}
