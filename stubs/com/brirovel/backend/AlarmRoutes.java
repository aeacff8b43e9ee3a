// Part of the backend stand-in (see BackendServer): health alarms.
package com.brirovel.backend;

class AlarmRoutes {
    static void register(final BackendServer s) {
    }
}
