package app.logging

import timber.log.Timber

/**
 * Timber in the form files write it under its minified name (`b_2.a.e(t, "...")`: `a` is Timber's
 * Forest, which logs through the planted trees); files import this object under that name.
 */
object TimberCalls {
    /** Timber's Forest, whose members log to every planted tree. */
    val Forest: Timber.Forest get() = Timber.Forest
}
