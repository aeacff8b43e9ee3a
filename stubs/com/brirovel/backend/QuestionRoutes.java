// Part of the backend stand-in (see BackendServer): health questions, the member hub, questionnaires and booking.
package com.brirovel.backend;

class QuestionRoutes {
    static void register(final BackendServer s) {
    }
}
