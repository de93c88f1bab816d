/*
 * Holds the boolean result of the addQrCode mutation as Apollo mutation data, with equality,
 * hashing and a readable string form based on that one flag.
 */
package app.graphql;


public final class AddQrCodeData implements com.apollographql.apollo.api.Mutation.Data {
    public final boolean addQrCode;

    public AddQrCodeData(boolean addQrCode) {
        this.addQrCode = addQrCode;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object)
            return true;
        if (!(object instanceof AddQrCodeData))
            return false;
        AddQrCodeData addQrCodeData = (AddQrCodeData)object;
        return (this.addQrCode == addQrCodeData.addQrCode);
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so equal objects always hash
        // equally.
        return Boolean.hashCode(this.addQrCode);
    }

    @Override
    public final String toString() {
        return "Data(addQrCode=" + this.addQrCode + ")";
    }
}
