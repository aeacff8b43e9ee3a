// Part of the backend stand-in (see BackendServer): the consult tab and online consultations.
package com.brirovel.backend;

class ConsultRoutes {
    static void register(final BackendServer s) {
    }
}
