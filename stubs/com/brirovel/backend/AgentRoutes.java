// Part of the backend stand-in (see BackendServer): members, health records, reports and devices.
package com.brirovel.backend;

class AgentRoutes {
    static void register(final BackendServer s) {
    }
}
