package app.ralsarix.repository;

import Ed.z0_2;

import com.bravenex.ralsarix.core.database.DeviceId;

/**
 * Collects source into a DeviceMapFlow that wraps the given collector and deviceId. The mode is
 * chosen by kind.
 */
public final class DeviceCommandFactory implements Ed.l_2 {

    public final int kind;
    public final z0_2 source;
    public final DeviceId deviceId;

    public DeviceCommandFactory(z0_2 stateFlowHolder, DeviceId deviceId, int kind) {
        this.kind = kind;
        this.source = stateFlowHolder;
        this.deviceId = deviceId;
    }

    @Override
    public final Object b(Ed.m_2 collector, hd.c_2 continuation) {
        // The outcome of collecting the source is not used; suspension is always reported.
        switch (this.kind) {
            case 0:
                final DeviceMapFlow deviceMapFlow = new DeviceMapFlow(collector, deviceId, 0);
                this.source.b(deviceMapFlow, continuation);
                return id.a_2.COROUTINE_SUSPENDED;
            // Every kind other than 0, including negative values, builds a DeviceMapFlow with mode
            // 1.
            default:
                final DeviceMapFlow deviceMapFlow2 = new DeviceMapFlow(collector, deviceId, 1);
                this.source.b(deviceMapFlow2, continuation);
                return id.a_2.COROUTINE_SUSPENDED;
        }
    }
}
