/*
 * Parcelable snapshot of a time picker's hour, minute and 24-hour flag plus one extra int. The
 * values are written after the superclass state and read back in the same order by the Parcel
 * constructor.
 */
package com.bravenex.ralsarix.ui.view.picker;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import parcel.creators.ParcelCreators;

public class TimePicker$AbstractTimePickerDelegate$SavedState extends View.BaseSavedState {
    public static final Parcelable.Creator<TimePicker$AbstractTimePickerDelegate$SavedState> CREATOR = (Parcelable.Creator) new ParcelCreators(18);
    public final int hour;
    public final int minute;
    public final boolean is24Hour;
    /**
     * Always 0 when built from values; it exists so the parcel carries a fourth int, which the
     * Parcel constructor reads back.
     */
    public final int padding;

    public TimePicker$AbstractTimePickerDelegate$SavedState(Parcelable superState, int hour, int minute, boolean is24Hour) {
        super(superState);
        this.hour = hour;
        this.minute = minute;
        this.is24Hour = is24Hour;
        this.padding = 0;
    }

    public TimePicker$AbstractTimePickerDelegate$SavedState(Parcel parcel) {
        super(parcel);
        this.hour = parcel.readInt();
        this.minute = parcel.readInt();
        // Only the value 1 reads as true, matching writeToParcel, which stores 1 or 0.
        this.is24Hour = parcel.readInt() == 1;
        this.padding = parcel.readInt();
    }

    @Override // android.view.AbsSavedState, android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The write order here must match the reads in the Parcel constructor, so a new field has
        // to be appended in both places.
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.hour);
        parcel.writeInt(this.minute);
        parcel.writeInt(this.is24Hour ? 1 : 0);
        parcel.writeInt(this.padding);
    }
}
