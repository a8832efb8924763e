package com.raltevex.bomi.stub;

import java.io.IOException;

/**
 * Starts the backend and quote stand-ins once per JVM and points the app's settings at them: "bomi.baseUrl" (read by
 * app.config.EnvConfig when App starts), "bomi.quoteUrl" (read by HomeFragment) and the JVM's HTTP proxy
 * ("http.proxyHost", "http.proxyPort"), which sends the app's requests for outside hosts to the backend. Call it
 * before the app starts, e.g. from a test's @BeforeClass.
 */
public final class StubServers {

    public static BackendServer backend;
    public static QuoteServer quotes;

    private StubServers() {
    }

    public static synchronized BackendServer start() {
        if (backend == null) {
            try {
                backend = new BackendServer().start();
                quotes = new QuoteServer(backend.data).start();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        // Set on every call: a test class in another Robolectric sandbox has its own servers, and the app it starts
        // must talk to those.
        System.setProperty("bomi.baseUrl", backend.baseUrl());
        System.setProperty("bomi.quoteUrl", quotes.url());
        // Requests for the outside hosts the app names (pictures, captcha images) go to the backend as their proxy;
        // 127.0.0.1 is reached directly (http.nonProxyHosts' default).
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(backend.port()));
        return backend;
    }
}
