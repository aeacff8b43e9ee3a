// Part of the backend stand-in (see BackendServer): the doctor's profile, certification, schedule, templates, signatures and settings.
package com.brirovel.backend;

class MineRoutes {
    static void register(final BackendServer s) {
    }
}
