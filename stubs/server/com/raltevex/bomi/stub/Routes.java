package com.raltevex.bomi.stub;

/** Registers every area's actions on the backend stand-in. */
final class Routes {

    private Routes() {
    }

    static void registerAll(BackendServer server) {
        CoreRoutes.register(server);
    }
}
