/*
 * Rebuilds a TutorialPage from a Parcel by reading seven parcelables in a fixed order, and makes
 * null-filled arrays of the requested size.
 */
package app.tutorial

import android.os.Parcel
import android.os.Parcelable
import com.bravenex.ralsarix.dialog.util.Text
import com.bravenex.ralsarix.screen.tutorial.TutorialGraphic
import com.bravenex.ralsarix.screen.tutorial.TutorialPage

class TutorialPageCreator : Parcelable.Creator<TutorialPage> {
    override fun createFromParcel(parcel: Parcel): TutorialPage {
        // The order must match how TutorialPage writes itself: every value is a Text except the
        // third, which is a TutorialGraphic. Any null read throws at its !!.
        return TutorialPage(
            parcel.readParcelable<Text>(TutorialPage::class.java.classLoader)!!,
            parcel.readParcelable<Text>(TutorialPage::class.java.classLoader)!!,
            parcel.readParcelable<TutorialGraphic>(TutorialPage::class.java.classLoader)!!,
            parcel.readParcelable<Text>(TutorialPage::class.java.classLoader)!!,
            parcel.readParcelable<Text>(TutorialPage::class.java.classLoader)!!,
            parcel.readParcelable<Text>(TutorialPage::class.java.classLoader)!!,
            parcel.readParcelable<Text>(TutorialPage::class.java.classLoader)!!
        )
    }

    override fun newArray(size: Int): Array<TutorialPage?> {
        return arrayOfNulls(size)
    }
}
