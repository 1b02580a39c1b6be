/*
 * FirebaseBackends: a stand-in for the two Firebase backends that the Remote Config SDK calls at a
 * fetch (hosts firebaseinstallations.googleapis.com and firebaseremoteconfig.googleapis.com, see
 * stubs/server/hosts), served by StubServer. Firebase Installations creates an installation (its id,
 * a refresh token and an auth token) and generates a new auth token for a known refresh token;
 * Remote Config answers a fetch that carries an auth token it issued with the template's
 * parameters: test_schedule, as the app's backend serves it (the schedule of the app's defaults,
 * src/main/res/xml/firebase_remote_config_defaults.xml under the working directory, with its web
 * page and video manifest at this stand-in's /web/ and /video/manifest and time for the video test
 * to conclude), and the parameters it was given beside it (a test_schedule among them replaces it).
 * The parameters are a JSON object, from the file named by -Dstubserver.remoteconfig or from
 * remoteConfig(...) in tests; string values are served as they are, others as their JSON text.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;
import org.xml.sax.InputSource;

public final class FirebaseBackends implements StubServer.Handler {

    /** Every path that the two backends serve starts so. */
    static final String PATHS = "/v1/projects/.+";
    private static final Pattern CREATE = Pattern.compile("/v1/projects/([^/]+)/installations");
    private static final Pattern GENERATE = Pattern.compile("/v1/projects/([^/]+)/installations/([^/]+)/authTokens:generate");
    private static final Pattern FETCH = Pattern.compile("/v1/projects/([^/]+)/namespaces/([^/]+):fetch");
    private static final String EXPIRES_IN = "604800s";
    /** The app's Remote Config defaults, which hold the schedule that the app's backend serves. */
    private static final String DEFAULTS = "src/main/res/xml/firebase_remote_config_defaults.xml";

    /** The installation id of each refresh token issued. */
    private final Map<String, String> refreshTokens = new ConcurrentHashMap<>();
    private final Set<String> authTokens = ConcurrentHashMap.newKeySet();
    /** The test_schedule that the template holds unless it is given one. */
    private final String testSchedule;
    /** The template's entries as the fetch answers them. */
    private volatile JsonObject entries;

    /** webPort: the loopback port that serves /web/ and /video/ (WebPages). */
    FirebaseBackends(String parametersFile, int webPort) {
        testSchedule = testSchedule(webPort);
        try {
            remoteConfig(parametersFile == null ? null : Files.readString(Path.of(parametersFile)));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * The defaults' test_schedule with webget.url and youtube.url at this stand-in's page and manifest (plain http: the
     * native engines' client), and 60 s for YouTube to conclude: the defaults' 10 s is also its play time (max_time).
     */
    private static String testSchedule(int webPort) {
        try {
            String defaults = XPathFactory.newInstance().newXPath()
                    .evaluate("/defaultsMap/entry[key='test_schedule']/value", new InputSource(DEFAULTS));
            JsonObject schedule = JsonParser.parseString(defaults).getAsJsonObject();
            JsonObject tests = schedule.getAsJsonObject("schedule");
            String stub = "http://127.0.0.1:" + webPort;
            tests.getAsJsonObject("webget").addProperty("url", stub + "/web/");
            JsonObject youTube = tests.getAsJsonObject("youtube");
            youTube.addProperty("url", stub + "/video/manifest");
            youTube.addProperty("max_time_conclusion", 60000);
            return schedule.toString();
        } catch (XPathExpressionException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Sets the template's parameters from a JSON object, beside the test_schedule; null: the test_schedule alone. */
    public void remoteConfig(String parameters) {
        JsonObject template = new JsonObject();
        template.addProperty("test_schedule", testSchedule);
        for (Map.Entry<String, JsonElement> p : JsonParser.parseString(parameters == null ? "{}" : parameters).getAsJsonObject().entrySet()) {
            JsonElement value = p.getValue();
            template.addProperty(p.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
        }
        entries = template;
    }

    @Override
    public void handle(HttpExchange exchange, Matcher path) throws IOException {
        String asked = exchange.getRequestURI().getPath();
        Matcher m;
        if ((m = CREATE.matcher(asked)).matches()) createInstallation(exchange, m);
        else if ((m = GENERATE.matcher(asked)).matches()) generateAuthToken(exchange, m);
        else if ((m = FETCH.matcher(asked)).matches()) fetch(exchange);
        else StubServer.send(exchange, 404, "application/json", error(404, "no such method " + asked));
    }

    /** A new installation under the id that the client generated; 400 without one. */
    private void createInstallation(HttpExchange exchange, Matcher path) throws IOException {
        JsonElement fid = body(exchange).get("fid");
        if (fid == null) {
            StubServer.send(exchange, 400, "application/json", error(400, "fid is missing"));
            return;
        }
        String refresh = UUID.randomUUID().toString();
        refreshTokens.put(refresh, fid.getAsString());
        JsonObject answer = new JsonObject();
        answer.addProperty("name", "projects/" + path.group(1) + "/installations/" + fid.getAsString());
        answer.addProperty("fid", fid.getAsString());
        answer.addProperty("refreshToken", refresh);
        answer.add("authToken", authToken());
        StubServer.send(exchange, 200, "application/json", answer.toString());
    }

    /** A new auth token for the installation whose refresh token the Authorization header carries; 401 for another. */
    private void generateAuthToken(HttpExchange exchange, Matcher path) throws IOException {
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        String refresh = authorization == null ? "" : authorization.replaceFirst("^FIS_v2 ", "");
        if (!path.group(2).equals(refreshTokens.get(refresh))) {
            StubServer.send(exchange, 401, "application/json", error(401, "unknown refresh token"));
            return;
        }
        StubServer.send(exchange, 200, "application/json", authToken().toString());
    }

    private JsonObject authToken() {
        String token = UUID.randomUUID().toString();
        authTokens.add(token);
        JsonObject answer = new JsonObject();
        answer.addProperty("token", token);
        answer.addProperty("expiresIn", EXPIRES_IN);
        return answer;
    }

    /** The template's entries; 401 without an auth token that this stand-in issued. */
    private void fetch(HttpExchange exchange) throws IOException {
        if (!authTokens.contains(String.valueOf(exchange.getRequestHeaders().getFirst("X-Goog-Firebase-Installations-Auth")))) {
            StubServer.send(exchange, 401, "application/json", error(401, "no valid installation auth token"));
            return;
        }
        JsonObject answer = new JsonObject();
        answer.add("entries", entries);
        answer.addProperty("state", "UPDATE");
        StubServer.send(exchange, 200, "application/json", answer.toString());
    }

    /** The request's JSON body, gunzipped when the client sent it so (Installations does). */
    private static JsonObject body(HttpExchange exchange) throws IOException {
        InputStream in = exchange.getRequestBody();
        if ("gzip".equalsIgnoreCase(exchange.getRequestHeaders().getFirst("Content-Encoding"))) in = new GZIPInputStream(in);
        return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static String error(int code, String message) {
        return "{\"error\":{\"code\":" + code + ",\"message\":\"" + message + "\"}}";
    }
}
