/*
 * Carries the boolean outcome of the changeAccessLevel mutation as Apollo mutation data. Equality
 * compares only that flag, hashing uses Boolean.hashCode, and toString prints it as
 * Data(changeAccessLevel=...).
 */
package app.graphql;


public final class ChangeAccessLevelData implements com.apollographql.apollo.api.Mutation.Data {
    public final boolean changeAccessLevel;

    public ChangeAccessLevelData(boolean changeAccessLevel) {
        this.changeAccessLevel = changeAccessLevel;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object)
            return true;
        if (!(object instanceof ChangeAccessLevelData))
            return false;
        ChangeAccessLevelData changeAccessLevelData = (ChangeAccessLevelData)object;
        // Two instances are equal exactly when their flags match, because the flag is their only
        // state.
        return (this.changeAccessLevel == changeAccessLevelData.changeAccessLevel);
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.changeAccessLevel);
    }

    @Override
    public final String toString() {
        return "Data(changeAccessLevel=" + this.changeAccessLevel + ")";
    }
}
