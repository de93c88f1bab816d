package app.ui4

/** A function of four arguments: the composable content of a scope with one value (scope, value, composer, changed). */
typealias Callback4<A, B, C, D, R> = (A, B, C, D) -> R
