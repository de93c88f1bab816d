/*
 * Holds the boolean result of the logout mutation as Apollo mutation data, with equality, hashing
 * and string form based on that flag.
 */
package app.graphql;


public final class LogoutData implements com.apollographql.apollo.api.Mutation.Data {
    public final boolean logout;

    public LogoutData(boolean logout) {
        this.logout = logout;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object)
            return true;
        if (!(object instanceof LogoutData))
            return false;
        LogoutData logoutData = (LogoutData)object;
        // The flag is the only field, so comparing it fully decides equality.
        return (this.logout == logoutData.logout);
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.logout);
    }

    @Override
    public final String toString() {
        return "Data(logout=" + this.logout + ")";
    }
}
