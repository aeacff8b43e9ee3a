// Part of the backend stand-in (see BackendServer): hypertension and diabetes follow-ups.
package com.brirovel.backend;

class FollowRoutes {
    static void register(final BackendServer s) {
    }
}
