/*
 * Asks the helper for a token and, only when it is non-null, passes it to updateState wrapped with
 * tag 6.
 */
package app.collection2

import app.camera.ComposeActivityHelper

suspend fun CollectionViewModel.loadTokenSuspend(
    helper: ComposeActivityHelper,
) {
    helper.loadToken()?.also {
        updateState(WrappedCollection(this@loadTokenSuspend, it, 6))
    }
}
