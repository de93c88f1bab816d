package app.callback

/**
 * The receiver of the bound two-text references that DispatchFunctionReference runs for its
 * dispatch indices 5, 10 and 11 ([componentNames]) and 6 and 7 ([function1s]): each passes the
 * two texts it is invoked with and returns the target's result. No builder of those indices stands
 * in the project, so no class implements it yet.
 */
interface CallbackAccess {
    fun componentNames(first: String?, second: String?): Any?

    fun function1s(first: String?, second: String?): Any?
}
