// Library copy (stays out of the build): Apollo runtime's ApolloClient execution flow (the interceptor chain run under the client's dispatcher).
package app.network.pipeline

import app.chain.InterceptorChainNext
import app.http.body.HttpHeader
import app.retry.RetryDefaults
import app.retry.RetryInterceptor
import app.ui3.ApolloRequest
import app.ui3.ApolloResponse
import app.util.ListenerCalls
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.withContext

/**
 * Throws whatever ListenerCalls.unreachable returns if any listener is registered, both before the
 * run and in the finally block, so a run goes through only with an empty listener list.
 */
suspend fun <T : Any?> runOperation(
    e: ConfigureLockBlock,
    request: ApolloRequest<T>,
    collector: ProducerScope<ApolloResponse<T>>,
) {
    val startIterator = e.listeners.iterator()
    if (startIterator.hasNext()) {
        throw ListenerCalls.unreachable(startIterator)
    }
    try {
        // Collection runs on the execution context's dispatcher, and the finally check runs even
        // when collection fails or is cancelled.
        withContext(e.executionContext.dispatcher) {
            collectOperations(e, request, collector)
        }
    } finally {
        val endIterator = e.listeners.iterator()
        if (endIterator.hasNext()) {
            throw ListenerCalls.unreachable(endIterator)
        }
    }
}

suspend fun <T : Any?> collectOperations(
    e: ConfigureLockBlock,
    request: ApolloRequest<T>,
    collector: ProducerScope<ApolloResponse<T>>,
) {
    // The client's contexts are joined left to right, with the request's own context added last.
    val requestContext = e.executionContext + e.clientContext + e.httpContext + request.executionContext
    val operation =  request.operation
    val requestUuid = request.requestUuid
    val operationExecutionContext = requestContext
    val httpMethod = request.httpMethod
    val emptyList: List<HttpHeader> = emptyList()
    // A null header list on the request counts as empty.
    var httpHeaders = buildList {
        addAll(emptyList)
        addAll(request.httpHeaders ?: emptyList)
    }
    // The request's batching flag wins over the client default, and the header is added only when
    // one of them is non-null; for example, true becomes the value "true".
    val canBeBatched = request.canBeBatched ?: e.canBeBatchedDefault
    if (canBeBatched != null) {
        httpHeaders = httpHeaders + HttpHeader("X-APOLLO-CAN-BE-BATCHED", canBeBatched.toString())
    }
    val requestPatched = ApolloRequest(
        operation,
        requestUuid,
        operationExecutionContext,
        httpMethod,
        httpHeaders,
        request.exposeErrorBody,
        request.exposeErrorBodyThreshold,
        request.httpExposeErrorBody,
        request.canBeBatched,
        request.sendDocument,
        request.sendApqExtensions
    )

    // Client interceptors run first, then a retry interceptor, then the default interceptor last.
    val interceptorsChain = buildList {
        addAll(e.interceptors)
        RetryDefaults.defaultValue
        add(RetryInterceptor())
        add(e.defaultInterceptor)
    }
    check(!interceptorsChain.isEmpty())

    val map = interceptorsChain[0].intercept(requestPatched, InterceptorChainNext(interceptorsChain, 1, 11))
    // Each response is sent to the producer channel, suspending while that channel cannot take it.
    map.collect { collector.send(it) }
}
