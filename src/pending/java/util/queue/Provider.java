package util.queue;

import Dc.i;

/**
 * Exposes one source. Whether repeated calls return the same instance depends on the
 * implementation.
 */
public interface Provider {
    i source();
}
