package app.sync2;

import com.bravenex.ralsarix.core.database.AccessoryId;

/**
 * Keeps the accessory id and name for one activate call; l re-enters it with null
 * arguments.
 */
public final class AccessoryIdContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public AccessoryId accessoryId;
    public String name;
    public Object result;
    public int label;
    public final AccessoryActivator activator;

    public AccessoryIdContinuation(AccessoryActivator activator, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.activator = activator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object activate = this.activator.activate(null, null, this);
        // COROUTINE_SUSPENDED is returned unwrapped; any other value goes into a new kotlin.Result.
        return activate == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? activate : app.ui3.ResultUtils.box(activate);
    }
}
