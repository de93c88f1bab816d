/*
 * Comparator that orders ScheduleDto objects by getName through Kotlin's compareValues. All three
 * paths (kind 0, kind 1 and any other value) run the same comparison.
 */
package app.screen;

import kotlin.comparisons.ComparisonsKt;

import com.bravenex.ralsarix.core.dto.ScheduleDto;

import java.util.Comparator;

public final class ScheduleNameComparator implements Comparator {
   public final int kind;

    public ScheduleNameComparator(int kind) {
       this.kind = kind;
    }

    @Override
    public final int compare(Object o1, Object o2) {
      switch (this.kind){
         case 0:
            o1 = ((ScheduleDto)o1).getName();
            o2 = ((ScheduleDto)o2).getName();
            // compareValues puts a null name before any non-null one and otherwise uses
            // String.compareTo, so the order is case-sensitive.
            return ComparisonsKt.compareValues((String)o1, (String)o2);
         case 1:
            o1 = ((ScheduleDto)o1).getName();
            o2 = ((ScheduleDto)o2).getName();
            return ComparisonsKt.compareValues((String)o1, (String)o2);
      }
      o1 = ((ScheduleDto)o1).getName();
      o2 = ((ScheduleDto)o2).getName();
      return ComparisonsKt.compareValues((String)o1, (String)o2);
    }
}
