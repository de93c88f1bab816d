/*
 * Exposes one method, source, returning an untyped RxJava Observable.
 */
package util.queue;

import io.reactivex.Observable;

public interface Provider {
    Observable source();
}
