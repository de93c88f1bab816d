package com.bravenex.ralsarix.manager

/** Kind of a snackbar message: Warning messages get the warning colours, Default the usual ones. */
enum class ToastType {
    Default,
    Warning,
}
