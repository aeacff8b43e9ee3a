// Part of the backend stand-in (see BackendServer): remote consultations between doctors.
package com.brirovel.backend;

class FarAskRoutes {
    static void register(final BackendServer s) {
    }
}
