/*
 * Resumption state for NotificationParamsHolder.loadAssignedLocks. invokeSuspend stores the
 * resumed value, sets label's sign bit and calls loadAssignedLocks with null and this object.
 */
package app.sync2;

import app.notification.NotificationParamsHolder;

public final class RouteProviderContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final NotificationParamsHolder notificationParamsHolder;

    public RouteProviderContinuation(NotificationParamsHolder notificationParamsHolder, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.notificationParamsHolder = notificationParamsHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.notificationParamsHolder.loadAssignedLocks(null, this);
    }
}
