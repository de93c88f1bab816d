/*
 * A Flow that, when collected, collects the source StateFlow through a DeviceMapFlow wrapping the
 * downstream collector and the device id. Kind 0 builds that wrapper with 0 as its third argument,
 * and any other kind with 1.
 */
package app.ralsarix.repository;

import kotlinx.coroutines.flow.StateFlow;

import com.bravenex.ralsarix.core.database.DeviceId;

public final class DeviceCommandFactory implements kotlinx.coroutines.flow.Flow {

    public final int kind;
    public final StateFlow source;
    public final DeviceId deviceId;

    public DeviceCommandFactory(StateFlow stateFlowHolder, DeviceId deviceId, int kind) {
        this.kind = kind;
        this.source = stateFlowHolder;
        this.deviceId = deviceId;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        // The outcome of collecting the source is not used; suspension is always reported.
        switch (this.kind) {
            case 0:
                final DeviceMapFlow deviceMapFlow = new DeviceMapFlow(collector, deviceId, 0);
                this.source.collect(deviceMapFlow, continuation);
                return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            // Any kind other than 0, such as 1 or -5, lands here and passes 1, so DeviceMapFlow
            // only ever gets 0 or 1 from this class.
            default:
                final DeviceMapFlow deviceMapFlow2 = new DeviceMapFlow(collector, deviceId, 1);
                this.source.collect(deviceMapFlow2, continuation);
                return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        }
    }
}
