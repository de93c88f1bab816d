package app.camera3;

import app.lifecycle.AppStateRepository;

public final class NoOpCallback implements AppStateRepository {
    /**
     * Empty body: running this callback has no effect.
     */
    @Override
    public final void run() {
    }
}
