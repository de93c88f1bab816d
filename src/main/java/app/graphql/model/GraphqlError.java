/*
 * Holds one GraphQL error: its message, locations, path, extensions, and any fields outside that
 * standard set. The constructor keeps the caller's collections by reference without copying them,
 * so later changes the caller makes to them show through here and in toString.
 */
package app.graphql.model;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class GraphqlError {
    public final Map extensions;
    public final String message;
    public final LinkedHashMap nonStandardFields;
    public final List path;
    public final List locations;

    public GraphqlError(String message, List locations, List path, Map extensions, LinkedHashMap nonStandardFields) {
        this.message = message;
        this.locations = locations;
        this.path = path;
        this.extensions = extensions;
        this.nonStandardFields = nonStandardFields;
    }

    @Override
    public final String toString() {
        return "Error(message = " + this.message + ", locations = " + this.locations + ", path=" + this.path + ", extensions = " + this.extensions + ", nonStandardFields = " + this.nonStandardFields + ")";
    }
}
