package app.sync2;

import com.bravenex.xlockprotocol.dto.XLStatusUpdate2;
import java.io.Serializable;

public final class SerializedDtoContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public XLStatusUpdate2 dto;
    public Object result;
    public final SerializationService serializationService;
    public Object state;
    public Object value;

    public SerializedDtoContinuation(SerializationService serializationService, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.serializationService = serializationService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.state = obj;
        this.label |= Integer.MIN_VALUE;
        // deserialize is typed Serializable, and the marker check is by identity. Finished values
        // are wrapped in kotlin.Result, and the suspension marker is passed up bare.
        Serializable deserialize = this.serializationService.deserialize(null, null, this);
        if (deserialize == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return deserialize;
        }
        return app.ui3.ResultUtils.box(deserialize);
    }
}
