/*
 * Immutable holder that carries a coroutine Channel and an OkHttp WebSocket together as one value.
 */
package app.wear;

public final class Pair2 {
    public final kotlinx.coroutines.channels.Channel first;
    public final okhttp3.WebSocket second;

    public Pair2(final kotlinx.coroutines.channels.Channel first, final okhttp3.WebSocket second) {
        super();
        this.first = first;
        this.second = second;
    }
}
