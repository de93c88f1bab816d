package util.queue;

import io.reactivex.FlowableSubscriber;

/**
 * Adds a per-value test to FlowableSubscriber. Each implementation decides how null is treated.
 */
public interface Filter extends FlowableSubscriber {
    boolean accepts(Object value);
}
