package com.raltevex.bomi.stub;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.google.gson.Gson;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the quote feed, written for this project: a socket.io server on 127.0.0.1 (netty-socketio, the same
 * protocol version as the app's socket.io-client). A client sends "joingroup" with comma-separated symbols and gets
 * one "price" event per symbol, {"name": symbol, "v": {"lp": last price, "ch": change}}, at once and on every move.
 * Prices start from the data file's "quotes" list; each move steps every price from its last value, every 3 s while
 * the server runs.
 * The app is pointed at it through the "bomi.quoteUrl" setting.
 */
public class QuoteServer {

    private final Map<String, double[]> prices = new LinkedHashMap<>();
    private final Map<SocketIOClient, Set<String>> groups = new ConcurrentHashMap<>();
    private final Gson gson = new Gson();
    private int port;
    private int moves;

    public QuoteServer(Data data) {
        for (Map<String, Object> quote : data.list("quotes")) {
            double lp = ((Number) quote.get("lp")).doubleValue();
            prices.put(String.valueOf(quote.get("name")), new double[]{lp, lp});
        }
    }

    /** Starts on a free loopback port. */
    public QuoteServer start() throws IOException {
        try (ServerSocket probe = new ServerSocket(0)) {
            port = probe.getLocalPort();
        }
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(port);
        SocketIOServer server = new SocketIOServer(config);
        server.addEventListener("joingroup", String.class, (client, symbols, ack) -> {
            Set<String> group = ConcurrentHashMap.newKeySet();
            for (String symbol : symbols.split(",")) {
                group.add(symbol.trim());
            }
            groups.put(client, group);
            send(client, group);
        });
        server.addDisconnectListener(groups::remove);
        server.start();
        ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(task -> {
            Thread thread = new Thread(task, "quote-moves");
            thread.setDaemon(true);
            return thread;
        });
        timer.scheduleAtFixedRate(this::move, 3, 3, TimeUnit.SECONDS);
        return this;
    }

    public String url() {
        return "http://127.0.0.1:" + port + "/";
    }

    /** How many clients have joined a group. */
    public int joinedClients() {
        return groups.size();
    }

    /** Steps every price from its last value (up and down in turn) and pushes the new prices to every group. */
    public synchronized void move() {
        double step = (moves++ % 2 == 0 ? 1 : -1) * 0.002;
        for (double[] price : prices.values()) {
            price[0] = Math.round(price[0] * (1 + step) * 10000) / 10000.0;
        }
        for (Map.Entry<SocketIOClient, Set<String>> group : groups.entrySet()) {
            send(group.getKey(), group.getValue());
        }
    }

    /** The last price of a symbol. */
    public synchronized double last(String symbol) {
        return prices.get(symbol)[0];
    }

    private synchronized void send(SocketIOClient client, Set<String> symbols) {
        for (Map.Entry<String, double[]> price : prices.entrySet()) {
            if (symbols.contains(price.getKey())) {
                Map<String, Object> v = new LinkedHashMap<>();
                v.put("lp", price.getValue()[0]);
                v.put("ch", Math.round((price.getValue()[0] - price.getValue()[1]) * 10000) / 10000.0);
                Map<String, Object> quote = new LinkedHashMap<>();
                quote.put("name", price.getKey());
                quote.put("v", v);
                client.sendEvent("price", gson.toJson(quote));
            }
        }
    }
}
