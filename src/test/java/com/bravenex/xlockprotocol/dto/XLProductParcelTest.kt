/*
 * Checks that each listed XLProduct written with writeParcelable reads back as the identical
 * instance. assertSame demands identity, so reading must return the existing object, not an equal
 * copy.
 */
package com.bravenex.xlockprotocol.dto

import android.os.Parcel
import android.os.Parcelable
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class XLProductParcelTest {

    @Test
    fun productWrittenToParcelComesBackAsTheSameObject() {
        val products = listOf(XLProduct.Unknown, XLProduct.RalsaRix, XLProduct.Cfw3100, XLProduct.Cfw4100, XLProduct.SmartXRemote)
        for (product in products) {
            val parcel = Parcel.obtain()
            parcel.writeParcelable(product, 0)
            parcel.setDataPosition(0)
            // The class loader of XLProduct lets the parcel resolve the class it wrote.
            val back = parcel.readParcelable<Parcelable>(XLProduct::class.java.classLoader)
            parcel.recycle()
            assertSame(product, back)
        }
    }
}
