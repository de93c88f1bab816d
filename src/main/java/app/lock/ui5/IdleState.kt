package app.lock.ui5

/**
 * The lock wizard's idle state: no search is running. The screens show it like
 * [LockNotFoundState] (the product's plain picture and the not-found texts).
 */
data object IdleState : LockScreenState()
