/*
 * Serves a JSON API over loopback HTTP from one in-memory JsonObject: start reads the data file
 * and the files of the sibling images folder, then binds a free port whose base URL url() returns.
 * Each request under /api/ is logged to requests and passed by the synchronized handle to answer.
 * answer matches image paths, users/{id} with its GET device count, DELETE and PUT, collection
 * listings filtered through the permissions array by userId unless all=true, link creation and
 * removal, and vendor image details and uploads. A byte[] answer goes out with an image type taken
 * from the path's extension, a null answer as 204 with no body, any other object as Gson JSON, and
 * a thrown Refusal as its status with a plain-text message. Uploads cut the first multipart part
 * out of the body by its boundary and store it under a new images/ name, so later GETs of that
 * path serve it; find and linked read the same data for callers outside the server.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the tracking server, which can't be had here: a plain in-memory HTTP server on
 * 127.0.0.1 (any free port) that answers the endpoints the app's screens call, computing each
 * answer from what it holds. It is seeded from a JSON file (stubs/sample-data.json) and the images
 * in the folder "images" beside it. Items are linked to a user through permissions such as
 * {"userId": 3, "deviceId": 7}. A refusal is a 4xx body "<message> - <Exception>".
 */
public final class TrackingServer {
    /** The key that links an item of each collection to a user. */
    private static final Map<String, String> KEYS = Map.of("groups", "groupId", "devices", "deviceId",
            "geofences", "geofenceId", "drivers", "driverId", "calendars", "calendarId", "commands", "commandId",
            "attributes", "attributeId", "users", "managedUserId");
    private static final Pattern USER = Pattern.compile("users/(\\d+)(/totalDevicesCount)?");
    private static final Pattern FILE_NAME = Pattern.compile("filename=\"[^\"]*?(\\.\\w+)?\"");

    /** Every request as "METHOD path?query", in the order they came. */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private final Gson gson = new Gson();
    private final JsonObject data;
    private final Map<String, byte[]> images = new HashMap<>();
    private final HttpServer http;
    private int uploads;

    private TrackingServer(File dataFile) throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        File[] files = new File(dataFile.getParentFile(), "images").listFiles();
        for (File file : files == null ? new File[0] : files) {
            images.put("images/" + file.getName(), Files.readAllBytes(file.toPath()));
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/api/", this::handle);
        http.start();
    }

    public static TrackingServer start(File dataFile) throws IOException {
        return new TrackingServer(dataFile);
    }

    /** The base URL of the API, for the preference server_url. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/api/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The item of that collection with that id; null when there is none. */
    public synchronized JsonObject find(String collection, long id) {
        for (JsonElement item : data.getAsJsonArray(collection)) {
            if (item.getAsJsonObject().get("id").getAsLong() == id) return item.getAsJsonObject();
        }
        return null;
    }

    /** The ids linked to the owner under propertyKey. */
    public synchronized List<Long> linked(String ownerKey, long ownerId, String propertyKey) {
        List<Long> ids = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("permissions")) {
            JsonObject link = element.getAsJsonObject();
            if (link.has(ownerKey) && link.get(ownerKey).getAsLong() == ownerId && link.has(propertyKey)) {
                ids.add(link.get(propertyKey).getAsLong());
            }
        }
        return ids;
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath().substring("/api/".length());
        String rawQuery = exchange.getRequestURI().getRawQuery();
        requests.add(method + " " + path + (rawQuery == null ? "" : "?" + rawQuery));
        Map<String, String> query = new HashMap<>();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            String[] parts = pair.split("=", 2);
            query.put(parts[0], URLDecoder.decode(parts.length > 1 ? parts[1] : "", "UTF-8"));
        }
        int status = 200;
        String type = "application/json";
        byte[] out;
        try {
            Object answer = answer(method, path, query, exchange.getRequestBody().readAllBytes(),
                    exchange.getRequestHeaders().getFirst("Content-Type"));
            if (answer instanceof byte[]) {
                type = "image/" + path.substring(path.lastIndexOf('.') + 1);
                out = (byte[]) answer;
            } else {
                if (answer == null) status = 204;
                out = answer == null ? new byte[0] : gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Refusal refusal) {
            status = refusal.status;
            type = "text/plain";
            out = refusal.getMessage().getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream body = exchange.getResponseBody()) {
            body.write(out);
        }
    }

    private Object answer(String method, String path, Map<String, String> query, byte[] body, String contentType) {
        if (method.equals("GET") && images.containsKey(path)) return images.get(path);
        Matcher user = USER.matcher(path);
        if (user.matches()) {
            long id = Long.parseLong(user.group(1));
            JsonObject found = existing("users", id);
            if (user.group(2) != null && method.equals("GET")) return linked("userId", id, "deviceId").size();
            if (user.group(2) == null && method.equals("DELETE")) {
                data.getAsJsonArray("users").remove(found);
                unlink("userId", id);
                unlink("managedUserId", id);
                return null;
            }
            if (user.group(2) == null && method.equals("PUT")) {
                for (Map.Entry<String, JsonElement> field : json(body).entrySet()) {
                    if (!field.getKey().equals("id")) found.add(field.getKey(), field.getValue());
                }
                return found;
            }
        }
        String collection = path.equals("attributes/computed") ? "attributes" : path;
        if (method.equals("GET") && KEYS.containsKey(collection)) {
            if ("true".equals(query.get("all"))) return data.getAsJsonArray(collection);
            List<Long> ids = linked("userId", Long.parseLong(query.getOrDefault("userId", "0")), KEYS.get(collection));
            List<JsonObject> items = new ArrayList<>();
            for (long id : ids) items.add(existing(collection, id));
            return items;
        }
        if (path.equals("permissions") && (method.equals("POST") || method.equals("DELETE"))) {
            JsonObject link = json(body);
            for (String key : link.keySet()) {
                existing(key.equals("userId") ? "users" : collectionOf(key), link.get(key).getAsLong());
            }
            boolean exists = data.getAsJsonArray("permissions").contains(link);
            if (method.equals("POST") && exists) throw new Refusal(400, "The link exists already", "IllegalArgumentException");
            if (method.equals("DELETE") && !exists) throw new Refusal(404, "No such link", "IllegalArgumentException");
            if (method.equals("POST")) data.getAsJsonArray("permissions").add(link);
            else data.getAsJsonArray("permissions").remove(link);
            return null;
        }
        if (method.equals("PUT") && path.equals("vendors/getVendorDetails")) {
            return details(vendor(json(body).get("userId").getAsLong()));
        }
        if (method.equals("POST") && path.equals("vendors/uploadVendorImage")) {
            JsonObject vendor = vendor(Long.parseLong(query.get("userId")));
            String field = query.get("imageType").toLowerCase();
            if (!vendor.has(field)) throw new Refusal(400, "Unknown image type " + field, "IllegalArgumentException");
            vendor.addProperty(field, store(body, contentType, "images/" + vendor.get("userId") + "-" + field + "-" + ++uploads));
            return details(vendor);
        }
        throw new Refusal(404, "No endpoint " + method + " " + path, "IllegalArgumentException");
    }

    /**
     * Stores the file part of a multipart body under the name, with the extension of the file's
     * own name, and gives the name it is stored under.
     */
    private String store(byte[] body, String contentType, String name) {
        String boundary = contentType == null ? null : contentType.replaceFirst(".*boundary=", "");
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int headers = boundary == null ? -1 : text.indexOf("--" + boundary);
        int start = text.indexOf("\r\n\r\n", headers) + 4;
        int end = text.indexOf("\r\n--" + boundary, start);
        if (headers < 0 || start < 4 || end < 0) throw new Refusal(400, "No file in the request", "IllegalArgumentException");
        Matcher fileName = FILE_NAME.matcher(text.substring(headers, start));
        String stored = name + (fileName.find() && fileName.group(1) != null ? fileName.group(1) : ".png");
        byte[] file = new byte[end - start];
        System.arraycopy(body, start, file, 0, file.length);
        images.put(stored, file);
        return stored;
    }

    private JsonObject details(JsonObject vendor) {
        JsonObject details = new JsonObject();
        for (String field : new String[]{"logo", "banner", "splash"}) {
            details.addProperty(field, url() + vendor.get(field).getAsString());
        }
        return details;
    }

    private JsonObject vendor(long userId) {
        for (JsonElement vendor : data.getAsJsonArray("vendors")) {
            if (vendor.getAsJsonObject().get("userId").getAsLong() == userId) return vendor.getAsJsonObject();
        }
        throw new Refusal(404, "No vendor details for user " + userId, "IllegalArgumentException");
    }

    private JsonObject existing(String collection, long id) {
        JsonObject item = collection == null ? null : find(collection, id);
        if (item == null) throw new Refusal(404, "No " + collection + " item " + id, "IllegalArgumentException");
        return item;
    }

    private static String collectionOf(String key) {
        for (Map.Entry<String, String> entry : KEYS.entrySet()) {
            if (entry.getValue().equals(key)) return entry.getKey();
        }
        return null;
    }

    private void unlink(String key, long id) {
        Iterator<JsonElement> links = data.getAsJsonArray("permissions").iterator();
        while (links.hasNext()) {
            JsonObject link = links.next().getAsJsonObject();
            if (link.has(key) && link.get(key).getAsLong() == id) links.remove();
        }
    }

    private static JsonObject json(byte[] body) {
        try {
            return JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new Refusal(400, "The body is not a JSON object", "IllegalArgumentException");
        }
    }

    private static final class Refusal extends RuntimeException {
        final int status;

        Refusal(int status, String message, String exception) {
            super(message + " - " + exception);
            this.status = status;
        }
    }
}
