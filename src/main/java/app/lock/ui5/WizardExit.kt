package app.lock.ui5

/**
 * The lock wizard's exit, as its close and home buttons send it before they navigate
 * (app.camera.ui.ScreenAction kinds 15 and 16).
 */
object WizardExit

/** An event of the lock wizard: on [WizardExit] the scan job it holds stops and is dropped. */
fun LockWizardViewModel.onEvent(event: WizardExit) {
    job?.cancel()
    job = null
}
