// Replacement of the TBM monitoring server, which can't be had here: a small HTTPS server
// answering the app's point-config, real-data and monitoring requests from stubs/tbm-data.json.
// Its key and self-signed certificate (for tbm.example and tbm-monitor.example) are tbm-server.p12
// beside the data file, password "tbmserver"; the tests and the start trust that file.
// Data file: {tbmId: {"config": {system: {group: {point: {"unit", ["position", "title"], "value"}}}},
//                     "monitor": [{"name", "value", "unit"}, ...]}}
package tbmserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class TbmServer {
    static final String CONFIG_PATH = "/v1/mobile/project/tbm/realData/getTbmConfig";
    static final String REAL_DATA_PATH = "/v1/mobile/project/tbm/realData/getTbmRealData";
    static final String MONITOR_PATH = "/v1/mobile/tbm/overview/real/data";

    private final HttpServer http;
    private final JsonObject tbms;

    private TbmServer(HttpServer http, JsonObject tbms) {
        this.http = http;
        this.tbms = tbms;
    }

    /** Reads the data file and serves it over HTTPS on 127.0.0.1:port. */
    public static TbmServer start(int port, File dataFile) throws IOException {
        JsonObject tbms;
        try (Reader in = Files.newBufferedReader(dataFile.toPath(), StandardCharsets.UTF_8)) {
            tbms = JsonParser.parseReader(in).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new IOException("bad TBM data file " + dataFile + ": " + e.getMessage(), e);
        }
        HttpsServer http = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setHttpsConfigurator(new HttpsConfigurator(sslContext(new File(dataFile.getAbsoluteFile().getParentFile(), "tbm-server.p12"))));
        TbmServer server = new TbmServer(http, tbms);
        http.createContext("/", server::handle);
        http.start();
        return server;
    }

    private static SSLContext sslContext(File keyFile) throws IOException {
        char[] password = "tbmserver".toCharArray();
        try (InputStream in = Files.newInputStream(keyFile.toPath())) {
            KeyStore keys = KeyStore.getInstance("PKCS12");
            keys.load(in, password);
            KeyManagerFactory managers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            managers.init(keys, password);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(managers.getKeyManagers(), null, null);
            return context;
        } catch (GeneralSecurityException e) {
            throw new IOException("bad TBM server key file " + keyFile + ": " + e.getMessage(), e);
        }
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            boolean post = path.equals(CONFIG_PATH) || path.equals(REAL_DATA_PATH);
            if (!post && !path.equals(MONITOR_PATH)) {
                send(ex, 404, "{\"message\":\"no such endpoint\"}");
                return;
            }
            Map<String, String> params = parseForm(ex.getRequestURI().getRawQuery());
            if (post) {
                params.putAll(parseForm(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            }
            send(ex, 200, answer(path, params).toString());
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "{\"message\":\"server error\"}");
        } finally {
            ex.close();
        }
    }

    private JsonObject answer(String path, Map<String, String> params) {
        String token = params.get("token");
        String tbmId = params.get("tbmId");
        JsonElement tbm = tbmId == null ? null : tbms.get(tbmId);
        boolean known = token != null && !token.isEmpty() && tbm != null && tbm.isJsonObject();
        if (path.equals(MONITOR_PATH)) {
            JsonObject out = new JsonObject();
            out.addProperty("code", known ? 1 : 0);
            if (known) {
                JsonElement rows = tbm.getAsJsonObject().get("monitor");
                out.add("data", rows == null ? new JsonArray() : rows.deepCopy());
            }
            return out;
        }
        if (!known) {
            return failure(token == null || token.isEmpty() ? "token missing" : "unknown tbmId");
        }
        JsonObject config = tbm.getAsJsonObject().getAsJsonObject("config");
        JsonObject data = new JsonObject();
        if (path.equals(CONFIG_PATH)) {
            data.add("config", withoutValues(config));
        } else {
            try {
                data = realData(config, JsonParser.parseString(params.getOrDefault("keysName", "")).getAsJsonObject());
            } catch (RuntimeException e) { // missing or malformed keysName
                return failure("bad keysName");
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("success", true);
        out.add("data", data);
        return out;
    }

    /** The config tree as the server sends it: every point without its "value". */
    private static JsonObject withoutValues(JsonObject config) {
        JsonObject copy = config.deepCopy();
        for (Map.Entry<String, JsonElement> system : copy.entrySet()) {
            for (Map.Entry<String, JsonElement> group : system.getValue().getAsJsonObject().entrySet()) {
                for (Map.Entry<String, JsonElement> point : group.getValue().getAsJsonObject().entrySet()) {
                    point.getValue().getAsJsonObject().remove("value");
                }
            }
        }
        return copy;
    }

    /** {group: {point: "value" or null}} for the asked {group: [points]}, in the asked order. */
    private static JsonObject realData(JsonObject config, JsonObject asked) {
        JsonObject data = new JsonObject();
        for (Map.Entry<String, JsonElement> ask : asked.entrySet()) {
            JsonObject group = findGroup(config, ask.getKey());
            if (group == null) {
                continue; // the TBM has no such group
            }
            JsonObject values = new JsonObject();
            for (JsonElement name : ask.getValue().getAsJsonArray()) {
                JsonElement point = group.get(name.getAsString());
                JsonElement value = point == null ? null : point.getAsJsonObject().get("value");
                values.add(name.getAsString(), value == null || value.isJsonNull()
                        ? JsonNull.INSTANCE : new JsonPrimitive(value.getAsString()));
            }
            data.add(ask.getKey(), values);
        }
        return data;
    }

    private static JsonObject findGroup(JsonObject config, String name) {
        for (Map.Entry<String, JsonElement> system : config.entrySet()) {
            JsonElement group = system.getValue().getAsJsonObject().get(name);
            if (group != null && group.isJsonObject()) {
                return group.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject failure(String message) {
        JsonObject out = new JsonObject();
        out.addProperty("success", false);
        out.addProperty("message", message);
        return out;
    }

    /** Decodes "a=1&b=2" (query string or urlencoded form body) as UTF-8. */
    private static Map<String, String> parseForm(String text) {
        Map<String, String> params = new HashMap<>();
        if (text == null || text.isEmpty()) {
            return params;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }

    private static void send(HttpExchange ex, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
