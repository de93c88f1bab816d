/*
 * Re-runs an Apollo request with growing delays when a response carries a network error. A request
 * with both flags false or null passes straight through. Otherwise the upstream flow is wrapped,
 * and an ApolloNetworkException in a response is turned into a private marker exception. retryWhen
 * catches that marker, waits, and collects the upstream again.
 */
package app.retry

import com.apollographql.apollo.api.ApolloRequest
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.exception.ApolloNetworkException
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.interceptor.ApolloInterceptor
import com.apollographql.apollo.interceptor.ApolloInterceptorChain
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.retryWhen
import kotlin.math.pow
import kotlin.time.Duration.Companion.seconds

class RetryInterceptor : ApolloInterceptor {
    override fun <D : Operation.Data> intercept(request: ApolloRequest<D>, chain: ApolloInterceptorChain): Flow<ApolloResponse<D>> {
        val retryOnError = request.failFastIfOffline ?: false
        val rethrowNetworkError = request.retryOnError ?: false
        val retryNetworkError = retryOnError || rethrowNetworkError

        if (!retryNetworkError) {
            return chain.proceed(request)
        }
        // Declared outside the flow, so the count survives each new collection.
        var attemps = 0;

        val upstream = chain.proceed(request)
        return flow {
            emitAll(upstream)
        }
            .onEach { response ->
                // A network error inside a response is turned into a retry signal
                if (rethrowNetworkError) {
                    val error = response.exception

                    if (error != null) {
                        if (error is ApolloNetworkException) {
                            throw NetworkErrorRetryException
                        }
                    }
                }
                // Reset after any response that gets through, so the next network error starts
                // again at a two-second wait.
                attemps = 0
            }.retryWhen { cause, attempt ->

                // Exponential backoff: 2^attempts seconds
                if (cause is NetworkErrorRetryException) {
                    // Counts up from 1 across consecutive retries, so the waits are 2, 4, 8
                    // seconds and so on. The attempt argument from retryWhen is not used.
                    attemps++
                    delay(2.0.pow(attemps).seconds)
                    return@retryWhen true
                }

                // Any other exception is not retried and reaches the collector.
                false
            }

    }
}

/** Thrown inside the flow to ask retryWhen for another attempt. */
private object NetworkErrorRetryException : Exception()
