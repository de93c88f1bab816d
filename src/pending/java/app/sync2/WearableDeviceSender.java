/*
 * A coroutine body that sends a list of LockDto values to a paired wearable. invoke makes a fresh
 * instance through i, with the list stored in devices, then runs l with Unit. l converts each
 * LockDto with toBasicLockDto and passes the list, with a BasicLockDto list serializer, to the use
 * case's json object. The returned string is put under the key "devices", and the request is built
 * from that map. It logs the device names and the payload size, then submits the request through
 * the data client and attaches four listeners to the resulting task. Any exception along that path
 * is logged and swallowed, so the body returns Unit.
 */
package app.sync2;

import app.fonts.TaskFailureHandler;
import app.listeners.TaskListener;
import app.ui2.SettingsEditLambda;
import app.ui3.ResultUtils;
import app.wrappers.TaskCallbackWrapper;
import com.bravenex.ralsarix.core.dto.lock.LockDto;
import com.bravenex.ralsarix.core.dto.lock.LockDtoKt;
import com.bravenex.ralsarix.core.rpc.BasicLockDto;
import com.google.android.gms.wearable.PutDataRequest;
import java.util.ArrayList;
import java.util.List;

public final class WearableDeviceSender extends jd.i implements kotlin.jvm.functions.Function2 {
    public Object devices;
    public final PhoneWearableUseCase phoneWearableUseCase;

    public WearableDeviceSender(PhoneWearableUseCase phoneWearableUseCase, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.phoneWearableUseCase = phoneWearableUseCase;
    }

    @Override
    public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation continuation, Object obj) {
        WearableDeviceSender wearableDeviceSender = new WearableDeviceSender(this.phoneWearableUseCase, continuation);
        // The list has to be stored here before l runs, because l reads devices as its input.
        wearableDeviceSender.devices = obj;
        return wearableDeviceSender;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        List list = (List) obj;
        WearableDeviceSender wearableDeviceSender = (WearableDeviceSender) i((kotlin.coroutines.Continuation) obj2, list);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The value l returns is ignored, and invoke always yields Unit.
        wearableDeviceSender.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object obj) {
        PhoneWearableUseCase phoneWearableUseCase = this.phoneWearableUseCase;
        id.a_2 coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming value is checked before devices is read or anything is sent.
        ResultUtils.throwIfFailure(obj);
        Iterable iterable = (List) this.devices;
        try {
            ArrayList arrayList = new ArrayList<>(ed.n_2.n(iterable, 10));
            // Elements are cast to LockDto. A list holding any other type fails here and falls
            // into the catch below.
            for (LockDto dto : (Iterable<LockDto>) iterable) {
                arrayList.add(LockDtoKt.toBasicLockDto(dto));
            }
            Sd.c_2 json = phoneWearableUseCase.json;
            // The serializer wraps BasicLockDto's serializer, so the whole ArrayList is handled as
            // one list value.
            String encode = json.b(new Rd.c_2(BasicLockDto.Companion.serializer()), arrayList);
            n7.d_2 dataMapRequest = n7.d_2.w();
            ((r9.c_2) dataMapRequest.V).a.put("devices", encode);
            ((PutDataRequest) dataMapRequest.U).W = 0L;
            PutDataRequest request = dataMapRequest.s();
            U4.d_2 logger = me.b_2.a;
            logger.o("PhoneWearableUseCase");
            // The size part is the value from je.b_2.i(encode) divided by 1024, with " KB"
            // appended.
            logger.a("Sending devices to wearable: " + ed.l_2.H(iterable, null, null, null, new SettingsEditLambda(22), 31) + ", size:"
                    + je.b_2.i(encode) / 1024 + " KB");
            u8.x_2 client = phoneWearableUseCase.dataClient.h;
            s9.f_2 task = new s9.f_2(client, request);
            // The task is registered on the client before any listeners are attached to the task
            // derived from it.
            client.b.c(0, task);
            q9.o_2 resultTask = w8.l_2.n(task, new TaskFailureHandler(14));
            SettingsEditLambda lambda = new SettingsEditLambda(23);
            TaskCallbackWrapper wrapper = new TaskCallbackWrapper(9, lambda);
            H8.a_2 executor = q9.i.a;
            resultTask.c(executor, wrapper);
            resultTask.b(executor, new TaskListener(18));
            resultTask.j(new TaskListener(19));
            resultTask.a(executor, new TaskListener(20));
        } catch (Exception e) {
            me.b_2.a.e(e, "Failed to serialize data for transfer to wearable");
        }
        return kotlin.Unit.INSTANCE;
    }
}
