// Stand-in for the store's server (see the class comment and README.md).
package store;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Function;

/**
 * Stand-in for the store's server, on the JDK's HTTP server at 127.0.0.1. It answers the app's
 * address-list, add-subscription and save-address requests from a data file (stubs/store.json, or
 * the file the system property "store.data" names): each user's addresses and the areas the store
 * delivers to. An address outside those areas needs an update (IS_UPDATE_NEED). Accepted
 * subscriptions and saved addresses are kept in memory. start() points the app at it.
 */
public class StoreServer {
    private static final String[] SUBSCRIPTION_FIELDS = {"user_id", "product_id", "quantity", "payment_type",
        "product_price", "aid", "total_price", "s_plan", "s_date"};
    private static final String[] ADDRESS_FIELDS = {"name", "hno", "landmark", "area", "city", "pincode"};

    /** The subscriptions accepted, as the app sent them. */
    public final List<JsonObject> subscriptions = new ArrayList<>();
    private final JsonObject users;
    private final Set<String> deliveryAreas = new HashSet<>();
    private int nextAddressId;
    private HttpServer server;

    public StoreServer() throws IOException {
        String file = System.getProperty("store.data", "stubs/store.json");
        JsonObject data = JsonParser.parseString(Files.readString(Paths.get(file))).getAsJsonObject();
        users = data.getAsJsonObject("users");
        for (JsonElement area : data.getAsJsonArray("delivery_areas")) {
            deliveryAreas.add(area.getAsString().trim().toLowerCase());
        }
        for (String uid : users.keySet()) {
            for (JsonElement address : users.getAsJsonArray(uid)) {
                nextAddressId = Math.max(nextAddressId, address.getAsJsonObject().get("id").getAsInt());
            }
        }
    }

    /** Starts serving on a free port of 127.0.0.1 and sets "store.url" to it. */
    public void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/address_list", exchange -> answer(exchange, this::addressList));
        server.createContext("/add_subscription", exchange -> answer(exchange, this::addSubscription));
        server.createContext("/save_address", exchange -> answer(exchange, this::saveAddress));
        server.start();
        System.setProperty("store.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    public void stop() {
        server.stop(0);
    }

    public boolean hasUser(String uid) {
        return uid != null && users.has(uid);
    }

    private synchronized JsonObject addressList(JsonObject request) {
        JsonObject answer = new JsonObject();
        JsonArray addresses = new JsonArray();
        String uid = text(request, "uid");
        if (hasUser(uid)) {
            for (JsonElement element : users.getAsJsonArray(uid)) {
                JsonObject address = element.getAsJsonObject().deepCopy();
                address.addProperty("uid", uid);
                address.addProperty("IS_UPDATE_NEED", needsUpdate(address));
                addresses.add(address);
            }
        }
        answer.addProperty("status", addresses.size() > 0 ? "true" : "false");
        answer.add("addresses", addresses);
        return answer;
    }

    private synchronized JsonObject addSubscription(JsonObject request) {
        for (String field : SUBSCRIPTION_FIELDS) {
            if (text(request, field).isEmpty()) {
                return result("400", field + " is missing");
            }
        }
        String uid = text(request, "user_id");
        if (!hasUser(uid)) {
            return result("400", "Unknown user");
        }
        JsonObject address = findAddress(uid, text(request, "aid"));
        if (address == null) {
            return result("400", "Unknown address");
        }
        if (needsUpdate(address)) {
            return result("400", "We do not deliver to " + text(address, "area") + ". Please update your address");
        }
        double total = request.get("product_price").getAsDouble() * request.get("quantity").getAsDouble();
        if (Math.abs(total - request.get("total_price").getAsDouble()) > 0.001) {
            return result("400", "total_price is not product_price x quantity");
        }
        String plan = text(request, "s_plan");
        if ((plan.equals("Weekly") || plan.equals("Monthly")) && days(request) == 0) {
            return result("400", "Pick at least one day for a " + plan + " plan");
        }
        subscriptions.add(request);
        return result("200", "Subscription added successfully");
    }

    private synchronized JsonObject saveAddress(JsonObject request) {
        String uid = text(request, "uid");
        if (!hasUser(uid)) {
            return result("400", "Unknown user");
        }
        for (String field : ADDRESS_FIELDS) {
            if (text(request, field).isEmpty()) {
                return result("400", "Please enter the " + field);
            }
        }
        JsonObject address = findAddress(uid, text(request, "id"));
        if (address == null) {
            address = new JsonObject();
            address.addProperty("id", String.valueOf(++nextAddressId));
            users.getAsJsonArray(uid).add(address);
        }
        for (String field : ADDRESS_FIELDS) {
            address.addProperty(field, text(request, field));
        }
        return result("200", "Address saved");
    }

    private boolean needsUpdate(JsonObject address) {
        return !deliveryAreas.contains(text(address, "area").trim().toLowerCase());
    }

    private JsonObject findAddress(String uid, String id) {
        for (JsonElement address : users.getAsJsonArray(uid)) {
            if (text(address.getAsJsonObject(), "id").equals(id)) {
                return address.getAsJsonObject();
            }
        }
        return null;
    }

    /** The number of days in a pick-schedule of the form [{"days":[{"day":...},...]}]. */
    private static int days(JsonObject request) {
        JsonElement schedule = request.get("pick-schedule");
        if (schedule == null || !schedule.isJsonArray() || schedule.getAsJsonArray().size() == 0) {
            return 0;
        }
        JsonElement days = schedule.getAsJsonArray().get(0).getAsJsonObject().get("days");
        return days == null ? 0 : days.getAsJsonArray().size();
    }

    private static String text(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static JsonObject result(String code, String message) {
        JsonObject result = new JsonObject();
        result.addProperty("code", code);
        result.addProperty("message", message);
        return result;
    }

    private static void answer(HttpExchange exchange, Function<JsonObject, JsonObject> handler) throws IOException {
        JsonObject answer;
        try (InputStreamReader body = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            answer = handler.apply(JsonParser.parseReader(body).getAsJsonObject());
        } catch (RuntimeException e) {
            answer = result("400", "Bad request: " + e.getMessage());
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
