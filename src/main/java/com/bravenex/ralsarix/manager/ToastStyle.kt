package com.bravenex.ralsarix.manager

/** The kind of a snackbar message ([ToastType]) under the name the lock screen's battery message passes it by. */
typealias ToastStyle = ToastType
