/*
 * Large frame for controller.processScheduleResponse. Besides a parcelable, a flag, an index and
 * eleven untyped saved slots, it keeps the schedule collection, an iterator over it and the
 * current ScheduleDto. These let a pass over the schedules continue after a suspension.
 * invokeSuspend records the result, sets the label's sign bit and calls the processing again with
 * only this frame, boxing any value other than the suspension marker.
 */
package app.sync2;

import android.os.Parcelable;

import access.LockAccessManager;
import com.bravenex.ralsarix.core.dto.ScheduleDto;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Collection;
import java.util.Iterator;

public final class ScheduleSyncState extends ContinuationImpl {
    public Parcelable parcelable;
    public Object savedX;
    public Object savedY;
    public Object savedZ;
    public Object savedA;
    public Object savedB;
    public Object savedC;
    public Object savedD;
    public Object savedE;
    public Object savedF;
    public Object savedG;
    public Object savedH;
    public boolean flag;
    public Iterator iterator;
    public ScheduleDto schedule;
    public Collection schedules;
    public int index;
    public int label;
    public final LockAccessManager controller;
    public Object result;

    public ScheduleSyncState(LockAccessManager controller, ContinuationImpl continuation) {
        super(continuation);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        Object syncResult = controller.processScheduleResponse(this);
        if (syncResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return syncResult;
        }
        return app.ui3.ResultUtils.box(syncResult);
    }
}
