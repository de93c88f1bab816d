package com.bravenex.ralsarix.manager;

import app.ui3.r7_2;

/**
 * Coroutine body that plays the stored sound once and finishes in its first step without
 * suspending.
 */
public final class PlayAndDismissCoroutine extends jd.i implements rd.e_2 {
    public final ConnectionSoundPlayer manager;
    public final Sound sound;

    public PlayAndDismissCoroutine(ConnectionSoundPlayer connectionSoundPlayer, Sound sound, hd.c_2 continuation) {
        super(2, continuation);
        this.manager = connectionSoundPlayer;
        this.sound = sound;
    }

    @Override
    public final hd.c_2 i(hd.c_2 continuation, Object obj) {
        return new PlayAndDismissCoroutine(this.manager, this.sound, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance bound to the given continuation and runs it at once.
        return ((PlayAndDismissCoroutine) i((hd.c_2) obj2, (Bd.x_2) obj)).l(dd.z_2.a);
    }

    @Override
    public final Object l(Object obj) {
        id.a_2 coroutineSingletons = id.a_2.COROUTINE_SUSPENDED;
        r7_2.c(obj);
        this.manager.playSound(this.sound);
        return dd.z_2.a;
    }
}
