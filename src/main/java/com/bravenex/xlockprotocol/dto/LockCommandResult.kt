package com.bravenex.xlockprotocol.dto

/** How a command sent to the lock ended, as the lock details screen tells the user (ViewModelActionRef case 23). */
enum class LockCommandResult {
    Success,
    NotConnected,
    Timeout,
    NoPermission,
}
