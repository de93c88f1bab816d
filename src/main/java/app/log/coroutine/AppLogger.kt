package app.log.coroutine

import timber.log.Timber

/**
 * The app's logger under the name the credential sign-in logs by (GetCredentialCoroutine):
 * `AppLogger.logger.withTag(tag)` gives Timber's tree for one tagged line.
 */
object AppLogger {
    val logger: AppLogger get() = this

    fun withTag(tag: String): Timber.Tree = Timber.tag(tag)
}
