/*
 * Reports whether a network connection is up and allows shutting down the monitoring.
 */
package app.network;

public interface ConnectionMonitor {
    boolean isConnected();

    void shutdown();
}
