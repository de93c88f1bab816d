// Library copy (stays out of the build): coil-network's CacheStrategy.Output (network request and cache response).
package app.network;

import Vd.x_2;

/**
 * Immutable pairing of a socket with the session it belongs to.
 */
public final class ResultPair {
    public final CacheKeyFactory session;
    public final x_2 socket;

    public ResultPair(x_2 socket, CacheKeyFactory factory) {
        this.socket = socket;
        this.session = factory;
    }
}
