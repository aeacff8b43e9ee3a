// Part of the backend stand-in (see BackendServer): the home dashboard, notices and version check.
package com.brirovel.backend;

class HomeRoutes {
    static void register(final BackendServer s) {
    }
}
