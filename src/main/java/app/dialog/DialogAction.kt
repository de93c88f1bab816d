package app.dialog

/** A dialog button (its label and click action) under the name AddFingerprintScreenKt builds it by. */
typealias DialogAction = model.DialogAction
