package entries

/**
 * One row of a collection section (app.abus.ui SectionContent's default mode): its [title], an
 * optional [subtitle] and the drawable of its [icon] (0: none).
 */
data class CollectionEntry(val title: String, val subtitle: String? = null, val icon: Int = 0)
