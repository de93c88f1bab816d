/*
 * An unchecked exception that passes its message and cause straight to RuntimeException.
 */
package com.bravenex.ralsarix.usecase

class FailedToFactoryReset(
    message: String?,
    cause: Throwable?,
) : RuntimeException(message, cause)
