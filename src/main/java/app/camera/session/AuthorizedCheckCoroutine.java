/*
 * Suspend lambda that takes an Integer status and yields true only for 5009. For example,
 * invoke(5009, c) returns TRUE and invoke(5010, c) returns FALSE.
 */
package app.camera.session;


public final class AuthorizedCheckCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public int status;

    public AuthorizedCheckCoroutine(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        // Each call runs on a fresh instance built by create, so the status passed here is tested,
        // not the one stored in this instance.
        return ((AuthorizedCheckCoroutine) create(intValue, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        AuthorizedCheckCoroutine authorizedCheckCoroutine = new AuthorizedCheckCoroutine(2, continuation);
        int intValue = ((Number) obj).intValue();
        authorizedCheckCoroutine.status = intValue;
        return authorizedCheckCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown before status is tested.
        kotlin.ResultKt.throwOnFailure(obj);
        return Boolean.valueOf(this.status == 5009);
    }
}
