/*
 * Holds the boolean result of the deleteSharing mutation as Apollo mutation data, compared, hashed
 * and printed by that flag alone.
 */
package app.graphql;


public final class DeleteSharingData implements com.apollographql.apollo.api.Mutation.Data {
    public final boolean deleteSharing;

    public DeleteSharingData(boolean deleteSharing) {
        this.deleteSharing = deleteSharing;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object)
            return true;
        if (!(object instanceof DeleteSharingData))
            return false;
        DeleteSharingData deleteSharingData = (DeleteSharingData)object;
        return (this.deleteSharing == deleteSharingData.deleteSharing);
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.deleteSharing);
    }

    @Override
    public final String toString() {
        // Prints as Data(deleteSharing=true) or Data(deleteSharing=false), in the same form as the
        // other mutation data wrappers.
        return "Data(deleteSharing=" + this.deleteSharing + ")";
    }
}
