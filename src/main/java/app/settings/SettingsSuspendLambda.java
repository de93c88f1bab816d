/*
 * Wraps a one-argument function as a two-argument suspend lambda over AppSettings. Invoke builds a
 * fresh instance bound to the given settings and continuation and runs it at once. Its body
 * applies the function to those settings. Nothing in the body suspends, so the function's result
 * comes straight back to the caller.
 */
package app.settings;

import kotlin.ResultKt;

import com.bravenex.ralsarix.core.dto.AppSettings;

import kotlin.Unit;

public final class SettingsSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * Set only by create, so an instance made by the public constructor holds null here until it
     * is copied through create.
     */
    public Object settings;

    public final kotlin.jvm.functions.Function1 block;

    public SettingsSuspendLambda(kotlin.coroutines.Continuation continuation, kotlin.jvm.functions.Function1 function1) {
        // Arity 2 matches the Function2 that this lambda implements.
        super(2, continuation);
        this.block = function1;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // A new instance for each call keeps each settings value in its own object, so repeated
        // invocations do not overwrite one another's settings.
        SettingsSuspendLambda settingsSuspendLambda = new SettingsSuspendLambda(continuation, this.block);
        settingsSuspendLambda.settings = obj;
        return settingsSuspendLambda;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        AppSettings appSettings = (AppSettings) obj;
        // Passes Unit as the resume value, which the failure check in invokeSuspend lets through.
        return ((SettingsSuspendLambda) create(appSettings, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        AppSettings appSettings = (AppSettings) this.settings;
        // ResultKt.throwOnFailure(obj) runs first; block's result is then returned unchanged.
        return this.block.invoke(appSettings);
    }
}
