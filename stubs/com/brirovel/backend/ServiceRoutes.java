// Part of the backend stand-in (see BackendServer): value-added services (blood pressure, ECG).
package com.brirovel.backend;

class ServiceRoutes {
    static void register(final BackendServer s) {
    }
}
