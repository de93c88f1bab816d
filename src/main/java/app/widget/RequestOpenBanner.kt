package app.widget

/**
 * The in-app banner that offers to open the lock [lockName] while keyless is on but the lock is not
 * in range yet (KeylessOpenController.showRequestOpenNotification); [kind] is the banner's variant
 * (0: the open request). Tapping its action lets the next open request of the lock through.
 */
data class RequestOpenBanner(val lockName: String, val kind: Int)
