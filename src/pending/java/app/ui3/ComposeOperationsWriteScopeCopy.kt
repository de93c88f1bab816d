package app.ui3

// LIBRARY COPY, stays out of the build: Compose runtime's androidx.compose.runtime.changelist.Operations.WriteScope
// setObject / setObjects (two values), moved here unchanged from ProgressPanel.kt, whose own part
// (ProgressContent) stays there. Nothing in the app calls them.


/** Writes [value] into the object arguments of the most recently pushed operation. */
fun setObjectArg(operations: v0.J_2, parameter: Int, value: Any?) {
    // Object args of the last pushed operation occupy the top of e. Its base is f minus that
    // operation's arg count. For example, f = 10 with 3 args gives a base of 7, so parameter 1
    // lands at e[8]. With no pushed operation (b == 0), a[-1] throws.
    operations.e[operations.f - operations.a[operations.b - 1].b + parameter] = value
}

/** Writes two values into the object arguments of the most recently pushed operation. */
fun setObjectArgs(
    operations: v0.J_2,
    firstParameter: Int,
    firstValue: Any?,
    secondParameter: Int,
    secondValue: Any?
) {
    // Same base as setObjectArg. It is computed once so both writes target the same operation.
    val base = operations.f - operations.a[operations.b - 1].b
    val objectArgs = operations.e
    objectArgs[firstParameter + base] = firstValue
    objectArgs[base + secondParameter] = secondValue
}
