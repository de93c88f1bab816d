/*
 * Tests TimePicker: the same hour in 12 and 24 hour display, clamping of out-of-range values,
 * restoring from saved state, and the half-day flip when the hour wheel reaches 12. Each test
 * reads the delegate's hour wheel and AM flag alongside the picker's hour and minute.
 */
package com.bravenex.ralsarix.ui.view.picker

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.timepicker.TimePickerValueListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TimePickerTest {

    private val picker = TimePicker(ApplicationProvider.getApplicationContext<Context>(), null)

    @Test
    fun picksATimeIn12HourModeAndKeepsItIn24HourMode() {
        picker.setIs24HourView(false)
        picker.setHour(15)
        picker.setMinute(42)

        // In 12 hour mode, 15 shows as 3 with PM, while hour still reports 15.
        assertEquals(3, picker.delegate.hourPicker.value)
        assertFalse(picker.delegate.isAm)
        assertEquals(15, picker.hour)

        picker.setIs24HourView(true)

        // Switching to 24 hour mode shows 15 on the wheel, and the minute stays 42.
        assertEquals(15, picker.delegate.hourPicker.value)
        assertEquals(15, picker.hour)
        assertEquals(42, picker.minute)
    }

    @Test
    fun clampsOutOfRangeValuesAndRestoresSavedState() {
        picker.setIs24HourView(true)
        // 30 is clamped to 23, and -1 to 0.
        picker.setHour(30)
        picker.setMinute(-1)
        assertEquals(23, picker.hour)
        assertEquals(0, picker.minute)

        val state = picker.onSaveInstanceState()
        val other = TimePicker(ApplicationProvider.getApplicationContext<Context>(), null)
        // The second picker is put in 24 hour mode before its state is restored.
        other.setIs24HourView(true)
        other.onRestoreInstanceState(state)
        assertEquals(23, other.hour)
        assertEquals(0, other.minute)
    }

    @Test
    fun scrollingTheHourPast12FlipsTheHalfDay() {
        picker.setIs24HourView(false)
        picker.setHour(11)
        assertTrue(picker.delegate.isAm)

        val hours = picker.delegate.hourPicker
        hours.value = 12
        // Calls the listener directly with old value 11 and new value 12, as a scroll would. AM
        // turns off and hour becomes 12.
        TimePickerValueListener(picker.delegate, 0).onValueChange(hours, 11, 12)

        assertFalse(picker.delegate.isAm)
        assertEquals(12, picker.hour)
    }
}
