/*
 * Wraps the boolean result of the deletePinMapping mutation as Apollo mutation data; equals,
 * hashCode and toString each depend only on that single flag.
 */
package app.graphql;


public final class DeletePinMappingData implements com.apollographql.apollo.api.Mutation.Data {
    public final boolean deletePinMapping;

    public DeletePinMappingData(boolean deletePinMapping) {
        this.deletePinMapping = deletePinMapping;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object)
            return true;
        // Any argument that is not a DeletePinMappingData, null included, fails the instanceof
        // test and yields false.
        if (!(object instanceof DeletePinMappingData))
            return false;
        DeletePinMappingData deletePinMappingData = (DeletePinMappingData)object;
        return (this.deletePinMapping == deletePinMappingData.deletePinMapping);
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.deletePinMapping);
    }

    @Override
    public final String toString() {
        return "Data(deletePinMapping=" + this.deletePinMapping + ")";
    }
}
