/*
 * Frame for adapter.appendFooter that stores the delivered result in value. invokeSuspend marks
 * the label with the sign bit and calls appendFooter again with null arguments and this frame. It
 * returns the suspension marker untouched and boxes any finished value.
 */
package app.sync2;

import adapter.FooterAdapter;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendWrapperState extends ContinuationImpl {
    public int label;
    public final FooterAdapter adapter;
    public Object value;

    public SuspendWrapperState(FooterAdapter adapter, ContinuationImpl continuation) {
        super(continuation);
        this.adapter = adapter;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.value = $result;
        this.label = this.label | Integer.MIN_VALUE;
        Object obj = this.adapter.appendFooter(null, null, this);
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return app.ui3.ResultUtils.box(obj);
    }
}
