package node

/**
 * The layout node's factory and setters ([NodeUpdaters]) under the names the Java-style layout
 * code of the reports list and the dialogs reads them by.
 */
internal object NodeSetters {
    val CONSTRUCTOR get() = NodeUpdaters.createNode
    val SET_MEASURE_POLICY get() = NodeUpdaters.setMeasurePolicy
    val SET_LOCALS get() = NodeUpdaters.setLocals
    val SET_KEY_HASH get() = NodeUpdaters.setKeyHash
    val SET_MODIFIER get() = NodeUpdaters.setModifier

    val constructor get() = NodeUpdaters.createNode
    val setMeasurePolicy get() = NodeUpdaters.setMeasurePolicy
    val setCompositionLocalMap get() = NodeUpdaters.setLocals
    val setCompositeKeyHash get() = NodeUpdaters.setKeyHash
    val setModifier get() = NodeUpdaters.setModifier
}
