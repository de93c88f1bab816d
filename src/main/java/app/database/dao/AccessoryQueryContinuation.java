/*
 * Carries BitmapConverter.convert's device list, other list and DAO across suspensions; on resume
 * it saves the result and calls convert again with three null arguments, so convert restores
 * itself from these fields.
 */
package app.database.dao;

import app.ui.screens2.BitmapConverter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Suspension state of {@code BitmapConverter.convert}.
 */
public final class AccessoryQueryContinuation extends ContinuationImpl {

    public int state;

    public ArrayList devices;

    public RalnoRixUserDao dao;

    public List list;

    public Object result;

    public AccessoryQueryContinuation(Continuation hillockContinuation) {
        super(hillockContinuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags the call as a resume.
        this.state |= Integer.MIN_VALUE;
        return BitmapConverter.convert(null, null, null, this);
    }
}
