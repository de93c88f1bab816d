/*
 * Carries the boolean outcome of the disconnectAccessory mutation as Apollo mutation data. The
 * single final flag drives equals, hashCode and toString, so the object cannot change after
 * construction.
 */
package app.graphql;


public final class DisconnectAccessoryData implements com.apollographql.apollo.api.Mutation.Data {
    public final boolean disconnectAccessory;

    public DisconnectAccessoryData(boolean disconnectAccessory) {
        this.disconnectAccessory = disconnectAccessory;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object)
            return true;
        if (!(object instanceof DisconnectAccessoryData))
            return false;
        DisconnectAccessoryData disconnectAccessoryData = (DisconnectAccessoryData)object;
        return (this.disconnectAccessory == disconnectAccessoryData.disconnectAccessory);
    }

    @Override
    public final int hashCode() {
        // Returns 1231 for true and 1237 for false, so equal instances always share a hash.
        return Boolean.hashCode(this.disconnectAccessory);
    }

    @Override
    public final String toString() {
        return "Data(disconnectAccessory=" + this.disconnectAccessory + ")";
    }
}
