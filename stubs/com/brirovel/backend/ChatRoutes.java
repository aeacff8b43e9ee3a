// Part of the backend stand-in (see BackendServer): chat messages and call rooms.
package com.brirovel.backend;

class ChatRoutes {
    static void register(final BackendServer s) {
    }
}
