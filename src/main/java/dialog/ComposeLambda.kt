package dialog

/** A dialog button (its label and click action) under the name SetupScreens builds it by. */
typealias ComposeLambda = model.DialogAction
