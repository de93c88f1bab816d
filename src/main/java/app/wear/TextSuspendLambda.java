/*
 * Suspend function of one argument that just returns a fixed string. invoke treats its argument as
 * the continuation, builds a fresh instance with the same text, and runs invokeSuspend, which
 * never suspends.
 */
package app.wear;


public final class TextSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public final String text;

    public TextSuspendLambda(String text, kotlin.coroutines.Continuation continuation) {
        super(1, continuation);
        this.text = text;
    }

    @Override
    public final Object invoke(Object value) {
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) value;
        return new TextSuspendLambda(this.text, continuation).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result passed in on resumption is rethrown instead of returning text.
        kotlin.ResultKt.throwOnFailure(value);
        return this.text;
    }
}
