/*
 * Requests follow one path: start clears the running server and its record, loads the ad data,
 * then binds the handler, which passes each request to respond and answers 500 with no body if
 * that throws. respond serves icon paths without recording them; every other path has its decoded
 * form stored under its script name, holding the class lock, before it is answered, so even paths
 * that get 404 are recorded. received returns a copy of what was stored, and stop empties the
 * record.
 */
package adservice;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Stand-in for the app's ad service (the real one is not rebuilt). It listens on 127.0.0.1 at
 * the port of the system property "adservice.port" (8765 when unset), the address that the native
 * stand-in gives the app. getad.php answers the ads of the posted adtype from a data file
 * ({"adtype": [{"app_name", "package_name", "icon_color"}]}), with icon URLs that it serves itself
 * as solid squares of the icon colour, or success 0 when it has no ads for that type;
 * updatedownloadcount.php and updatecount.php record what they receive.
 */
public class AdService {
    private static HttpServer server;
    private static JSONObject ads;
    private static final Map<String, List<Map<String, String>>> received = new HashMap<>();

    public static int port() {
        return Integer.parseInt(System.getProperty("adservice.port", "8765"));
    }

    /**
     * Starts the service with the ads of the data file; a running one is stopped first.
     */
    public static synchronized void start(File dataFile) throws Exception {
        stop();
        ads = new JSONObject(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port()), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                try {
                    respond(exchange);
                } catch (Exception e) {
                    e.printStackTrace();
                    send(exchange, 500, "text/plain", new byte[0]);
                }
            }
        });
        server.start();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
        received.clear();
    }

    /**
     * The forms that a script (such as "updatecount.php") has received since the start.
     */
    public static synchronized List<Map<String, String>> received(String script) {
        List<Map<String, String>> forms = received.get(script);
        return forms == null ? new ArrayList<Map<String, String>>() : new ArrayList<>(forms);
    }

    private static void respond(HttpExchange exchange) throws Exception {
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/icon/")) {
            String color = path.substring("/icon/".length(), path.length() - ".png".length());
            send(exchange, 200, "image/png", icon(color));
            return;
        }
        String script = path.substring(1);
        Map<String, String> form = readForm(exchange.getRequestBody());
        synchronized (AdService.class) {
            if (!received.containsKey(script)) {
                received.put(script, new ArrayList<Map<String, String>>());
            }
            received.get(script).add(form);
        }
        JSONObject reply = new JSONObject();
        if (script.equals("getad.php")) {
            JSONArray list = ads.optJSONArray(String.valueOf(form.get("adtype")));
            JSONArray data = new JSONArray();
            for (int i = 0; list != null && i < list.length(); i++) {
                JSONObject ad = list.getJSONObject(i);
                data.put(new JSONObject().put("app_name", ad.getString("app_name"))
                        .put("package_name", ad.getString("package_name"))
                        .put("app_icon", "http://127.0.0.1:" + port() + "/icon/"
                                + ad.getString("icon_color").substring(1) + ".png"));
            }
            reply.put("success", data.length() > 0 ? 1 : 0);
            if (data.length() > 0) {
                reply.put("data", data);
            }
        } else if (script.equals("updatedownloadcount.php") || script.equals("updatecount.php")) {
            reply.put("success", 1);
        } else {
            send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        send(exchange, 200, "application/json", reply.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static Map<String, String> readForm(InputStream body) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = body.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(bytes.toByteArray(), StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                        URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }

    private static byte[] icon(String hexColor) throws IOException {
        BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        int rgb = new Color(Integer.parseInt(hexColor, 16)).getRGB();
        for (int y = 0; y < 48; y++) {
            for (int x = 0; x < 48; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }
}
