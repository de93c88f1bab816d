package com.bravenex.ralsarix.screen.bridge.wizard

import app.bridge.admin.NavEntry
import app.bridge.admin.NavTarget

/** The result handed back to the running bridge wizard (NavEntry.target), under the name the lock selection stores a lock by. */
var NavEntry.selectedLock: NavTarget?
    get() = target
    set(value) {
        target = value
    }
