/*
 * Extracts a five-bit field from an Int, subscribes a subscriber through a fast path when a
 * Publisher source is a Callable, and looks up a header value case-insensitively in a list of HTTP
 * headers.
 */
package app.ui3

import com.apollographql.apollo.api.http.HttpHeader
import io.reactivex.exceptions.Exceptions
import io.reactivex.functions.Function
import io.reactivex.internal.functions.ObjectHelper
import io.reactivex.internal.subscriptions.EmptySubscription
import io.reactivex.internal.subscriptions.ScalarSubscription
import org.reactivestreams.Publisher
import org.reactivestreams.Subscriber
import java.util.ArrayList
import java.util.concurrent.Callable

object PublisherUtils {
    /**
     * Returns the five bits starting at shift; for value 0x3E0 and shift 5, 0x3E0 shr 5 is 0x1F,
     * which the mask keeps as 31.
     */
    fun extractBits(value: Int, shift: Int): Int {
        return (value shr shift) and 0x1f
    }

    /**
     * Returns true when it has already sent the subscriber a subscription or a terminal signal
     * because source is a Callable. Otherwise it returns false, and the caller must subscribe the
     * regular way. A null result from either Callable completes the subscriber with no items, and
     * any non-fatal throw goes to onError.
     */
    fun subscribeCallableMapped(
        source: Publisher<*>,
        subscriber: Subscriber<Any?>,
        mapper: Function<Any?, Publisher<*>>,
    ): Boolean {
        if (source is Callable<*>) {
            val value = try {
                source.call()
            } catch (e: Throwable) {
                Exceptions.throwIfFatal(e)
                EmptySubscription.error(e, subscriber)
                return true
            }
            if (value === null) {
                EmptySubscription.complete(subscriber)
                return true
            }

            val mapped = try {
                ObjectHelper.requireNonNull(
                    mapper.apply(value),
                    "The mapper returned a null Publisher",
                )
            } catch (e: Throwable) {
                Exceptions.throwIfFatal(e)
                EmptySubscription.error(e, subscriber)
                return true
            }

            if (mapped is Callable<*>) {
                val u = try {
                    mapped.call()
                } catch (e: Throwable) {
                    Exceptions.throwIfFatal(e)
                    EmptySubscription.error(e, subscriber)
                    return true
                }
                if (u === null) {
                    EmptySubscription.complete(subscriber)
                    return true
                }
                subscriber.onSubscribe(ScalarSubscription(subscriber, u))
                return true
            }

            mapped.subscribe(subscriber)
            return true
        }

        return false
    }

    /**
     * When names repeat, the first matching header wins; a null header name matches no entry, so
     * the result is null.
     */
    fun findValueIgnoreCase(header: String?, headers: ArrayList<HttpHeader>): String? {
        return headers.find { it.name.equals(header, ignoreCase = true) }?.value
    }
}
