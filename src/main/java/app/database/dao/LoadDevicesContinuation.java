/*
 * Holds syncLockAccessories's AccessoryRepository, id list and results across suspensions; on
 * resume it saves the value in result, marks label with its top bit and re-enters
 * syncLockAccessories with nulls and this object.
 */
package app.database.dao;

import app.ui.screens2.LockAccessorySync;

import java.util.ArrayList;
import java.util.List;

public final class LoadDevicesContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public java.util.List ids;
    public Object result;
    public int label;
    public AccessoryRepository repository;
    public java.util.ArrayList results;

    public LoadDevicesContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        label |= Integer.MIN_VALUE;
        return LockAccessorySync.syncLockAccessories(null, null, null, this);
    }
}
