/*
 * Value type for one day number plus whether it is selected; equals and hashCode both use the two
 * fields, so equal pairs hash alike.
 */
package schedule;

public final class Weekday {

    public final int day;
    public final boolean selected;

    public Weekday(final int day, final boolean selected) {
        super();
        this.day = day;
        this.selected = selected;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Weekday)) {
            return false;
        }
        Weekday other = (Weekday) o;
        if (this.day != other.day) {
            return false;
        }
        if (this.selected != other.selected) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.day;
        // For day 2 and selected true: 31 * 2 + Boolean.hashCode(true) = 62 + 1231 = 1293.
        result = 31 * result + Boolean.hashCode(this.selected);
        return result;
    }

    @Override
    public final String toString() {
        return "Weekday(day=" + this.day + ", selected=" + this.selected + ")";
    }
}
