package com.bravenex.ralsarix.manager

/** UiStateHolder.showDefaultMessage in the top-level form that some callers import. */
fun showDefaultMessage(dialogManager: UiStateHolder) = dialogManager.showDefaultMessage()
