/*
 * Carries refreshLockAccessories's AccessoryRepository, ids and results between suspensions;
 * resuming stores the value, sets the sign bit of label and calls refreshLockAccessories again
 * with null arguments and itself.
 */
package app.database.dao;

import app.ui.screens2.LockAccessorySync;

import java.util.ArrayList;
import java.util.List;

public final class LoadDevicesAltContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public LoadDevicesAltContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    public List ids;

    public java.util.ArrayList results;

    public Object result;

    public int label;

    public AccessoryRepository repository;

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return LockAccessorySync.refreshLockAccessories(null, null, this);
    }
}
