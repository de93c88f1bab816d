package com.bravenex.ralsarix.dialog.util

/** The dialog button (label resource and click action) as the dialog callers name it. */
typealias DialogButton = Button2
