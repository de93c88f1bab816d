package com.bravenex.ralsarix.manager

/** The snackbar messages' manager and kind as the lock screens name them. */
typealias TransientMessageManager = ToastManager
typealias MessageSeverity = ToastType
