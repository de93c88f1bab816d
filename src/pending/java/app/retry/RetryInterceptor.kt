package app.retry

import G7.a_2
import app.ui3.P7_2
import com.apollographql.apollo.exception.ApolloNetworkException
import app.graphql.model.d_2
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.retryWhen
import kotlin.math.pow
import kotlin.time.Duration.Companion.seconds

class RetryInterceptor : Interceptor {
    override fun intercept(request: P7_2, chain: a_2): Flow<d_2> {
        val retryOnError = request.j ?: false
        val rethrowNetworkError = request.i ?: false
        // Null flags count as false. With both unset, the chain result passes through untouched.
        val retryNetworkError = retryOnError || rethrowNetworkError

        if (!retryNetworkError) {
            return chain.j(request)
        }
        var attemps = 0;

        val upstream = chain.j(request)
        return flow {
            emitAll(upstream)
        }
            .onEach { response ->
                // A network error inside a response is turned into a retry signal
                if (rethrowNetworkError) {
                    val error = response.e

                    if (error != null) {
                        if (error is ApolloNetworkException) {
                            throw NetworkErrorRetryException
                        }
                    }
                }
                // Any response that gets through resets the counter, so the next failure waits 2
                // seconds again.
                attemps = 0
            }.retryWhen { cause, attempt ->

                // Exponential backoff: 2^attempts seconds
                if (cause is NetworkErrorRetryException) {
                    attemps++
                    delay(2.0.pow(attemps).seconds)
                    return@retryWhen true
                }

                false
            }

    }
}
