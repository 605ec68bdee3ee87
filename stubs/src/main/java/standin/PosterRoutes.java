// Stand-in for the Poster API (part of StandInServer): the real server cannot be had here.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Poster API: its methods at "/<method>"; replies {"response": ...}, or {"error": ...} for an
 * unknown method or record; money in hundredths. An incoming order is taken at once: for the client with its
 * phone it becomes a closed transaction, whose payed sum adds to the client's total, and the group's percent of
 * it to the bonus.
 */
final class PosterRoutes extends StandInServer.Routes {

    private final JsonObject mSeed;
    private final JsonArray mClients = new JsonArray();
    private final JsonArray mTransactions = new JsonArray();
    private final Map<String, JsonArray> mTransactionProducts = new HashMap<>();
    private final List<JsonObject> mOrders = new ArrayList<>();

    PosterRoutes(JsonObject seed) {
        super("/menu.", "/storage.", "/clients.", "/incomingOrders.", "/dash.");
        mSeed = seed;
    }

    @Override
    synchronized void route(HttpExchange exchange, String path) throws IOException {
        // No token parameter is checked here, so every request gets an answer; the Poster API
        // itself refuses calls that lack a valid access token.
        Map<String, String> p = StandInServer.query(exchange);
        String body = StandInServer.body(exchange);
        if (!body.startsWith("{")) {
            p.putAll(StandInServer.params(body));
        }
        JsonElement response = null;
        JsonObject client = find(mClients, "client_id", p.get("client_id"));
        switch (path) {
            case "/menu.getCategories":
                response = mSeed.get("categories");
                break;
            case "/menu.getProducts":
                response = mSeed.get("products");
                break;
            case "/storage.getStorageLeftovers":
                // one storage: its leftovers are the totals too
                response = mSeed.get("leftovers");
                break;
            case "/clients.getClients":
                response = all(mClients, "phone", p.get("phone"));
                break;
            case "/clients.createClient":
                client = obj("client_id", mClients.size() + 1, "phone", p.get("phone"), "bonus", 0, "total_payed_sum", 0,
                        "client_groups_discount", text(find(mSeed.getAsJsonArray("clientGroups"), "client_groups_id",
                                p.get("client_groups_id_client")), "client_groups_discount"));
                mClients.add(client);
                // fall through: the rest is set as by an update
            case "/clients.updateClient":
                if (client != null) {
                    client.addProperty("firstname", p.get("client_name"));
                    for (String key : new String[]{"email", "birthday", "city", "card_number"}) {
                        if (p.containsKey(key)) {
                            client.addProperty(key, p.get(key));
                        }
                    }
                    response = client.get("client_id");
                }
                break;
            case "/incomingOrders.createIncomingOrder":
                response = incomingOrder(JsonParser.parseString(body).getAsJsonObject());
                break;
            case "/dash.getTransactions":
                JsonArray found = new JsonArray();
                for (JsonElement each : all(mTransactions, "client_id", p.get("id"))) {
                    String day = text(each, "date_close_date").substring(0, 10);
                    if (day.compareTo(p.get("date_from")) >= 0 && day.compareTo(p.get("date_to")) <= 0) {
                        found.add(each);
                    }
                }
                response = found;
                break;
            case "/dash.getTransactionProducts":
                response = mTransactionProducts.get(p.get("transaction_id"));
                break;
        }
        JsonObject reply = new JsonObject();
        reply.add(response == null ? "error" : "response", response == null ? new JsonPrimitive("Unknown: " + path) : response);
        StandInServer.send(exchange, 200, reply);
    }

    /** The incoming orders received so far, as sent. */
    synchronized List<JsonObject> orders() {
        return new ArrayList<>(mOrders);
    }

    private JsonObject incomingOrder(JsonObject order) {
        String spot = text(order, "spot_id");
        JsonArray lines = new JsonArray();
        double sum = 0;
        for (JsonElement item : order.getAsJsonArray("products")) {
            JsonObject product = find(mSeed.getAsJsonArray("products"), "product_id", text(item, "product_id"));
            // A modification has prices of its own.
            JsonObject priced = text(item, "modificator_id").isEmpty() ? product
                    : find(product.getAsJsonArray("modifications"), "modificator_id", text(item, "modificator_id"));
            double lineSum = num(find(priced.getAsJsonArray("spots"), "spot_id", spot), "price") * num(item, "count");
            lines.add(obj("product_id", text(product, "product_id"), "product_name", text(product, "product_name"),
                    "num", text(item, "count"), "product_sum", lineSum));
            sum += lineSum;
        }
        mOrders.add(order);
        String id = String.valueOf(mOrders.size());
        JsonObject client = find(mClients, "phone", text(order, "phone"));
        if (client != null) {
            double payed = order.has("payment") ? num(order.get("payment"), "sum") : sum;
            mTransactions.add(obj("transaction_id", id, "client_id", text(client, "client_id"), "spot_id", spot,
                    "date_close_date", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()),
                    "sum", sum, "payed_sum", payed));
            mTransactionProducts.put(id, lines);
            client.addProperty("total_payed_sum", String.valueOf(num(client, "total_payed_sum") + payed));
            client.addProperty("bonus", String.valueOf(num(client, "bonus") + payed * num(client, "client_groups_discount") / 100));
        }
        // The amount in currency units.
        return obj("incoming_order_id", id, "amount", sum / 100);
    }

    private static JsonObject obj(Object... keysAndValues) {
        JsonObject result = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            result.addProperty((String) keysAndValues[i], String.valueOf(keysAndValues[i + 1]));
        }
        return result;
    }

    private static JsonArray all(JsonArray array, String key, String value) {
        JsonArray found = new JsonArray();
        for (JsonElement each : array == null ? found : array) {
            if (text(each, key).equals(value)) {
                found.add(each);
            }
        }
        return found;
    }

    private static JsonObject find(JsonArray array, String key, String value) {
        JsonArray found = all(array, key, value);
        return found.isEmpty() ? null : found.get(0).getAsJsonObject();
    }

    private static double num(JsonElement element, String key) {
        String text = text(element, key);
        return text.isEmpty() ? 0 : Double.parseDouble(text);
    }
}
