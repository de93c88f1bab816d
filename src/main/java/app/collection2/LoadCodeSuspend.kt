/*
 * Asks the helper for a code and, only when it is non-null, passes it to updateState wrapped with
 * tag 6.
 */
package app.collection2

import app.camera.ComposeActivityHelper

suspend fun CollectionViewModel.loadCodeSuspend(
    helper: ComposeActivityHelper,
) {
    helper.loadCode()?.also {
        updateState(WrappedCollection(this@loadCodeSuspend, it, 6))
    }
}
