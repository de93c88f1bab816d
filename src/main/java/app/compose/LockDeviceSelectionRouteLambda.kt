package app.compose

/**
 * The grant (route 0) and deny (route 1) buttons of the access-request sheet (ScreenContentLambda
 * arity 0): each runs the callback it wraps.
 */
class LockDeviceSelectionRouteLambda(private val route: Int, private val callback: () -> Unit) : () -> Unit {
    override fun invoke() = callback()
}
