package util.queue;

import io.reactivex.FlowableSubscriber;

/**
 * Adds a per-value test to f_2. Each implementation decides how null is treated.
 */
public interface Filter extends FlowableSubscriber {
    boolean accepts(Object value);
}
