package app.navigation.destinations

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.BundleCompat

/**
 * BundleCompat's typed parcelable read in the form the destinations write it under its minified
 * name (`r1_2.a(bundle, key, Screen.X::class.java)`).
 */
object BundleCalls {
    /** The parcelable stored under [key], or null when there is none. */
    fun <T : Parcelable> getParcelable(bundle: Bundle, key: String, clazz: Class<T>): T? = BundleCompat.getParcelable(bundle, key, clazz)
}
