package app.lock.actions

/**
 * The click actions that the lock screens' slot contents remember, picked by [kind]. Kind 2 is the
 * click of the fingerprint-user row that ScreenContentRenderer2's button box shows on its own, with
 * no screen or view model behind it: there is nothing for it to open, so it does nothing.
 */
class ScreenActions(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = Unit
}
