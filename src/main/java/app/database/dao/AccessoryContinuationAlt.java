/*
 * Holds refreshBridgeLocks's BridgeRepository, ids and results across suspensions; resuming stores
 * the value in result, sets the sign bit of label and re-enters refreshBridgeLocks with nulls and
 * this object.
 */
package app.database.dao;

import app.ui.screens2.PairingScreensKt;

import java.util.ArrayList;
import java.util.List;

public final class AccessoryContinuationAlt extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public BridgeRepository repository;

    public java.util.List ids;
    public AccessoryContinuationAlt(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    public java.util.ArrayList results;

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        label |= Integer.MIN_VALUE;
        return PairingScreensKt.refreshBridgeLocks(null, null, this);
    }
}
