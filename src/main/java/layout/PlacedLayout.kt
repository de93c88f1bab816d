package layout

/**
 * A placed layout's coordinates, as the size-tracking callback that app.dispatch.DispatchFunction
 * case 21 is (onGloballyPositioned: the width goes into a MutableIntState) receives them.
 */
typealias PlacedLayout = androidx.compose.ui.layout.LayoutCoordinates
