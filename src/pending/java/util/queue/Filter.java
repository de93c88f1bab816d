package util.queue;

import Dc.f_2;

/**
 * Adds a per-value test to f_2. Each implementation decides how null is treated.
 */
public interface Filter extends f_2 {
    boolean accepts(Object value);
}
