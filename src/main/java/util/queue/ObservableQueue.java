package util.queue;

import io.reactivex.disposables.Disposable;

/**
 * Combines IndexedQueue with Disposable and adds no members of its own.
 */
public interface ObservableQueue extends IndexedQueue, Disposable {
}
