package accessory.ui2

import components.OffsetState

/**
 * Where the scrollbar's thumb sits (AccessoryActionLambda kind 8 places it at this y): the scroll
 * position scaled to the track, [app.contacts.access.ScrollLayoutInfo.scrollOffset]. Its length is
 * clampedOffset(), the height ScrollMeasurePolicy measures it to.
 */
internal fun OffsetState.offset(): Float = scrollOffset()
