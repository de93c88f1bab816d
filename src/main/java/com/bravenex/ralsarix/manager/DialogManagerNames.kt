package com.bravenex.ralsarix.manager

/** The names under which view models take the UiStateHolder. */
typealias DialogManager = UiStateHolder
typealias SlDialogManager = UiStateHolder
