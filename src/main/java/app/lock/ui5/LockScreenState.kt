package app.lock.ui5

/**
 * State of the lock wizard screen. A plain instance is the searching state the view model starts
 * with; LockFoundState and LockNotFoundState are the outcomes of the search.
 */
open class LockScreenState
