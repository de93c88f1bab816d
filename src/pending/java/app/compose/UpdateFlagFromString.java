package app.compose;

import coroutines.SuspendContinuation;

import functions.BinaryFunction;

import intrinsics.SuspendMarker;

import lang.Done;

import support.Preconditions;

import suspension.SuspendBlock;

/**
 * Sets hasAppPinSet from each emitted string. The check runs at once and always returns Done.
 */
public final class UpdateFlagFromString extends SuspendBlock implements BinaryFunction {
    public Object value;
    public final KeylessOpenController state;

    public UpdateFlagFromString(KeylessOpenController keylessOpenController, SuspendContinuation continuation) {
        super(2, continuation);
        this.state = keylessOpenController;
    }

    @Override
    public final SuspendContinuation create(SuspendContinuation continuation, Object obj) {
        UpdateFlagFromString updateFlagFromString = new UpdateFlagFromString(this.state, continuation);
        updateFlagFromString.value = obj;
        return updateFlagFromString;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UpdateFlagFromString updateFlagFromString = (UpdateFlagFromString) create((SuspendContinuation) obj2, (String) obj);
        Done done = Done.INSTANCE;
        updateFlagFromString.execute(done);
        return done;
    }

    @Override
    public final Object execute(Object obj) {
        SuspendMarker suspendMarker = SuspendMarker.COROUTINE_SUSPENDED;
        Preconditions.throwIfFailure(obj);
        // Only a null value clears the flag. Any non-null string sets it.
        this.state.hasAppPinSet = ((String) this.value) != null;
        return Done.INSTANCE;
    }
}
