package app.notifications;

import app.dispatch.ProtoReader;

/**
 * Base for notification service types. The name and id go unchanged to ProtoReader.
 */
public abstract class ServiceType extends ProtoReader {
    public ServiceType(String name, int id) {
        super(name, id);
    }
}
