/*
 * Restores Screen.GenericTutorialFragment from a Parcel: a count, that many TutorialPage records,
 * then an optional next Screen.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import com.bravenex.ralsarix.screen.tutorial.TutorialPage

import java.util.ArrayList

class GenericTutorialFragmentCreator : Parcelable.Creator<Screen.GenericTutorialFragment> {
    override fun createFromParcel(source: Parcel): Screen.GenericTutorialFragment {
        // Unlike the pages, nextScreen has no !! check, so a null entry passes through as null.
        return Screen.GenericTutorialFragment(
            pages = source.readInt().let { count ->
                ArrayList<TutorialPage>(count).apply {
                    // Pages are read through the Parcelize-generated creator with no class names,
                    // so the writer must store them the same bare way.
                    repeat(count) { add(parcelableCreator<TutorialPage>().createFromParcel(source)) }
                }
            },
            nextScreen = source.readParcelable<Screen>(Screen.GenericTutorialFragment::class.java.classLoader)
        )
    }

    override fun newArray(size: Int): Array<Screen.GenericTutorialFragment?> {
        return arrayOfNulls(size)
    }
}
