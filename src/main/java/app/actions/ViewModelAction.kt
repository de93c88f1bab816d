package app.actions

/** The view model actions picked by kind, under the package the wizard's permission result names them by. */
typealias ViewModelAction = app.ui.actions.ViewModelAction
