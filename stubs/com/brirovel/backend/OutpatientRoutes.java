// Part of the backend stand-in (see BackendServer): outpatient visits and their templates.
package com.brirovel.backend;

class OutpatientRoutes {
    static void register(final BackendServer s) {
    }
}
