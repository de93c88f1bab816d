/*
 * Re-enters AccessoryController.unlockAsync with itself as the continuation each time it is
 * resumed, after storing the resumed value in result and setting the top bit of label.
 */
package app.accessory.sync2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.ui3.ResultUtils;
/**
 * Resume state for unlockAsync; non-suspended results are wrapped in kotlin.Result.
 */
public final class ConfigContinuation extends ContinuationImpl {
    public final AccessoryController owner;
    public Object result;
    public int label;

    public ConfigContinuation(AccessoryController owner, Continuation cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing keeps any step number already held in the low bits of label.
        label |= 0x80000000;
        Object res = owner.unlockAsync(this);
        return (res == CoroutineSingletons.COROUTINE_SUSPENDED) ? res : ResultUtils.box(res);
    }
}
