package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;

import stubserver.State.User;

/**
 * The market-data stream (market summaries "ms", order books "ob"/"b"/"s", trades "t") and the
 * notification socket that confirms paid prepaid-card orders.
 */
final class Sockets {

    private Sockets() {
    }

    /** Per market socket: the symbols subscribed to, by kind. */
    private static final Map<WebSocket, Map<String, Set<String>>> MARKET = new ConcurrentHashMap<>();
    private static final Map<WebSocket, User> NOTIFY = new ConcurrentHashMap<>();

    private static final ScheduledExecutorService LATER = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "market stream");
        t.setDaemon(true);
        return t;
    });
    static {
        // a live ticker: each market summary goes to its subscribers again every second
        Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "market-ticker");
            t.setDaemon(true);
            return t;
        }).scheduleAtFixedRate(() -> {
            synchronized (StubServer.LOCK) {
                for (Trading.Book book : Trading.BOOKS.values()) {
                    for (Map.Entry<WebSocket, Map<String, Set<String>>> e : MARKET.entrySet()) {
                        if (e.getValue().get("MarketSummaryRequest").contains(book.symbol)) e.getKey().send(summary(book));
                    }
                }
            }
        }, 1, 1, TimeUnit.SECONDS);
    }

    static MockResponse market() {
        return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onOpen(WebSocket ws, Response response) {
                Map<String, Set<String>> subs = new ConcurrentHashMap<>();
                for (String kind : new String[]{"MarketSummaryRequest", "OrderBookRequest", "TradeSummaryRequest"}) subs.put(kind, new HashSet<>());
                MARKET.put(ws, subs);
            }

            @Override
            public void onMessage(WebSocket ws, String text) {
                synchronized (StubServer.LOCK) {
                    try {
                        JsonObject msg = JsonParser.parseString(text).getAsJsonObject();
                        for (String kind : msg.keySet()) {
                            JsonObject req = msg.getAsJsonObject(kind);
                            String symbol = req.get("symbol").getAsString();
                            Set<String> set = MARKET.get(ws).get(kind);
                            Trading.Book book = Trading.BOOKS.get(symbol);
                            if (set == null || book == null) continue;
                            if ("unsubscribe".equals(req.get("action").getAsString())) {
                                set.remove(symbol);
                                continue;
                            }
                            set.add(symbol);
                            if (kind.equals("MarketSummaryRequest") || kind.equals("OrderBookRequest")) {
                                Runnable snapshot = () -> ws.send(kind.equals("OrderBookRequest") ? book.depth().toString() : summary(book));
                                snapshot.run();
                                // and again shortly, as a live market's next update would come
                                LATER.schedule(() -> {
                                    synchronized (StubServer.LOCK) {
                                        if (set.contains(symbol)) snapshot.run();
                                    }
                                }, 500, TimeUnit.MILLISECONDS);
                            }
                            if (kind.equals("TradeSummaryRequest")) {
                                ws.send(trades(book, book.trades.subList(Math.max(0, book.trades.size() - 20), book.trades.size())));
                            }
                        }
                    } catch (RuntimeException e) {
                        StubServer.log("market socket: bad message " + text);
                    }
                }
            }

            @Override
            public void onClosing(WebSocket ws, int code, String reason) {
                MARKET.remove(ws);
                ws.close(1000, null);
            }

            @Override
            public void onFailure(WebSocket ws, Throwable t, Response response) {
                MARKET.remove(ws);
            }
        });
    }

    static MockResponse notifications() {
        return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onMessage(WebSocket ws, String text) {
                synchronized (StubServer.LOCK) {
                    try {
                        String token = JsonParser.parseString(text).getAsJsonObject().get("token").getAsString();
                        User u = State.userForAccessToken(token.startsWith("Bearer ") ? token.substring(7) : token);
                        if (u == null) ws.close(4001, "unauthorized");
                        else NOTIFY.put(ws, u);
                    } catch (RuntimeException e) {
                        ws.close(4000, "bad message");
                    }
                }
            }

            @Override
            public void onClosing(WebSocket ws, int code, String reason) {
                NOTIFY.remove(ws);
                ws.close(1000, null);
            }

            @Override
            public void onFailure(WebSocket ws, Throwable t, Response response) {
                NOTIFY.remove(ws);
            }
        });
    }

    private static String summary(Trading.Book book) {
        JsonObject o = new JsonObject();
        o.add("ms", book.summary());
        return o.toString();
    }

    /** After the book of a market changed: its depth and summary to the subscribers. */
    static void bookChanged(Trading.Book book) {
        String depth = null, summary = null;
        for (Map.Entry<WebSocket, Map<String, Set<String>>> e : MARKET.entrySet()) {
            if (e.getValue().get("OrderBookRequest").contains(book.symbol)) {
                e.getKey().send(depth == null ? depth = book.depth().toString() : depth);
            }
            if (e.getValue().get("MarketSummaryRequest").contains(book.symbol)) {
                e.getKey().send(summary == null ? summary = summary(book) : summary);
            }
        }
    }

    /** A trade in a market: [time, price, quantity, taker side] under "t". */
    static void traded(Trading.Book book, long time, double price, double quantity, String side) {
        String o = trades(book, Collections.singletonList(new Object[]{time, price, quantity, side}));
        for (Map.Entry<WebSocket, Map<String, Set<String>>> e : MARKET.entrySet()) {
            if (e.getValue().get("TradeSummaryRequest").contains(book.symbol)) e.getKey().send(o);
        }
    }

    /** Trades of a market, oldest first, as the stream sends them. */
    private static String trades(Trading.Book book, List<Object[]> trades) {
        JsonArray rows = new JsonArray();
        for (Object[] t : trades) {
            JsonArray row = new JsonArray();
            row.add(State.iso((long) t[0]));
            row.add(State.fmt((double) t[1]));
            row.add(State.fmt((double) t[2]));
            row.add((String) t[3]);
            rows.add(row);
        }
        JsonObject o = new JsonObject();
        o.addProperty("symbol", book.symbol);
        o.add("t", rows);
        return o.toString();
    }

    /** A message to each notification socket the user has open. */
    static void notify(User u, JsonObject message) {
        int sent = 0;
        for (Map.Entry<WebSocket, User> e : NOTIFY.entrySet()) {
            if (e.getValue() == u) {
                e.getKey().send(message.toString());
                sent++;
            }
        }
        StubServer.log("notification to " + u.email + " (" + sent + " socket(s)): " + message);
    }
}
