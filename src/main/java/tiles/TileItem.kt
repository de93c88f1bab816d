package tiles

/** One labelled tile of abus/ui ScreenContent's two-per-row tile grid. */
data class TileItem(val label: String)
