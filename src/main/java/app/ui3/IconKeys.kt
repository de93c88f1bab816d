package app.ui3

import com.bravenex.ralsarix.R

/** An icon named by its key: the name of its drawable resource (StatusScreenContent variant 20). */
object IconKeys {
    fun fromName(name: String): String = name
}

/** The drawable resource id of an icon key; 0 when the app has no drawable of that name. */
object IconResources {
    fun drawableFor(key: String): Int =
        runCatching { R.drawable::class.java.getField(key).getInt(null) }.getOrDefault(0)
}

/** Font sizes in the packed form Java-style text calls take (a TextUnit's bits: type Sp and the float value). */
object TextUnits {
    fun sp(value: Int): Long = 0x100000000L or (value.toFloat().toRawBits().toLong() and 0xFFFFFFFFL)
}
