/*
 * Wraps backend failures that come from either an HTTP-level error or a list of GraphQL errors.
 */
package com.bravenex.ralsarix.network.exception

import com.apollographql.apollo.exception.ApolloHttpException
import com.apollographql.apollo.api.Error
import format.Formatters
import java.net.HttpURLConnection

class BackendApiException : RuntimeException {

    companion object

    val httpStatusCode: Int
    val errorCode: String?

    constructor(apolloHttpException: ApolloHttpException) : super(apolloHttpException.message, apolloHttpException) {
        // The HTTP case keeps the response status, and errorCode stays null.
        httpStatusCode = apolloHttpException.statusCode
        errorCode = null
    }

    /**
     * In the error-list case the message is the errors joined through Formatters(6), or null when
     * the list is empty. The status is fixed at HTTP_OK (200), and errorCode is the first error's
     * "code" extension when that is a String, else null.
     */
    constructor(errors: List<Error>) : super(if (errors.isEmpty()) null else errors.joinToString(transform = Formatters(6))) {
        httpStatusCode = HttpURLConnection.HTTP_OK
        val error = errors.firstOrNull()
        val extensions = error?.extensions
        errorCode = extensions?.get("code") as? String
    }
}
