// Part of the backend stand-in (see BackendServer): the elderly check-up.
package com.brirovel.backend;

class OldCheckRoutes {
    static void register(final BackendServer s) {
    }
}
