package modifiers

/** The layout call forms (app.ui4's LayoutCalls: materialize...) under the name PinScreens imports them by. */
typealias ModifierFactory = app.ui4.LayoutCalls
