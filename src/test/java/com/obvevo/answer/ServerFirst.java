package com.obvevo.answer;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;
import server.QuizServer;

/**
 * Starts the stand-in server before any test class, so that answer.baseUrl is set before
 * Robolectric creates the application, as a real launch given -Danswer.baseUrl would have it
 * (the app reads some addresses once, when it is created). Surefire's listener (pom).
 */
public class ServerFirst extends RunListener {
    @Override
    public void testRunStarted(Description description) {
        QuizServer.ensureStarted();
    }
}
