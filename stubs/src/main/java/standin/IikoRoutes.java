// Stand-in for the iiko REST API (part of StandInServer): the real server cannot be had here.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * The iiko REST API v0 routes (at the root of the server): access token, nomenclature, customers by
 * phone, create or update a customer, streets of a city, delivery history by phone, add an order.
 * Errors come as iiko gives them: HTTP 400/401 with {"message": ...}.
 */
final class IikoRoutes extends StandInServer.Routes {

    private final String mOrganization;
    private final JsonArray mUsers;
    private final JsonObject mNomenclature;
    private final JsonArray mCities;
    private final Map<String, JsonObject> mProducts = new HashMap<>();
    private final List<JsonObject> mCustomers = new ArrayList<>();
    /** Delivery history by customer id. */
    private final Map<String, JsonArray> mHistory = new HashMap<>();
    /**
     * Tokens are kept for the life of this process and never expire here, unlike the iiko API,
     * whose access tokens lapse after a short time and must be fetched again.
     */
    private final Set<String> mTokens = new HashSet<>();
    private int mNextNumber = 1001;

    IikoRoutes(JsonObject seed) {
        super("/auth/", "/nomenclature/", "/customers/", "/streets/", "/orders/");
        mOrganization = seed.get("organization").getAsString();
        mUsers = seed.getAsJsonArray("users");
        mNomenclature = seed.getAsJsonObject("nomenclature");
        mCities = seed.getAsJsonArray("cities");
        for (JsonElement product : mNomenclature.getAsJsonArray("products")) {
            mProducts.put(product.getAsJsonObject().get("id").getAsString(), product.getAsJsonObject());
        }
        for (JsonElement element : seed.getAsJsonArray("customers")) {
            JsonObject customer = element.getAsJsonObject().deepCopy();
            JsonElement history = customer.remove("history");
            mCustomers.add(customer);
            mHistory.put(customer.get("id").getAsString(), history == null ? new JsonArray() : history.getAsJsonArray());
        }
    }

    @Override
    synchronized void route(HttpExchange exchange, String path) throws IOException {
        Map<String, String> query = StandInServer.query(exchange);
        if (path.equals("/auth/access_token")) {
            for (JsonElement user : mUsers) {
                if (text(user, "user_id").equals(query.get("user_id"))
                        && text(user, "user_secret").equals(query.get("user_secret"))) {
                    String token = UUID.randomUUID().toString();
                    mTokens.add(token);
                    StandInServer.send(exchange, 200, new JsonPrimitive(token));
                    return;
                }
            }
            error(exchange, 401, "Wrong user id or secret");
        } else if (!mTokens.contains(query.get("access_token"))) {
            error(exchange, 401, "Wrong access token");
        } else if (path.startsWith("/nomenclature/")) {
            if (path.substring("/nomenclature/".length()).equals(mOrganization)) {
                StandInServer.send(exchange, 200, mNomenclature);
            } else {
                error(exchange, 400, "Unknown organization");
            }
        } else if (path.equals("/orders/add")) {
            addOrder(exchange, JsonParser.parseString(StandInServer.body(exchange)).getAsJsonObject());
        } else if (!mOrganization.equals(query.get("organization"))) {
            error(exchange, 400, "Unknown organization");
        } else if (path.equals("/customers/get_customer_by_phone")) {
            JsonObject customer = byPhone(query.get("phone"));
            if (customer == null) {
                error(exchange, 400, "There is no user with phone " + query.get("phone"));
            } else {
                StandInServer.send(exchange, 200, customer);
            }
        } else if (path.equals("/customers/create_or_update")) {
            JsonElement customer = JsonParser.parseString(StandInServer.body(exchange)).getAsJsonObject().get("customer");
            if (customer == null || !customer.isJsonObject() || text(customer, "phone").isEmpty()) {
                error(exchange, 400, "Customer phone is required");
            } else {
                StandInServer.send(exchange, 200, new JsonPrimitive(save(customer.getAsJsonObject()).get("id").getAsString()));
            }
        } else if (path.equals("/streets/streets")) {
            JsonArray streets = new JsonArray();
            for (JsonElement city : mCities) {
                String wanted = String.valueOf(query.get("city"));
                if (text(city, "id").equals(wanted) || text(city, "name").equalsIgnoreCase(wanted)) {
                    for (JsonElement name : city.getAsJsonObject().getAsJsonArray("streets")) {
                        JsonObject street = new JsonObject();
                        street.addProperty("id", text(city, "id") + "-" + streets.size());
                        street.add("name", name);
                        streets.add(street);
                    }
                }
            }
            StandInServer.send(exchange, 200, streets);
        } else if (path.equals("/orders/deliveryHistoryByPhone")) {
            JsonArray all = new JsonArray();
            JsonObject customer = byPhone(query.get("phone"));
            if (customer != null) {
                JsonObject entry = new JsonObject();
                entry.add("customerId", customer.get("id"));
                entry.add("deliveryHistory", mHistory.get(customer.get("id").getAsString()));
                all.add(entry);
            }
            JsonObject result = new JsonObject();
            result.add("customersDeliveryHistory", all);
            StandInServer.send(exchange, 200, result);
        } else {
            error(exchange, 404, "Unknown method " + path);
        }
    }

    /**
     * Prices every line from the menu (unit price plus modifier prices times their amount per unit,
     * times the amount), finds or creates the customer by phone and adds the order to its history.
     */
    private void addOrder(HttpExchange exchange, JsonObject request) throws IOException {
        JsonElement order = request.get("order");
        if (!mOrganization.equals(text(request, "organization"))) {
            error(exchange, 400, "Unknown organization");
            return;
        }
        if (order == null || !order.isJsonObject() || !order.getAsJsonObject().has("items")) {
            error(exchange, 400, "Order has no items");
            return;
        }
        JsonArray items = new JsonArray();
        double total = 0;
        for (JsonElement element : order.getAsJsonObject().getAsJsonArray("items")) {
            JsonObject product = mProducts.get(text(element, "id"));
            if (product == null) {
                error(exchange, 400, "Unknown product " + text(element, "id"));
                return;
            }
            double unit = product.get("price").getAsDouble();
            JsonArray modifiers = element.getAsJsonObject().has("modifiers")
                    ? element.getAsJsonObject().getAsJsonArray("modifiers") : new JsonArray();
            for (JsonElement modifier : modifiers) {
                JsonObject modifierProduct = mProducts.get(text(modifier, "id"));
                if (modifierProduct == null) {
                    error(exchange, 400, "Unknown modifier " + text(modifier, "id"));
                    return;
                }
                unit += modifierProduct.get("price").getAsDouble() * modifier.getAsJsonObject().get("amount").getAsDouble();
                modifier.getAsJsonObject().add("name", modifierProduct.get("name"));
            }
            double amount = element.getAsJsonObject().get("amount").getAsDouble();
            double sum = Math.round(unit * amount * 100) / 100.0;
            total += sum;
            JsonObject item = new JsonObject();
            item.add("id", product.get("id"));
            item.add("name", product.get("name"));
            item.addProperty("amount", amount);
            item.addProperty("sum", sum);
            item.add("modifiers", modifiers);
            items.add(item);
        }
        JsonObject customer = request.has("customer") && request.get("customer").isJsonObject()
                ? request.getAsJsonObject("customer").deepCopy() : new JsonObject();
        if (text(customer, "phone").isEmpty()) {
            customer.addProperty("phone", text(order, "phone"));
        }
        String customerId = save(customer).get("id").getAsString();

        JsonObject info = new JsonObject();
        info.addProperty("orderId", UUID.randomUUID().toString());
        info.addProperty("number", String.valueOf(mNextNumber++));
        info.addProperty("sum", Math.round(total * 100) / 100.0);
        info.addProperty("status", "Новая");
        JsonObject entry = info.deepCopy();
        String date = text(order, "date");
        entry.addProperty("date", date.isEmpty() ? new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()) : date);
        for (String key : new String[]{"isSelfService", "address", "comment"}) {
            entry.add(key, order.getAsJsonObject().has(key) ? order.getAsJsonObject().get(key) : JsonNull.INSTANCE);
        }
        entry.add("items", items);
        mHistory.get(customerId).add(entry);
        StandInServer.send(exchange, 200, info);
    }

    /**
     * Updates the customer with the given id (or else the given phone) with the given fields, or adds a new one;
     * a posted card number becomes its card.
     */
    private JsonObject save(JsonObject fields) {
        JsonObject customer = null;
        for (JsonObject c : mCustomers) {
            if (!text(fields, "id").isEmpty() && text(c, "id").equals(text(fields, "id"))) {
                customer = c;
            }
        }
        if (customer == null) {
            customer = byPhone(text(fields, "phone"));
        }
        if (customer == null) {
            customer = new JsonObject();
            customer.addProperty("id", UUID.randomUUID().toString());
            customer.add("walletBalances", new JsonArray());
            mCustomers.add(customer);
            mHistory.put(customer.get("id").getAsString(), new JsonArray());
        }
        for (Map.Entry<String, JsonElement> field : fields.entrySet()) {
            if (!field.getKey().equals("id") && !field.getValue().isJsonNull()) {
                customer.add(field.getKey(), field.getValue());
            }
        }
        JsonElement cardNumber = customer.remove("magnetCardNumber");
        if (cardNumber != null) {
            JsonObject card = new JsonObject();
            card.add("number", cardNumber);
            JsonArray cards = new JsonArray();
            cards.add(card);
            customer.add("cards", cards);
        }
        return customer;
    }

    /** Phones match on their last ten digits: "+380501234567" and "050 123 45 67" are one phone. */
    private JsonObject byPhone(String phone) {
        String wanted = lastDigits(phone);
        for (JsonObject customer : mCustomers) {
            if (!wanted.isEmpty() && lastDigits(text(customer, "phone")).equals(wanted)) {
                return customer;
            }
        }
        return null;
    }

    private static String lastDigits(String phone) {
        String digits = phone == null ? "" : phone.replaceAll("\\D", "");
        return digits.length() > 10 ? digits.substring(digits.length() - 10) : digits;
    }

    private static void error(HttpExchange exchange, int code, String message) throws IOException {
        JsonObject error = new JsonObject();
        error.add("code", JsonNull.INSTANCE);
        error.addProperty("message", message);
        error.addProperty("httpStatusCode", code);
        StandInServer.send(exchange, code, error);
    }
}
