package app.sync2;

import app.notification.NotificationParamsHolder;

public final class RouteProviderContinuation extends jd.c_2 {
    public int label;
    public Object result;
    public final NotificationParamsHolder notificationParamsHolder;

    public RouteProviderContinuation(NotificationParamsHolder notificationParamsHolder, jd.c_2 continuation) {
        super(continuation);
        this.notificationParamsHolder = notificationParamsHolder;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        // The high bit is OR-ed in rather than assigned, so the low bits keep the saved state
        // number.
        this.label |= Integer.MIN_VALUE;
        return this.notificationParamsHolder.loadAssignedLocks(null, this);
    }
}
