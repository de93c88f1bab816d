package app.ui3;

/**
 * The future field-updater half that the minifier merged into SecureChannelCodec, moved out with
 * its only subclass UnsafeFieldAccessor (both wait on the future classes they name).
 */
public abstract class SecureChannelCodecFutureHelper extends SecureChannelCodec {
    public abstract ListenerNode listenersOf(FutureBase future);

    public abstract WaiterNode waitersOf(FutureBase future);

    public abstract void putNext(WaiterNode waiter, WaiterNode next);

    public abstract void putThread(WaiterNode waiter, Thread thread);

    public abstract boolean casListeners(FutureBase future, ListenerNode expect, ListenerNode update);

    public abstract boolean casValue(FutureBase future, Object expect, Object update);

    public abstract boolean casWaiters(FutureBase future, WaiterNode expect, WaiterNode update);
}
