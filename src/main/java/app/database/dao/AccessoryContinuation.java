/*
 * Fields for syncBridgeLocks's repository, id list and results, kept between suspensions; on
 * resume it saves the value, sets label's top bit and calls syncBridgeLocks again with null
 * arguments and itself.
 */
package app.database.dao;

import app.ui.screens2.PairingScreensKt;

import java.util.ArrayList;
import java.util.List;

public final class AccessoryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public BridgeRepository repository;

    public List ids;
    public Object result;
    public int label;

    public AccessoryContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    public java.util.ArrayList results;

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        label |= Integer.MIN_VALUE;
        return PairingScreensKt.syncBridgeLocks(null, null, null, this);
    }
}
