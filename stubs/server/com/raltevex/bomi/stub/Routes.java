package com.raltevex.bomi.stub;

/** Registers every area's actions on the backend stand-in. */
final class Routes {

    private Routes() {
    }

    static void registerAll(BackendServer server) {
        CoreRoutes.register(server);
        HomeRoutes.register(server);
        FinancialRoutes.register(server);
        GuestRoutes.register(server);
        CourseRoutes.register(server);
        LiveRoutes.register(server);
        MidRoutes.register(server);
        AccountRoutes.register(server);
        MemberRoutes.register(server);
    }
}
