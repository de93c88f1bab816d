/*
 * Holds the boolean returned by the changeRemoteAccess mutation as Apollo mutation data, giving it
 * value semantics so that equal flags compare and hash the same.
 */
package app.graphql;


public final class ChangeRemoteAccessData implements com.apollographql.apollo.api.Mutation.Data {
    public final boolean changeRemoteAccess;

    public ChangeRemoteAccessData(boolean changeRemoteAccess) {
        this.changeRemoteAccess = changeRemoteAccess;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object)
            return true;
        if (!(object instanceof ChangeRemoteAccessData))
            return false;
        ChangeRemoteAccessData changeRemoteAccessData = (ChangeRemoteAccessData)object;
        return (this.changeRemoteAccess == changeRemoteAccessData.changeRemoteAccess);
    }

    @Override
    public final int hashCode() {
        // A true flag hashes to 1231 and a false one to 1237, which agrees with equals, since
        // equals looks only at the flag.
        return Boolean.hashCode(this.changeRemoteAccess);
    }

    @Override
    public final String toString() {
        return "Data(changeRemoteAccess=" + this.changeRemoteAccess + ")";
    }
}
