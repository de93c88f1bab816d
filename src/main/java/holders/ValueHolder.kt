package holders

/**
 * A plain holder of one value, kept across compositions (remember { ValueHolder<Int>() }); writing
 * it is not observed, so a write during composition causes no recomposition (cylinder tutorial's
 * previous page). Null until first written.
 */
class ValueHolder<T> {
    var value: T? = null
}
