package uinode

/** A remembered box for one value that a composable keeps between passes (DialogScreens' back stack keeps its last size in it). */
class ValueHolder {
    var value: Any? = null
}
