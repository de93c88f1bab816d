/*
 * Represents the deleteSchedule mutation result as Apollo mutation data holding one immutable
 * boolean, with equality, hashing and string form all derived from it.
 */
package app.graphql;


public final class DeleteScheduleData implements com.apollographql.apollo.api.Mutation.Data {
    public final boolean deleteSchedule;

    public DeleteScheduleData(boolean deleteSchedule) {
        this.deleteSchedule = deleteSchedule;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object)
            return true;
        // A null argument fails the instanceof test, so equals returns false rather than throwing.
        if (!(object instanceof DeleteScheduleData))
            return false;
        DeleteScheduleData deleteScheduleData = (DeleteScheduleData)object;
        return (this.deleteSchedule == deleteScheduleData.deleteSchedule);
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.deleteSchedule);
    }

    @Override
    public final String toString() {
        return "Data(deleteSchedule=" + this.deleteSchedule + ")";
    }
}
