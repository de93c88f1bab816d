/*
 * Limits a date picker to the present and earlier, unless the TimedAction is muted, which allows
 * every year and date.
 */
package app.navigation.destinations;

import java.time.LocalDate;

import com.bravenex.ralsarix.manager.TimedAction;

import androidx.compose.material3.SelectableDates;

public final class ValidityChecker implements SelectableDates {

    public final TimedAction manager;
    /**
     * Both bounds are captured once at construction, so a checker kept past midnight still uses
     * the earlier day and instant.
     */
    public final LocalDate today = LocalDate.now();
    public final long nowMillis = System.currentTimeMillis();

    public ValidityChecker(TimedAction tickerRepo) {
        this.manager = tickerRepo;
    }

    @Override
    public final boolean isSelectableYear(int year) {
        return this.manager.muted || year <= this.today.getYear();
    }

    @Override
    public final boolean isSelectableDate(long timestampMillis) {
        return this.manager.muted || timestampMillis <= this.nowMillis;
    }
}
