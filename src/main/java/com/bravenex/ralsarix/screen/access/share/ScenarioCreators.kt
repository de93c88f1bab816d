/*
 * Parcelable creators for the four share-access scenario singletons, so that a Scenario can travel
 * through a parcel and return as the object itself rather than a new copy.
 */
package com.bravenex.ralsarix.screen.access.share

import android.os.Parcel
import android.os.Parcelable
import com.bravenex.ralsarix.screen.access.share.ShareAccessSession.Scenario

/** Each share-access scenario object writes one int; reading consumes it and gives the object back. */
class MosiScenarioCreator : Parcelable.Creator<Scenario.Mosi> {
    /**
     * The int's value is ignored; it is read only so that the parcel's position moves past what
     * the scenario wrote.
     */
    override fun createFromParcel(parcel: Parcel) = parcel.readInt().let { Scenario.Mosi }
    /**
     * Each slot starts as null, which the nullable element type allows.
     */
    override fun newArray(size: Int): Array<Scenario.Mosi?> = arrayOfNulls(size)
}

class HasiScenarioCreator : Parcelable.Creator<Scenario.Hasi> {
    override fun createFromParcel(parcel: Parcel) = parcel.readInt().let { Scenario.Hasi }
    override fun newArray(size: Int): Array<Scenario.Hasi?> = arrayOfNulls(size)
}

class LanlavelScenarioCreator : Parcelable.Creator<Scenario.Lanlavel> {
    override fun createFromParcel(parcel: Parcel) = parcel.readInt().let { Scenario.Lanlavel }
    override fun newArray(size: Int): Array<Scenario.Lanlavel?> = arrayOfNulls(size)
}

/**
 * Bordo6000AFP uses the same one-int layout as the other scenarios.
 */
class BordoScenarioCreator : Parcelable.Creator<Scenario.Bordo6000AFP> {
    override fun createFromParcel(parcel: Parcel) = parcel.readInt().let { Scenario.Bordo6000AFP }
    override fun newArray(size: Int): Array<Scenario.Bordo6000AFP?> = arrayOfNulls(size)
}
