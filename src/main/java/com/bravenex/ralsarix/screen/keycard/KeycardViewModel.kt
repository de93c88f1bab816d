package com.bravenex.ralsarix.screen.keycard

/**
 * The keycard backup screen's view model (the one holding KeycardState) under the name its
 * callbacks (app/collection2's ViewModelActionRef, case 16) cast it to.
 */
typealias KeycardViewModel = KeycardBackupViewModel
