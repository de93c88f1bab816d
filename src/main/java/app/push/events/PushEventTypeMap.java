/*
 * Lookup table that turns BackendPushEventType constants into case numbers 1 to 8, indexed by
 * ordinal, so a switch can branch on them.
 */
package app.push.events;

import com.bravenex.ralsarix.dto.BackendPushEventType;

public abstract class PushEventTypeMap {
    public static final int[] $SwitchMap$com$abus$ralsarix$dto$BackendPushEventType;

    static {
        // Sized to all constants; any constant not assigned below keeps the int default 0, e.g.
        // Unlock maps to 2 and an unlisted one to 0.
        int[] mapping = new int[BackendPushEventType.values().length];
        // Each write is guarded on its own, so a constant absent at run time leaves only its slot
        // at 0 instead of failing class setup.
        try {
            mapping[BackendPushEventType.Alarm.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BackendPushEventType.Unlock.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BackendPushEventType.Open.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BackendPushEventType.Lock.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BackendPushEventType.LowBattery.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BackendPushEventType.Offline.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BackendPushEventType.DeviceNotReachable.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BackendPushEventType.ReadyToOpen.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$abus$ralsarix$dto$BackendPushEventType = mapping;
    }
}
