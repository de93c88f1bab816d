package com.bravenex.ralsarix.dialog.util

/** A dialog button (label and click action) under the name the lock reset flow builds it by. */
typealias ButtonDialogData = Button2
