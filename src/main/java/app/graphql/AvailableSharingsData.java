/*
 * Wraps the list of available sharings that a query returns, as Apollo query data. Equality,
 * hashing and toString all defer to that list, so two instances match when their lists hold equal
 * elements in the same order.
 */
package app.graphql;


import java.util.ArrayList;

public final class AvailableSharingsData implements com.apollographql.apollo.api.Query.Data {
    public final ArrayList<AvailableSharing> availableSharings;

    public AvailableSharingsData(ArrayList<AvailableSharing> availableSharings) {
        this.availableSharings = availableSharings;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof AvailableSharingsData) {
                AvailableSharingsData availableSharingsData = (AvailableSharingsData)object;
                // The list is used without a null check, so a null list makes equals and hashCode
                // throw NullPointerException.
                if (this.availableSharings.equals(availableSharingsData.availableSharings))
                    return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.availableSharings.hashCode();
    }

    @Override
    public final String toString() {
        return (new StringBuilder("Data(availableSharings=")).append(this.availableSharings).append(")").toString();
    }
}
