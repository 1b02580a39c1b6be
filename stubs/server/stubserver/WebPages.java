package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * The stand-in web page and video for the native browsing and streaming engines.
 *
 * <p>{@code /web/} is a small page ({@code index.html}) that names a style sheet, a script and an
 * image; their content is generated. {@code /video/manifest} is a video manifest in the engine's
 * own text format: a header line, {@code format}, {@code mode}, {@code segment-duration} (seconds),
 * {@code segment-count}, one {@code video <quality> <width>x<height> <bits per second> <path>} line
 * a quality level (named as the app names a result's stream quality: SD, HD, FHD), and one
 * {@code audio <bits per second> <path>} line, where {@code $Number$} in a path is the segment
 * number from 1. A segment is bitrate x duration / 8 bytes of generated
 * data. {@code ?rate=<bytes per second>} on the manifest is carried into every segment path, and
 * the segments are then sent no faster than that.
 */
public final class WebPages {

    static final int SEGMENT_SECONDS = 2;
    static final int SEGMENT_COUNT = 60;
    static final int AUDIO_BITRATE = 128_000;
    static final String[][] QUALITIES = {
        {"SD", "256x144", "200000"},
        {"SD", "640x360", "700000"},
        {"HD", "1280x720", "2500000"},
        {"FHD", "1920x1080", "5000000"},
    };

    private WebPages() {
    }

    /** Adds the {@code /web/} and {@code /video/} contexts to the server. */
    public static void register(HttpServer server) {
        server.createContext("/web/", WebPages::page);
        server.createContext("/video/", WebPages::video);
    }

    static void page(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        switch (path) {
            case "/web/":
            case "/web/index.html":
                send(exchange, 200, "text/html; charset=utf-8", html());
                break;
            case "/web/style.css":
                send(exchange, 200, "text/css", css());
                break;
            case "/web/app.js":
                send(exchange, 200, "application/javascript", script());
                break;
            case "/web/logo.svg":
                send(exchange, 200, "image/svg+xml", image());
                break;
            default:
                send(exchange, 404, "text/plain", "not found: " + path);
        }
    }

    static String html() {
        StringBuilder body = new StringBuilder();
        for (int i = 1; i <= 20; i++) {
            body.append("<p class=\"item-").append(i).append("\">Paragraph ").append(i)
                .append(" of the stand-in page.</p>\n");
        }
        return "<!DOCTYPE html>\n<html>\n<head>\n<title>Stand-in page</title>\n"
            + "<link rel=\"stylesheet\" href=\"style.css\">\n"
            + "<script src=\"/web/app.js\"></script>\n"
            + "</head>\n<body>\n<img src='logo.svg' alt=\"logo\">\n"
            + body
            + "<a href=\"about.html\">About</a>\n</body>\n</html>\n";
    }

    static String css() {
        StringBuilder css = new StringBuilder("body { font-family: sans-serif; }\n");
        for (int i = 1; i <= 200; i++) {
            css.append(".item-").append(i).append(" { margin: ").append(i % 17).append("px; color: #")
                .append(String.format("%06x", (i * 2654435761L) & 0xffffff)).append("; }\n");
        }
        return css.toString();
    }

    static String script() {
        StringBuilder js = new StringBuilder();
        for (int i = 1; i <= 100; i++) {
            js.append("function step").append(i).append("(x) { return x * ").append(i).append(" + ")
                .append(i * 7 % 13).append("; }\n");
        }
        return js.toString();
    }

    static String image() {
        StringBuilder svg = new StringBuilder(
            "<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"200\" height=\"200\">\n");
        for (int i = 0; i < 50; i++) {
            svg.append("<circle cx=\"").append(i * 37 % 200).append("\" cy=\"").append(i * 53 % 200)
                .append("\" r=\"").append(5 + i % 20).append("\" fill=\"#")
                .append(String.format("%06x", (i * 40503L) & 0xffffff)).append("\"/>\n");
        }
        return svg.append("</svg>\n").toString();
    }

    static void video(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        String[] parts = uri.getPath().split("/");
        long rate = rate(uri.getQuery());
        if (parts.length == 3 && parts[2].equals("manifest")) {
            send(exchange, 200, "text/plain", manifest(rate));
            return;
        }
        // /video/segment/<video|audio>/<bitrate>/<number>
        if (parts.length == 6 && parts[2].equals("segment")) {
            try {
                long bitrate = Long.parseLong(parts[4]);
                int number = Integer.parseInt(parts[5]);
                boolean known = parts[3].equals("audio") ? bitrate == AUDIO_BITRATE
                    : parts[3].equals("video") && Arrays.stream(QUALITIES).anyMatch(q -> q[2].equals(parts[4]));
                if (known && number >= 1 && number <= SEGMENT_COUNT) {
                    segment(exchange, bitrate * SEGMENT_SECONDS / 8, number, rate);
                    return;
                }
            } catch (NumberFormatException ignored) {
                // answered below as not found
            }
        }
        send(exchange, 404, "text/plain", "not found: " + uri.getPath());
    }

    static String manifest(long rate) {
        String query = rate > 0 ? "?rate=" + rate : "";
        StringBuilder text = new StringBuilder("#CALVEVIK-MANIFEST 1\nformat mp4\nmode vod\n")
            .append("segment-duration ").append(SEGMENT_SECONDS).append('\n')
            .append("segment-count ").append(SEGMENT_COUNT).append('\n');
        for (String[] q : QUALITIES) {
            text.append("video ").append(q[0]).append(' ').append(q[1]).append(' ').append(q[2])
                .append(" /video/segment/video/").append(q[2]).append("/$Number$").append(query).append('\n');
        }
        text.append("audio ").append(AUDIO_BITRATE).append(" /video/segment/audio/").append(AUDIO_BITRATE)
            .append("/$Number$").append(query).append('\n');
        return text.toString();
    }

    static long rate(String query) {
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith("rate=")) {
                    try {
                        return Long.parseLong(pair.substring(5));
                    } catch (NumberFormatException ignored) {
                        return 0;
                    }
                }
            }
        }
        return 0;
    }

    static void segment(HttpExchange exchange, long size, int number, long rate) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "video/mp4");
        exchange.sendResponseHeaders(200, size);
        byte[] chunk = new byte[16384];
        long start = System.nanoTime();
        long sent = 0;
        try (OutputStream out = exchange.getResponseBody()) {
            while (sent < size) {
                int n = (int) Math.min(chunk.length, size - sent);
                for (int i = 0; i < n; i++) {
                    chunk[i] = (byte) ((sent + i) * 31 + number);
                }
                out.write(chunk, 0, n);
                sent += n;
                if (rate > 0) {
                    long due = start + sent * 1_000_000_000L / rate;
                    long wait = due - System.nanoTime();
                    if (wait > 0) {
                        try {
                            Thread.sleep(wait / 1_000_000, (int) (wait % 1_000_000));
                        } catch (InterruptedException e) {
                            Thread.currentThread().interrupt();
                            return;
                        }
                    }
                }
            }
        }
    }

    static void send(HttpExchange exchange, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
