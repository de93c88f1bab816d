/*
 * Defines the protocol's product types as singleton objects under the sealed interface XLProduct,
 * grouped by the sealed sub-interfaces Lock (with MobileSector and HomeSector), Bridge and
 * Accessory (with HomeSectorAccessory) so callers can branch on a product's group. Each object
 * supplies a displayName, which the default name also returns, and a toString starting with
 * "XlType." that, unlike displayName, tells the two bridge objects apart. All are Parcelable in
 * the same way: writeToParcel writes just the int 1, and each object exposes a static CREATOR for
 * reading it back. So the product that comes back depends on which creator reads the parcel, not
 * on the parcel's bytes.
 */
package com.bravenex.xlockprotocol.dto

import android.os.Parcel
import android.os.Parcelable

/**
 * Sealed, so a when over products can be exhaustive within this module without an else branch.
 * Unknown implements XLProduct directly and falls in none of the Lock, Bridge or Accessory groups,
 * so code that branches on those groups must handle it on its own.
 */
sealed interface XLProduct : Parcelable {

    /**
     * A label for display, not a key: Cfw4100 and Cfw3100 both return "WLAN-Bridge", so comparing
     * displayName or name cannot tell them apart.
     */
    val displayName: String

    /** The product's name as the product and handsfree screens show it: its [displayName]. */
    val name: String get() = displayName

    /**
     * Represents the product groups for the protocol distinction
     *
     */
    sealed interface Lock : XLProduct
    /**
     * Here implemented by the two WLAN bridge objects, Cfw4100 and Cfw3100.
     */
    sealed interface Bridge : XLProduct
    /**
     * SmartXRemote implements Accessory directly, while HandTransmitter, Keypad and FingerScanner
     * come in through HomeSectorAccessory, so a HomeSectorAccessory check excludes the remote.
     */
    sealed interface Accessory : XLProduct

    /**
     * Extends Lock, so every mobile-sector object also matches a Lock check.
     */
    sealed interface MobileSector : Lock

    /**
     * A product with no group: it is neither a Lock, a Bridge nor an Accessory.
     */
    object Unknown : XLProduct {
        override val displayName = "Unknown"

        /**
         * toString values carry the XlType. prefix and need not match displayName; for example,
         * Fca4100 prints as XlType.Fca4100(Wintecto) but shows as Wintecto.
         */
        override fun toString(): String = "XlType.Unknown"

        /**
         * Returns 0 because the parcel holds no file descriptors; every product returns the same.
         */
        override fun describeContents(): Int = 0

        /**
         * Writes only the int 1, as every product in this file does. Since the objects are
         * stateless, the int does not say which product was written, and the product read back is
         * decided by the CREATOR the reader uses.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Unknown> = UnknownProductParcelCreator()
    }

    object RalsaRix : MobileSector {

        override fun toString(): String = "XlType.RalsaRix"

        override val displayName: String = "9001 IoTect"

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<RalsaRix> = RalsaRixParcelCreator()
    }

    /**
     * Differs from Cfw3100 only in toString and CREATOR; its displayName is the same.
     */
    object Cfw4100 : Bridge {
        override val displayName = "WLAN-Bridge"

        override fun toString(): String = "XlType.CFW4100(Bridge)"

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Cfw4100> = Cfw4100Creator()
    }

    object Cfw3100 : Bridge {
        override val displayName = "WLAN-Bridge"

        override fun toString(): String = "XlType.CFW3100(Bridge)"

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Cfw3100> = Cfw3100Creator()
    }

    // Mobile Smart X sectors

    object SmartXRemote : Accessory {
        override val displayName: String = "Remote"

        override fun toString(): String = "XlType.SmartXRemote"

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)

        }

        @JvmField
        val CREATOR: Parcelable.Creator<SmartXRemote> = SmartXRemoteParcelCreator()

    }

    object SmartX770A : MobileSector {

        override fun toString(): String = "XlType.SmartX770A"

        override val displayName = "SmartX 770A"

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<SmartX770A> = SmartX770AParcelCreator()
    }

    /**
     * The toString spells Fingerprint out in full, so logs show XlType.SmartX6000AFingerprint
     * rather than the object name.
     */
    object SmartX6000AFP : MobileSector {

        override fun toString(): String = "XlType.SmartX6000AFingerprint"

        override val displayName = "Bordo 6000AF"

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<SmartX6000AFP> = SmartX6000AFPParcelCreator()
    }

    object SmartX6000A : MobileSector {

        override fun toString(): String = "XlType.SmartX6000A"

        override val displayName = "Bordo 6000A"

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<SmartX6000A> = SmartX6000AParcelCreator()
    }

    object SmartX8078 : MobileSector {

        override fun toString(): String = "XlType.SmartX8078"

        override val displayName = "SmartX 8078"

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<SmartX8078> = SmartX8078ParcelCreator()
    }

    object SmartX6500A : MobileSector {

        override fun toString(): String = "XlType.SmartX6500A"

        override val displayName = "Bordo 6500A"

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<SmartX6500A> = SmartX6500AParcelCreator()
    }

    object SmartX7940 : MobileSector {

        override fun toString(): String = "XlType.SmartX7940"

        override val displayName = "SmartX 7940"

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<SmartX7940> = SmartX7940ParcelCreator()
    }
    /**
     * Accessory sub-group; HandTransmitter, Keypad and FingerScanner implement it and so also
     * count as an Accessory.
     */
    sealed interface HomeSectorAccessory : Accessory

    /**
     * Extends Lock, so the home-sector locks below also match a Lock check.
     */
    sealed interface HomeSector : Lock

    object Cylinder : HomeSector {
        override fun toString(): String = "XlType.Cylinder"
        override val displayName: String = "Cylinder"

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Cylinder> = CylinderCreator()
    }

    object LanlaVel : HomeSector {
        override fun toString(): String = "XlType.LanlaVel"

        override val displayName: String = "LanlaVel"

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<LanlaVel> = LanlaVelCreator()
    }

    object Fca4100 : HomeSector {
        override fun toString(): String = "XlType.Fca4100(Wintecto)"

        override val displayName: String = "Wintecto"

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Fca4100> = Fca4100Creator()
    }

    object Cfa4100 : HomeSector {

        override fun toString(): String = "XlType.CFA4100(Loxeris)"

        override val displayName = "Loxeris"

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        /**
         * References an existing creator instance instead of constructing one, as Cfa3100 also
         * does; the other products create a new creator object.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Cfa4100> = XLProductCfa4100Creator

    }

    object Cfa3100 : HomeSector {

        override fun toString(): String = "XlType.CFA3100(HomeTecPro)"

        override val displayName = "HomeTec Pro"

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Cfa3100> = XLProductCfa3100Creator
    }

    object Everox : HomeSector {
        override fun toString(): String = "XlType.Everox"

        override val displayName: String = "Everox One"

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Everox> = EveroxCreator()
    }

    object HandTransmitter : HomeSectorAccessory {
        override fun toString(): String = "XlType.HandTransmitter"

        override val displayName: String = "HomeTec Pro Remote"

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<HandTransmitter> = HandTransmitterCreator()
    }

    object Keypad : HomeSectorAccessory {
        override fun toString(): String = "XlType.Keypad"

        override val displayName: String = "HomeTec Pro Keypad"

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Keypad> = KeypadCreator()
    }

    object FingerScanner : HomeSectorAccessory {
        override fun toString(): String = "XlType.FingerScanner"

        override val displayName: String = "HomeTec Pro Finger Scanner"

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<FingerScanner> = FingerScannerCreator()
    }

}
