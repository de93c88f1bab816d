package app.model

import javax.inject.Inject

/**
 * What the help and support screen (HelpAndSupportViewModel) reads before it shows the way to
 * support. The first commit keeps no body for it (the component's binding 130, app.sync2.EmptyHolder,
 * is the same use case with its members inlined away): nothing is fetched, so the screen is never
 * loading and its read always succeeds.
 */
class HelpAndSupportUseCase @Inject constructor() {

    /** Whether a read is still running: never, nothing is fetched. */
    fun isLoading(): Boolean = false

    /** Whether the read succeeded: always, nothing can fail. */
    fun isSuccessful(): Boolean = true

    /**
     * Whether the help and support screen can be shown (the settings' support entry opens it instead
     * of the report overview): always, as its read never fails.
     */
    fun isAvailable(): Boolean = isSuccessful()
}
