/*
 * StubServer: a stand-in for the app's backends, on loopback only. One JDK HttpServer (every HTTP
 * backend, routed by method and path) and a UDP/TCP latency peer; every answer is computed from
 * the request. Tests call StubServer.start(); the start command runs main, which prints the ports.
 *
 * To add a backend: write a method that registers its routes (like speedTest()) and call it from
 * registerHandlers(), the one place where handler groups are registered.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.FileInputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.UncheckedIOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer {

    /** Handles one HTTP exchange whose path matched the route's pattern. */
    public interface Handler {
        void handle(HttpExchange exchange, Matcher path) throws IOException;
    }

    private record Route(String method, Pattern path, Handler handler) {}

    private static final InetAddress LOOPBACK = InetAddress.getLoopbackAddress();

    private final List<Route> routes = new CopyOnWriteArrayList<>();
    private final HttpServer http;
    /** The same backends over https on port 443, where the code's URLs point (null without a keystore). */
    private final HttpsServer https;
    private final ServerSocket latencyControl;
    private final DatagramSocket latencyEcho;

    /** The HTTP port (every HTTP backend, the download source and upload sink). */
    public final int httpPort;
    /** The latency peer's TCP control port (the engine's -p port); its UDP echo port is handed out there. */
    public final int latencyPort;
    public final int latencyUdpPort;

    private StubServer(int httpPort, int latencyPort) throws IOException {
        http = HttpServer.create(new InetSocketAddress(LOOPBACK, httpPort), 64);
        http.setExecutor(Executors.newCachedThreadPool(StubServer::daemon));
        http.createContext("/", this::dispatch);
        https = httpsServer(System.getProperty("stubserver.keystore"));
        latencyControl = new ServerSocket(latencyPort, 64, LOOPBACK);
        latencyEcho = new DatagramSocket(new InetSocketAddress(LOOPBACK, 0));
        this.httpPort = http.getAddress().getPort();
        this.latencyPort = latencyControl.getLocalPort();
        this.latencyUdpPort = latencyEcho.getLocalPort();
        registerHandlers();
    }

    /** Starts on free loopback ports. */
    public static StubServer start() {
        return start(0, 0);
    }

    /** Starts on the given loopback ports (0 picks a free one). */
    public static StubServer start(int httpPort, int latencyPort) {
        try {
            StubServer server = new StubServer(httpPort, latencyPort);
            server.http.start();
            if (server.https != null) {
                server.https.start();
            }
            daemon(server::latencyControlLoop).start();
            daemon(server::latencyEchoLoop).start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void stop() {
        http.stop(0);
        if (https != null) {
            https.stop(0);
        }
        try {
            latencyControl.close();
        } catch (IOException ignored) {
        }
        latencyEcho.close();
    }

    /** Usage: StubServer [httpPort [latencyPort]]; prints the ports it listens on. */
    public static void main(String[] args) throws InterruptedException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0,
                args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println("http " + server.httpPort);
        System.out.println("latency " + server.latencyPort + " (udp " + server.latencyUdpPort + ")");
        Thread.currentThread().join();
    }

    /** TLS with the certificate build/stub-tls.sh made for the hosts file. */
    static SSLContext tls(String keystore) throws IOException, GeneralSecurityException {
        try (InputStream in = new FileInputStream(keystore)) {
            KeyStore keys = KeyStore.getInstance("PKCS12");
            keys.load(in, "changeit".toCharArray());
            KeyManagerFactory managers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            managers.init(keys, "changeit".toCharArray());
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(managers.getKeyManagers(), null, null);
            return tls;
        }
    }

    /** Serves the routes over https on loopback port 443 with the certificate build/stub-tls.sh made for the hosts file. */
    private HttpsServer httpsServer(String keystore) throws IOException {
        if (keystore == null) {
            return null;
        }
        try {
            SSLContext tls = tls(keystore);
            HttpsServer server = HttpsServer.create(new InetSocketAddress(LOOPBACK, 443), 64);
            server.setHttpsConfigurator(new HttpsConfigurator(tls));
            server.setExecutor(Executors.newCachedThreadPool(StubServer::daemon));
            server.createContext("/", this::dispatch);
            return server;
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    // ---- registration: the one place where handler groups are added ----

    private void registerHandlers() {
        speedTest();
        sdkBackends();
        pingTarget();
        scheduledPorts();
        dataExport();
        WebPages.register(http);
        sdkUnusedCalls();
        unitsAndDiscovery();
        firebase();
        dashboard();
    }

    /** Adds a route; the first route whose method and whole path match handles the request. */
    public void route(String method, String pathRegex, Handler handler) {
        routes.add(new Route(method, Pattern.compile(pathRegex), handler));
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        try (exchange) {
            String path = exchange.getRequestURI().getPath();
            for (Route route : routes) {
                Matcher m = route.path.matcher(path);
                if (route.method.equals(exchange.getRequestMethod()) && m.matches()) {
                    route.handler.handle(exchange, m);
                    return;
                }
            }
            send(exchange, 404, "text/plain", "no stand-in for " + exchange.getRequestMethod() + " " + path + "\n");
        } catch (IOException e) {
            // the client went away (a timed transfer ends by closing its connection)
        }
    }

    /** Sends a whole text answer. */
    public static void send(HttpExchange exchange, int status, String contentType, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        exchange.getResponseBody().write(bytes);
    }

    // ---- speed test: the download source and upload sink of calvevik-native-lib-http ----

    /** The engine asks for /<binary subdirectory>/<size>MB.bin (the radio trigger for <size>KB.bin): GET streams that many bytes, POST discards them. */
    private void speedTest() {
        String binary = "/(?:.*/)?(\\d+)(MB|KB)\\.bin";
        route("GET", binary, this::download);
        route("POST", binary, this::upload);
    }

    private void download(HttpExchange exchange, Matcher path) throws IOException {
        long size = Long.parseLong(path.group(1)) * ("KB".equals(path.group(2)) ? 1_000L : 1_000_000L);
        byte[] chunk = new byte[64 * 1024];
        for (int i = 0; i < chunk.length; i++) chunk[i] = (byte) (i * 7919 >> 3);
        exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
        exchange.sendResponseHeaders(200, size);
        OutputStream out = exchange.getResponseBody();
        for (long left = size; left > 0; left -= chunk.length) out.write(chunk, 0, (int) Math.min(left, chunk.length));
    }

    private void upload(HttpExchange exchange, Matcher path) throws IOException {
        byte[] buffer = new byte[64 * 1024];
        long received = 0;
        InputStream in = exchange.getRequestBody();
        for (int n; (n = in.read(buffer)) > 0; ) received += n;
        send(exchange, 200, "text/plain", "received " + received + " bytes\n");
    }

    // ---- the SDK's backends: device registration and result submission (ingestion hosts), ----
    // ---- the server list and the ISP lookup (speed-test API host) ----

    private final List<String> submissions = new CopyOnWriteArrayList<>();

    /** The bodies of the result submissions accepted so far, oldest first. */
    public List<String> submissions() {
        return submissions;
    }

    private void sdkBackends() {
        route("POST", "/register/mobile", this::registerDevice);
        route("POST", "/ingest/(cell-survey|mobile-sdk)", this::submitMetrics);
        route("GET", "/servers", this::serverList);
        route("GET", "/isp", this::isp);
    }

    /** A device gets the agent id "agent-<panelId>-<deviceId>"; one without a deviceId is refused. */
    private void registerDevice(HttpExchange exchange, Matcher path) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String deviceId = jsonValue(body, "deviceId");
        if (deviceId == null) {
            send(exchange, 400, "application/json", "{\"error\":{\"message\":\"deviceId is missing\"}}");
            return;
        }
        send(exchange, 200, "application/json", "{\"agentId\":\"agent-" + jsonValue(body, "panelId") + "-" + deviceId + "\"}");
    }

    /** The status the ingestion route answers while it is down (0: up). */
    private volatile int ingestionDown;

    /** Takes the ingestion route down, answering [status] and recording nothing, until called with 0. */
    public void ingestionDown(int status) {
        ingestionDown = status;
    }

    /** Records a submission and answers its test id, its number (the app reads a whole number); a data tag "status-<code>" asks for that error status instead. */
    private void submitMetrics(HttpExchange exchange, Matcher path) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String tag = ingestionDown != 0 ? "status-" + ingestionDown : jsonValue(body, "custom_data_tag");
        if (tag != null && tag.matches("status-\\d{3}")) {
            send(exchange, Integer.parseInt(tag.substring(7)), "application/json", "{\"error\":{\"message\":\"" + tag + "\"}}");
            return;
        }
        submissions.add(body);
        send(exchange, 200, "application/json", "{\"success\":true,\"test_id\":\"" + submissions.size() + "\"}");
    }

    /**
     * The servers: 127.0.0.2, nearest but down (nothing listens there), and 127.0.0.1, which answers on port 80 and
     * on the schedule's ports. Addresses, not names: the native engines resolve with the system resolver.
     */
    private void serverList(HttpExchange exchange, Matcher path) throws IOException {
        send(exchange, 200, "application/json", "[" + server("127.0.0.2", 1.0) + "," + server("127.0.0.1", 5.0) + "]");
    }

    private static String server(String hostname, double distance) {
        return "{\"hostname\":\"" + hostname + "\",\"location\":\"" + hostname + "\",\"distance\":" + distance
                + ",\"latitude\":0.0,\"longitude\":0.0}";
    }

    /** The caller's own address, and "loopback" as its ISP when it calls from loopback. */
    private void isp(HttpExchange exchange, Matcher path) throws IOException {
        InetAddress caller = exchange.getRemoteAddress().getAddress();
        String isp = caller.isLoopbackAddress() ? "loopback" : "unknown";
        send(exchange, 200, "application/json", "{\"data\":{\"ip\":\"" + caller.getHostAddress() + "\",\"isp_name\":\"" + isp + "\"}}");
    }

    // ---- data export (the app's BDC host): the results of the devices asked for, as a zip ----

    private void dataExport() {
        route("POST", "/mobile/export", this::exportResults);
    }

    /** A zip named after the range, holding the range, the device ids and the submissions that name one of them; no ids: 404. */
    private void exportResults(HttpExchange exchange, Matcher path) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Matcher ids = Pattern.compile("\"deviceIds\"\\s*:\\s*\\[([^\\]]*)\\]").matcher(body);
        List<String> deviceIds = new java.util.ArrayList<>();
        if (ids.find()) {
            for (Matcher id = Pattern.compile("\"([^\"]+)\"").matcher(ids.group(1)); id.find(); ) deviceIds.add(id.group(1));
        }
        if (deviceIds.isEmpty()) {
            send(exchange, 404, "application/json", "{\"error\":{\"message\":\"no results\"}}");
            return;
        }
        StringBuilder results = new StringBuilder();
        for (String submission : submissions) {
            if (deviceIds.stream().anyMatch(submission::contains)) results.append(results.length() == 0 ? "" : ",").append(submission);
        }
        String from = jsonValue(body, "dateFrom");
        String to = jsonValue(body, "dateTo");
        java.io.ByteArrayOutputStream zip = new java.io.ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream out = new java.util.zip.ZipOutputStream(zip)) {
            out.putNextEntry(new java.util.zip.ZipEntry("export.json"));
            out.write(("{\"dateFrom\":\"" + from + "\",\"dateTo\":\"" + to + "\",\"deviceIds\":[" + ids.group(1)
                    + "],\"results\":[" + results + "]}").getBytes(StandardCharsets.UTF_8));
        }
        exchange.getResponseHeaders().set("Content-Type", "application/zip");
        exchange.getResponseHeaders().set("Content-Disposition", "attachment; filename=\"export " + from + " " + to + ".zip\"");
        exchange.sendResponseHeaders(200, zip.size());
        exchange.getResponseBody().write(zip.toByteArray());
    }

    /** The string or number a flat JSON body holds under the name (null when absent or null). */
    private static String jsonValue(String json, String name) {
        Matcher m = Pattern.compile("\"" + name + "\"\\s*:\\s*(?:\"([^\"]*)\"|([\\w.+-]+))").matcher(json);
        if (!m.find() || "null".equals(m.group(2))) return null;
        return m.group(1) != null ? m.group(1) : m.group(2);
    }

    // ---- the SDK calls the app does not use: device limits and ISP detection (zeus host), a ----
    // ---- server's info (speed-test host), a page for the HTTP check; WebSockets has the rest ----

    /** The download rate, in bytes per second, that the stand-in's device limitations set for every model (100 Mb/s). */
    private static final long DEVICE_DOWNLOAD_LIMIT = 12_500_000;

    private void sdkUnusedCalls() {
        route("GET", "/device/([^/]+)/limitations", this::deviceLimit);
        route("POST", "/device/([^/]+)/limitations", this::deviceLimitHit);
        route("GET", "/isps/detect", this::ispDetect);
        route("GET", "/targets/([^/]+)", this::targetInfo);
        route("GET", "/", this::hostPage);
        if (https != null) WebSockets.start(System.getProperty("stubserver.keystore"));
    }

    private void deviceLimit(HttpExchange exchange, Matcher path) throws IOException {
        send(exchange, 200, "application/json", "{\"data\":{\"model\":\"" + path.group(1) + "\",\"deviceDownloadBytesSec\":" + DEVICE_DOWNLOAD_LIMIT + "}}");
    }

    /** A measured download rate at or above the limit hits it. */
    private void deviceLimitHit(HttpExchange exchange, Matcher path) throws IOException {
        String rate = jsonValue(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), "deviceDownloadBytesSec");
        if (rate == null) {
            send(exchange, 400, "application/json", "{\"message\":\"deviceDownloadBytesSec is missing\"}");
            return;
        }
        send(exchange, 200, "application/json", "{\"data\":{\"isDeviceDownloadLimitHit\":" + (Long.parseLong(rate) >= DEVICE_DOWNLOAD_LIMIT) + "}}");
    }

    /** The caller's ISP: "loopback" when it calls from loopback, its full name with the caller's address. */
    private void ispDetect(HttpExchange exchange, Matcher path) throws IOException {
        InetAddress caller = exchange.getRemoteAddress().getAddress();
        String isp = caller.isLoopbackAddress() ? "loopback" : "unknown";
        send(exchange, 200, "application/json", "{\"code\":\"ok\",\"data\":{\"name\":\"" + isp + "\",\"full_name\":\""
                + isp + " " + caller.getHostAddress() + "\"}}");
    }

    /** A test server's info: its name and the address the name resolves to; 404 for a name that resolves to none. */
    private void targetInfo(HttpExchange exchange, Matcher path) throws IOException {
        String target = path.group(1);
        try {
            String address = InetAddress.getByName(target).getHostAddress();
            send(exchange, 200, "application/json", "{\"hostname\":\"" + target + "\",\"address\":\"" + address + "\"}");
        } catch (java.net.UnknownHostException e) {
            send(exchange, 404, "application/json", "{\"message\":\"unknown target " + target + "\"}");
        }
    }

    /** A host's front page names the host asked. */
    private void hostPage(HttpExchange exchange, Matcher path) throws IOException {
        send(exchange, 200, "text/plain", "front page of " + exchange.getRequestHeaders().getFirst("Host") + "\n");
    }

    // ---- the SDK's units: IP discovery (zeus v4 and v6 hosts), the unit's login (sentinel host) ----
    // ---- and its details (zeus host) ----

    /** A unit the stand-in holds: a measuring box behind a public address, on an ISP's package. */
    private record Unit(int id, String publicAddress, String base, String mac, String isp, String ispPackage, boolean triggerable) {}

    /** Units 42 and 43 are behind the loopback address (43 cannot be triggered), 44 behind another. */
    private static final List<Unit> UNITS = List.of(
            new Unit(42, "127.0.0.1", "gateway", "02:00:00:00:00:42", "loopback", "loopback 100/20", true),
            new Unit(43, "127.0.0.1", "gateway", "02:00:00:00:00:43", "loopback", "loopback 100/20", false),
            new Unit(44, "192.0.2.44", "gateway", "02:00:00:00:00:44", "documentation", "test-net 50/5", true));

    private void unitsAndDiscovery() {
        route("GET", "/ip/discovery", this::ipDiscovery);
        route("POST", "/ip/login", this::unitLogin);
        route("GET", "/units/(\\d+)", this::unitDetails);
    }

    /** The units whose public address is the caller's, each with its ISP and package by name. */
    private void ipDiscovery(HttpExchange exchange, Matcher path) throws IOException {
        String caller = exchange.getRemoteAddress().getAddress().getHostAddress();
        StringBuilder data = new StringBuilder();
        for (Unit unit : UNITS) {
            if (!unit.publicAddress.equals(caller)) continue;
            data.append(data.length() == 0 ? "" : ",").append("{\"id\":").append(unit.id).append(",\"base\":\"").append(unit.base)
                    .append("\",\"isp\":\"").append(unit.isp).append("\",\"package\":\"").append(unit.ispPackage)
                    .append("\",\"is_triggerable\":").append(unit.triggerable).append("}");
        }
        send(exchange, 200, "application/json", "{\"code\":\"OK\",\"message\":\"Request successful\",\"data\":[" + data + "]}");
    }

    /** Tokens for the unit asked; a body without unit_id is refused. */
    private void unitLogin(HttpExchange exchange, Matcher path) throws IOException {
        String unit = jsonValue(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), "unit_id");
        if (unit == null) {
            send(exchange, 400, "application/json", "{\"code\":\"ERROR\",\"message\":\"unit_id is missing\"}");
            return;
        }
        send(exchange, 200, "application/json", "{\"code\":\"OK\",\"message\":\"Request successful\",\"data\":{\"accessToken\":\"access-"
                + unit + "\",\"refreshToken\":{\"token\":\"refresh-" + unit + "\"}}}");
    }

    /** A held unit's details with the sections its include query names (isp, package, panel); 404 for another id. */
    private void unitDetails(HttpExchange exchange, Matcher path) throws IOException {
        Unit unit = UNITS.stream().filter(u -> path.group(1).equals(String.valueOf(u.id))).findFirst().orElse(null);
        if (unit == null) {
            send(exchange, 404, "application/json", "{\"code\":\"NOT_FOUND\",\"message\":\"no unit " + path.group(1) + "\"}");
            return;
        }
        Matcher include = Pattern.compile("(?:^|&)include=([^&]*)").matcher(String.valueOf(exchange.getRequestURI().getQuery()));
        List<String> sections = include.find() ? List.of(include.group(1).split(",")) : List.of();
        String data = "\"id\":" + unit.id + ",\"base\":\"" + unit.base + "\",\"mac\":\"" + unit.mac + "\",\"is_tt_compatible\":" + unit.triggerable
                + (sections.contains("isp") ? ",\"isp\":{\"data\":{\"name\":\"" + unit.isp + "\"}}" : "")
                + (sections.contains("package") ? ",\"package\":{\"data\":{\"name\":\"" + unit.ispPackage + "\"}}" : "")
                + (sections.contains("panel") ? ",\"panel\":{\"data\":{\"id\":7,\"calvevik_one_styling\":{}}}" : "");
        send(exchange, 200, "application/json", "{\"code\":\"OK\",\"message\":\"Request successful\",\"data\":{" + data + "}}");
    }

    /** With the https port (i.e. in the tests' JVM), the routes are served on loopback port 80 too: the TCP pinger's port. */
    private void pingTarget() {
        if (https == null) return;
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress(LOOPBACK, 80), 64);
            server.setExecutor(Executors.newCachedThreadPool(StubServer::daemon));
            server.createContext("/", this::dispatch);
            server.start();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The remote-config defaults' schedule: the routes on port 6500 (download, upload), the latency peer on 6003 (tests' JVM only). */
    private void scheduledPorts() {
        if (https == null) return;
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress(LOOPBACK, 6500), 64);
            server.setExecutor(Executors.newCachedThreadPool(StubServer::daemon));
            server.createContext("/", this::dispatch);
            server.start();
            ServerSocket latency = new ServerSocket(6003, 64, LOOPBACK);
            daemon(() -> {
                while (true) {
                    try {
                        Socket socket = latency.accept();
                        daemon(() -> latencySession(socket)).start();
                    } catch (IOException e) {
                        return;
                    }
                }
            }).start();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The Firebase Installations and Remote Config backends (FirebaseBackends), added once; tests give them parameters. */
    public FirebaseBackends firebase() {
        for (Route route : routes) if (route.handler instanceof FirebaseBackends backends) return backends;
        FirebaseBackends backends = new FirebaseBackends(System.getProperty("stubserver.remoteconfig"), httpPort);
        route("POST", FirebaseBackends.PATHS, backends);
        return backends;
    }

    // ---- the dashboard's backends: sign-in and token renewal (backend host), analytics per unit ----

    /** The accounts the stand-in signs in (e-mail to password). */
    private static final Map<String, String> DASHBOARD_ACCOUNTS = Map.of("user@example.com", "correct-password");
    /** Issued refresh tokens and access tokens, each to the e-mail it was issued for. */
    private final Map<String, String> refreshTokens = new ConcurrentHashMap<>();
    private final Map<String, String> accessTokens = new ConcurrentHashMap<>();

    private void dashboard() {
        route("POST", "/login", (exchange, path) -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String email = jsonValue(body, "email");
            if (email == null || !DASHBOARD_ACCOUNTS.getOrDefault(email, "").equals(jsonValue(body, "password"))) {
                send(exchange, 401, "application/json", "{\"error\":{\"message\":\"wrong e-mail or password\"}}");
                return;
            }
            String refresh = java.util.UUID.randomUUID().toString();
            refreshTokens.put(refresh, email);
            String expiry = java.time.LocalDateTime.now().plusDays(30).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
            send(exchange, 200, "application/json", "{\"data\":{\"accessToken\":\"" + accessToken(email)
                    + "\",\"refreshToken\":{\"token\":\"" + refresh + "\",\"expiresAt\":\"" + expiry + "\"}}}");
        });
        route("POST", "/renew", (exchange, path) -> {
            String email = refreshTokens.get(String.valueOf(jsonValue(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), "refreshToken")));
            if (email == null) {
                send(exchange, 401, "application/json", "{\"error\":{\"message\":\"unknown refresh token\"}}");
                return;
            }
            send(exchange, 200, "application/json", "{\"data\":{\"accessToken\":\"" + accessToken(email) + "\"}}");
        });
        route("POST", "/units/(\\d+)/analytics", this::analytics);
    }

    /** Lets the access tokens issued so far expire: a request bearing one gets 401 until a refresh token renews it. */
    public void expireAccessTokens() {
        accessTokens.clear();
    }

    /** A JWT-shaped token whose payload gives the account one unit (on panel 293); the stand-in does not sign it. */
    private String accessToken(String email) {
        java.util.Base64.Encoder base64 = java.util.Base64.getUrlEncoder().withoutPadding();
        String payload = "{\"sub\":" + unitId(email) + ",\"iat\":" + System.currentTimeMillis() / 1000
                + ",\"accessibles\":{\"units\":[{\"panel\":293,\"unitId\":" + unitId(email) + "}]}}";
        String token = base64.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + base64.encodeToString(payload.getBytes(StandardCharsets.UTF_8)) + "." + java.util.UUID.randomUUID();
        accessTokens.put(token, email);
        return token;
    }

    private static int unitId(String email) {
        return Math.floorMod(email.hashCode(), 100_000);
    }

    /** Where a metric is in a submission: the test whose results hold it, and its value in one of those results (null: none). */
    private record Reading(String test, java.util.function.Function<String, Double> value) {}

    /**
     * The dashboard's metrics as the app's submissions hold them (the SDK's "download", "upload", "latency" and "www"
     * results; a v2 body names the throughput bytes_sec, a v1 body throughput), in the units the app's charts expect:
     * bytes per second, microseconds, percent of the packets sent, microseconds.
     */
    private static final Map<String, Reading> ANALYTICS_METRICS = Map.of(
            "httpgetmt", new Reading("download", result -> number(result, "bytes_sec", "throughput")),
            "httppostmt", new Reading("upload", result -> number(result, "bytes_sec", "throughput")),
            "udpLatency", new Reading("latency", result -> number(result, "round_trip_time")),
            "udpPacketLoss", new Reading("latency", result -> {
                Double sent = number(result, "packets_sent"), received = number(result, "packets_received");
                return sent == null || received == null || sent == 0 ? null : 100 * (sent - received) / sent;
            }),
            "webgetAvg", new Reading("www", result -> number(result, "time_to_page_load")));

    /**
     * A unit's daily series of the metric asked for, one point a day from the request's "from" to its "to": the
     * mean of the metric's values in the results of that day's submissions (0 for a day without one, and for a
     * metric the stand-in does not know). An access token that was not issued for the unit gets 401.
     */
    private void analytics(HttpExchange exchange, Matcher path) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String email = accessTokens.get(String.valueOf(exchange.getRequestHeaders().getFirst("Authorization")).replaceFirst("^Bearer ", ""));
        if (email == null || unitId(email) != Integer.parseInt(path.group(1))) {
            send(exchange, 401, "application/json", "{\"error\":{\"message\":\"not signed in for this unit\"}}");
            return;
        }
        Reading reading = ANALYTICS_METRICS.get(jsonValue(body, "metric"));
        StringBuilder points = new StringBuilder();
        for (java.time.LocalDate day = java.time.LocalDate.parse(jsonValue(body, "from"));
                !day.isAfter(java.time.LocalDate.parse(jsonValue(body, "to"))); day = day.plusDays(1)) {
            String date = day.toString();
            double mean = reading == null ? 0 : submissions.stream().filter(s -> s.contains(date))
                    .flatMap(s -> jsonObjects(s, reading.test()).stream()).map(reading.value())
                    .filter(v -> v != null).mapToDouble(Double::doubleValue).average().orElse(0);
            points.append(points.length() == 0 ? "" : ",").append("{\"dtime\":\"").append(date).append("\",\"metricValue\":").append(mean).append("}");
        }
        send(exchange, 200, "application/json", "{\"data\":[{\"splitGroup\":[],\"metricData\":[" + points + "]}]}");
    }

    /** The JSON objects under [name] in [json], in order. */
    private static List<String> jsonObjects(String json, String name) {
        List<String> objects = new java.util.ArrayList<>();
        Matcher m = Pattern.compile("\"" + name + "\"\\s*:\\s*\\{").matcher(json);
        while (m.find()) {
            for (int end = m.end(), depth = 1; end < json.length(); end++) {
                depth += json.charAt(end) == '{' ? 1 : json.charAt(end) == '}' ? -1 : 0;
                if (depth == 0) {
                    objects.add(json.substring(m.end() - 1, end + 1));
                    break;
                }
            }
        }
        return objects;
    }

    /** The number that [json] holds under the first of [names] that holds one, or null. */
    private static Double number(String json, String... names) {
        for (String name : names) {
            String value = jsonValue(json, name);
            if (value != null && value.matches("-?[\\d.]+")) return Double.parseDouble(value);
        }
        return null;
    }

    // ---- latency peer of calvevik-native-lib-performance ----
    // TCP control: the engine sends "JITTER <count> <intervalMicros> <packetSize>", gets
    // "UDP <udpPort> <session>", sends its UDP packets (big-endian int magic, session, kind, seq, ...)
    // which are echoed back as they are, then sends "DONE" and gets "RESULT <received> <echoed>"
    // for the stream packets (kind 0) of its session.

    private static final int LATENCY_MAGIC = 0x534b4a54;
    private final AtomicInteger sessions = new AtomicInteger();
    private final Map<Integer, int[]> sessionCounts = new ConcurrentHashMap<>();

    private void latencyControlLoop() {
        while (!latencyControl.isClosed()) {
            try {
                Socket socket = latencyControl.accept();
                daemon(() -> latencySession(socket)).start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void latencySession(Socket socket) {
        int session = sessions.incrementAndGet();
        int[] counts = new int[2];
        sessionCounts.put(session, counts);
        try (socket) {
            BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.US_ASCII));
            PrintWriter out = new PrintWriter(socket.getOutputStream(), true, StandardCharsets.US_ASCII);
            String request = in.readLine();
            if (request == null || !request.startsWith("JITTER ")) return;
            out.print("UDP " + latencyUdpPort + " " + session + "\n");
            out.flush();
            String done = in.readLine();
            if (!"DONE".equals(done)) return;
            synchronized (counts) {
                out.print("RESULT " + counts[0] + " " + counts[1] + "\n");
            }
            out.flush();
        } catch (IOException ignored) {
        } finally {
            sessionCounts.remove(session);
        }
    }

    private void latencyEchoLoop() {
        byte[] buffer = new byte[2048];
        while (!latencyEcho.isClosed()) {
            try {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                latencyEcho.receive(packet);
                if (packet.getLength() < 16) continue;
                ByteBuffer b = ByteBuffer.wrap(buffer, 0, packet.getLength());
                int[] counts = b.getInt(0) == LATENCY_MAGIC ? sessionCounts.get(b.getInt(4)) : null;
                if (counts == null) continue;
                boolean stream = b.getInt(8) == 0;
                synchronized (counts) {
                    if (stream) counts[0]++;
                }
                latencyEcho.send(packet);
                synchronized (counts) {
                    if (stream) counts[1]++;
                }
            } catch (IOException e) {
                if (latencyEcho.isClosed()) return;
            }
        }
    }

    private static Thread daemon(Runnable r) {
        Thread t = new Thread(r, "stub-server");
        t.setDaemon(true);
        return t;
    }
}
