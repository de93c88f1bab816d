/*
 * Sets flagState to whether runTransaction returns fewer than four items.
 */
package app.lock.ui5

suspend fun LockCountCheckCoroutine(viewModel: WizardViewModel) {
        viewModel.flagState.value = viewModel.cameraDao.runTransaction().size < 4
    }
