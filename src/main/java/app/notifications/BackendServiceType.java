package app.notifications;

import java.util.UUID;

public final class BackendServiceType extends ServiceType {
    /**
     * Kept only here. It is not passed to the base constructor.
     */
    public final String backendName;

    public BackendServiceType(String backendName) {
        // Every backend type gets a random id
        super("BACKEND", UUID.randomUUID().hashCode());
        this.backendName = backendName;
    }
}
