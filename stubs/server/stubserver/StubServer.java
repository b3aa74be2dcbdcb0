package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stand-in for the app's backend (the REST hosts mobile.*.example / trade.*.example and the two
 * websockets), on 127.0.0.1. The app reaches it through the JVM property galvalio.server: its
 * clients send https://HOST.example/PATH here as http://127.0.0.1:PORT/PATH with the header
 * X-Forwarded-Host: HOST. All state is held in memory; codes a user would get by mail or SMS are
 * printed to stdout.
 *
 * Start it alone: mvn -q test-compile exec:java -Dexec.classpathScope=test
 * -Dexec.mainClass=stubserver.StubServer [-Dexec.args=PORT]
 */
public final class StubServer {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final SecureRandom RANDOM = new SecureRandom();
    static final Object LOCK = new Object();
    static final List<Route> ROUTES = new ArrayList<>();

    private static MockWebServer server;

    public static void main(String[] args) throws Exception {
        System.out.println("stand-in server listening on " + start(args.length > 0 ? Integer.parseInt(args[0]) : 0));
        synchronized (StubServer.class) {
            StubServer.class.wait();
        }
    }

    /** Starts the server on a free port and returns its URL, e.g. http://127.0.0.1:41234. */
    public static String start() throws Exception {
        return start(0);
    }

    public static synchronized String start(int port) throws Exception {
        if (server == null) {
            Accounts.register();
            Wallets.register();
            Trading.register();
            Cards.register();
            server = new MockWebServer();
            server.setDispatcher(new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                    // MockWebServer keeps every request for takeRequest(); drop them, as nobody asks
                    while (server.takeRequest(0, java.util.concurrent.TimeUnit.SECONDS) != null) {
                    }
                    return StubServer.dispatch(request);
                }
            });
            server.start(java.net.InetAddress.getByName("127.0.0.1"), port);
        }
        return "http://127.0.0.1:" + server.getPort();
    }

    private static final List<String> LOG = new ArrayList<>();

    static void log(String text) {
        System.out.println("[stand-in server] " + text);
        synchronized (LOG) {
            LOG.add(text);
        }
    }

    /** Every line the server has logged (requests, and the mail and SMS it "sends"), oldest first. */
    public static List<String> logLines() {
        synchronized (LOG) {
            return new ArrayList<>(LOG);
        }
    }

    // ---------------------------------------------------------------- routing

    /** A request as the handlers see it. */
    static final class Call {
        final RecordedRequest request;
        final String method;
        final String path;
        final HttpUrl url;
        final Matcher match;
        final Route route;
        final byte[] raw;
        private JsonObject body;
        private State.User user;

        Call(RecordedRequest request, String path, Matcher match, Route route) {
            this.request = request;
            this.method = request.getMethod();
            this.path = path;
            this.url = request.getRequestUrl();
            this.match = match;
            this.route = route;
            this.raw = request.getBody().readByteArray();
        }

        String group(int i) {
            return HttpUrl.parse("http://x/" + match.group(i)).pathSegments().get(0);
        }

        String query(String name) {
            return url.queryParameter(name);
        }

        JsonObject body() {
            if (body == null) {
                try {
                    JsonElement e = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
                    body = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
                } catch (RuntimeException e) {
                    body = new JsonObject();
                }
            }
            return body;
        }

        String str(String key) {
            return str(body(), key);
        }

        double num(String key) {
            return num(body(), key);
        }

        boolean bool(String key) {
            JsonElement e = body().get(key);
            return e != null && !e.isJsonNull() && e.getAsBoolean();
        }

        static String str(JsonObject o, String key) {
            JsonElement e = o == null ? null : o.get(key);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        static double num(JsonObject o, String key) {
            String s = str(o, key);
            try {
                return s == null || s.isEmpty() ? 0 : Double.parseDouble(s.replace(",", ""));
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        String token() {
            String t = request.getHeader("Authorization");
            if (t == null) return null;
            return t.startsWith("Bearer ") ? t.substring(7) : t;
        }

        /** The signed-in user; answers 401 when the token is missing, forged or expired. */
        State.User user() {
            if (user == null) {
                user = State.userForAccessToken(token());
                if (user == null) throw new Reply(route.plain ? text(401, "401")
                        : error(401, "Your session has been expired, Please login again"));
            }
            return user;
        }
    }

    /** Thrown by a handler to answer at once. */
    static final class Reply extends RuntimeException {
        final MockResponse response;

        Reply(MockResponse response) {
            super(null, null, false, false);
            this.response = response;
        }
    }

    static final class Route {
        final String method;
        final Pattern pattern;
        final Function<Call, Object> handler;
        final boolean plain;

        Route(String method, String regex, Function<Call, Object> handler, boolean plain) {
            this.method = method;
            this.pattern = Pattern.compile(regex);
            this.handler = handler;
            this.plain = plain;
        }
    }

    /** A route whose 401 answer is a JSON envelope (the callers parse an error bean). */
    static void on(String method, String regex, Function<Call, Object> handler) {
        ROUTES.add(new Route(method, regex, handler, false));
    }

    /** A route whose callers compare the raw error body with "401". */
    static void plain(String method, String regex, Function<Call, Object> handler) {
        ROUTES.add(new Route(method, regex, handler, true));
    }

    static MockResponse dispatch(RecordedRequest request) {
        String full = request.getRequestUrl().encodedPath();
        String path = full.replaceFirst("^/api/v1/(private|public)/", "");
        if (path.equals("market/data/stream")) return Sockets.market();
        if (path.equals("api-notification/notification-websocket")) return Sockets.notifications();
        for (Route route : ROUTES) {
            Matcher m = route.pattern.matcher(path);
            if (!route.method.equals(request.getMethod()) || !m.matches()) continue;
            Call call = new Call(request, path, m, route);
            Object out;
            try {
                synchronized (LOCK) {
                    out = route.handler.apply(call);
                }
            } catch (Reply r) {
                out = r.response;
            } catch (RuntimeException e) {
                e.printStackTrace(System.out);
                out = error(500, "Internal error: " + e);
            }
            MockResponse response = out instanceof MockResponse ? (MockResponse) out : json(200, (JsonElement) out);
            log(request.getMethod() + " " + path + " (" + request.getHeader("X-Forwarded-Host") + ") -> "
                    + response.getStatus().substring(9));
            return response;
        }
        log(request.getMethod() + " " + full + " -> 404");
        return text(404, "No such endpoint: " + request.getMethod() + " " + full);
    }

    // ---------------------------------------------------------------- answers

    static MockResponse json(int status, JsonElement body) {
        return new MockResponse().setResponseCode(status).setHeader("Content-Type", "application/json")
                .setBody(GSON.toJson(body));
    }

    static MockResponse text(int status, String body) {
        return new MockResponse().setResponseCode(status).setHeader("Content-Type", "text/plain")
                .setBody(body);
    }

    /** A JSON string, as some endpoints answer ("BTC", "EXTERNAL", an error message). */
    static MockResponse quoted(int status, String body) {
        return json(status, GSON.toJsonTree(body));
    }

    /** The success envelope most beans read. */
    static JsonObject ok(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("httpStatus", 200);
        o.addProperty("responseCode", 200);
        o.addProperty("isSuccess", true);
        o.addProperty("success", true);
        o.addProperty("isError", false);
        o.addProperty("message", message);
        o.addProperty("timestamp", System.currentTimeMillis());
        return o;
    }

    static JsonObject ok(String message, JsonElement responseObject) {
        JsonObject o = ok(message);
        o.add("responseObject", responseObject);
        return o;
    }

    /** The error envelope (LoginErrorResponse, OtpVerifyErrorResponse, ErrorTradeResponse, ...). */
    static MockResponse error(int status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("httpStatus", status);
        o.addProperty("responseCode", status);
        o.addProperty("errorStatus", status);
        o.addProperty("isSuccess", false);
        o.addProperty("success", false);
        o.addProperty("isError", true);
        o.addProperty("message", message);
        o.addProperty("timestamp", System.currentTimeMillis());
        JsonObject e = new JsonObject();
        e.addProperty("errorCode", String.valueOf(status));
        e.addProperty("errorMessage", message);
        e.addProperty("errorDesription", message);
        o.add("error", e);
        return json(status, o);
    }

    /** A 200 answer whose envelope says the request was refused (isSuccess false). */
    static JsonObject refused(String message) {
        JsonObject o = ok(message);
        o.addProperty("isSuccess", false);
        o.addProperty("success", false);
        o.addProperty("isError", true);
        return o;
    }

    static JsonObject refused(String message, JsonElement responseObject) {
        JsonObject o = refused(message);
        o.add("responseObject", responseObject);
        return o;
    }

    static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            Object v = keysAndValues[i + 1];
            String k = (String) keysAndValues[i];
            if (v == null) o.add(k, null);
            else if (v instanceof JsonElement) o.add(k, (JsonElement) v);
            else if (v instanceof Number) o.addProperty(k, (Number) v);
            else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
            else o.addProperty(k, v.toString());
        }
        return o;
    }

    static JsonArray arr(Iterable<?> items) {
        JsonArray a = new JsonArray();
        for (Object v : items) a.add(v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        return a;
    }

    static String id(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    static String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(RANDOM.nextInt(10));
        return sb.toString();
    }

    // ---------------------------------------------------------------- tokens, TOTP, QR

    private static final byte[] JWT_KEY = id(32).getBytes(StandardCharsets.UTF_8);

    /** An HS256 JWT over the given claims. */
    static String jwt(JsonObject claims) {
        String head = b64(GSON.toJson(obj("alg", "HS256", "typ", "JWT")).getBytes(StandardCharsets.UTF_8));
        String body = b64(GSON.toJson(claims).getBytes(StandardCharsets.UTF_8));
        return head + "." + body + "." + b64(hmac("HmacSHA256", JWT_KEY, (head + "." + body).getBytes(StandardCharsets.UTF_8)));
    }

    /** The claims of a JWT this server signed and that has not expired, else null. */
    static JsonObject verifyJwt(String token) {
        String[] p = token == null ? new String[0] : token.split("\\.");
        if (p.length != 3) return null;
        String sig = b64(hmac("HmacSHA256", JWT_KEY, (p[0] + "." + p[1]).getBytes(StandardCharsets.UTF_8)));
        if (!sig.equals(p[2])) return null;
        JsonObject claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(p[1]), StandardCharsets.UTF_8)).getAsJsonObject();
        return claims.get("exp").getAsLong() * 1000 > System.currentTimeMillis() ? claims : null;
    }

    static String b64(byte[] bytes) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    static byte[] hmac(String algorithm, byte[] key, byte[] data) {
        try {
            Mac mac = Mac.getInstance(algorithm);
            mac.init(new SecretKeySpec(key, algorithm));
            return mac.doFinal(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static final String BASE32 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567";

    /** A new authenticator secret: 160 random bits in base32. */
    static String newTotpSecret() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 32; i++) sb.append(BASE32.charAt(RANDOM.nextInt(32)));
        return sb.toString();
    }

    /** RFC 6238 check (SHA-1, 30 s, 6 digits), one step of drift either way. */
    static boolean totpMatches(String secret, String code) {
        if (secret == null || code == null) return false;
        long step = System.currentTimeMillis() / 30000;
        for (long s = step - 1; s <= step + 1; s++) {
            if (totp(secret, s).equals(code.trim())) return true;
        }
        return false;
    }

    public static String totp(String secret, long step) {
        long bits = 0;
        int n = 0;
        ByteArrayOutputStream key = new ByteArrayOutputStream();
        for (char c : secret.toUpperCase().toCharArray()) {
            bits = (bits << 5) | BASE32.indexOf(c);
            n += 5;
            if (n >= 8) {
                key.write((int) (bits >> (n - 8)) & 0xff);
                n -= 8;
            }
        }
        byte[] h = hmac("HmacSHA1", key.toByteArray(), ByteBuffer.allocate(8).putLong(step).array());
        int o = h[h.length - 1] & 0xf;
        int v = ((h[o] & 0x7f) << 24) | ((h[o + 1] & 0xff) << 16) | ((h[o + 2] & 0xff) << 8) | (h[o + 3] & 0xff);
        return String.format("%06d", v % 1000000);
    }

    /** A QR code of the text as a base64 PNG, as GoogleAuthActivity and Choose2faActivity decode it. */
    static String qrPng(String text) {
        try {
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
            BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < m.getWidth(); x++) {
                for (int y = 0; y < m.getHeight(); y++) img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xffffff);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return Base64.getEncoder().encodeToString(out.toByteArray());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
