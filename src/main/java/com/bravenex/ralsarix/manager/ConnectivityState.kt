package com.bravenex.ralsarix.manager

/** The connection change that a vibration reports: a lock lost, or a form-factor run started. */
enum class ConnectivityState {
    DISCONNECTED,
    FORM_FACTOR_STARTED,
}
