package components

/**
 * The scroll state of the contacts list's scrollbar (AccessoryActionLambda kind 8 places the thumb
 * at its offset): [app.contacts.access.ScrollLayoutInfo], which ScrollMeasurePolicy hands in.
 */
typealias OffsetState = app.contacts.access.ScrollLayoutInfo
