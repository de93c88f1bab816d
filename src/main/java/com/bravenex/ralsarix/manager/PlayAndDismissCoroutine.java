/*
 * Coroutine body that plays one Sound through a ConnectionSoundPlayer. It never suspends:
 * invokeSuspend checks the incoming result, calls playSound once, and returns Unit.
 */
package com.bravenex.ralsarix.manager;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PlayAndDismissCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConnectionSoundPlayer manager;
    public final Sound sound;

    public PlayAndDismissCoroutine(ConnectionSoundPlayer connectionSoundPlayer, Sound sound, Continuation continuation) {
        super(2, continuation);
        this.manager = connectionSoundPlayer;
        this.sound = sound;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PlayAndDismissCoroutine(this.manager, this.sound, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Starting the lambda creates a new instance and runs its body at once with Unit as the
        // resume value.
        return ((PlayAndDismissCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The suspended marker is fetched but never returned, since nothing here suspends.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, that exception is rethrown here and no
        // sound is played.
        ResultKt.throwOnFailure(obj);
        this.manager.playSound(this.sound);
        return Unit.INSTANCE;
    }
}
