package coroutines

/**
 * kotlinx.coroutines' launch in the view-model callbacks' call form, under the name that
 * app.dispatch.DispatchFunction calls it by (Launcher.launch(scope, context, block, mask)).
 */
typealias Launcher = CoroutineLauncher
