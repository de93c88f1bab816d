/*
 * Runs RetryInterceptor against a chain whose first proceed emits a response carrying an
 * ApolloNetworkException. With retryOnError set on the request, the interceptor has to call the
 * chain again and pass on only the clean second response; without it, the chain is called once and
 * the error response reaches the collector.
 */
package app.retry

import app.graphql.GetCollectionQuery
import com.apollographql.apollo.api.ApolloRequest
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.exception.ApolloNetworkException
import com.apollographql.apollo.interceptor.ApolloInterceptorChain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RetryInterceptorTest {

    /** Answers the first call with a network error, later calls with a plain response. */
    private class FlakyChain : ApolloInterceptorChain {
        /**
         * Incremented inside the flow builder, so a call counts only once its flow is collected,
         * not when proceed returns.
         */
        var calls = 0
        override fun <D : Operation.Data> proceed(request: ApolloRequest<D>): Flow<ApolloResponse<D>> = flow {
            calls++
            val response = ApolloResponse.Builder(request.operation, request.requestUuid)
            // The error rides on a built response instead of being thrown, so the interceptor has
            // to read response.exception to spot it.
            if (calls == 1) response.exception(ApolloNetworkException("offline"))
            emit(response.build())
        }
    }

    @Test
    fun aNetworkErrorIsRetriedUntilAResponseGetsThrough() = runBlocking {
        val chain = FlakyChain()
        val request = ApolloRequest.Builder(GetCollectionQuery()).retryOnError(true).build()

        val responses = RetryInterceptor().intercept(request, chain).toList()

        assertEquals(2, chain.calls)
        // The failed first response must not be emitted downstream.
        assertEquals(1, responses.size)
        assertNull(responses[0].exception)
    }

    @Test
    fun withoutRetryOnErrorTheNetworkErrorReachesTheCaller() = runBlocking {
        val chain = FlakyChain()
        val request = ApolloRequest.Builder(GetCollectionQuery()).build()

        val responses = RetryInterceptor().intercept(request, chain).toList()

        assertEquals(1, chain.calls)
        assertTrue(responses.single().exception is ApolloNetworkException)
    }
}
