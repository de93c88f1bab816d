package com.bravenex.ralsarix.manager;

import kotlin.ResultKt;

/**
 * Coroutine body that plays the stored sound once and finishes in its first step without
 * suspending.
 */
public final class PlayAndDismissCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final ConnectionSoundPlayer manager;
    public final Sound sound;

    public PlayAndDismissCoroutine(ConnectionSoundPlayer connectionSoundPlayer, Sound sound, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.manager = connectionSoundPlayer;
        this.sound = sound;
    }

    @Override
    public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation continuation, Object obj) {
        return new PlayAndDismissCoroutine(this.manager, this.sound, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance bound to the given continuation and runs it at once.
        return ((PlayAndDismissCoroutine) i((kotlin.coroutines.Continuation) obj2, (kotlinx.coroutines.CoroutineScope) obj)).l(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        this.manager.playSound(this.sound);
        return kotlin.Unit.INSTANCE;
    }
}
