// Stand-in for the FastOperator API (part of StandInServer): the real server cannot be had here.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

import java.io.IOException;
import java.io.StringReader;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Stand-in for the FastOperator API (at the root of the server): GetMenu by brand, GetStreets by city code, and
 * customers with their orders by login: GetCustomer, GetLoginExists, GetOrders, EditCustomer (customer XML:
 * creates or updates) and AddOrder (order XML: added to the customer's orders). Unknown records give HTTP 404.
 */
final class FastOperatorRoutes extends StandInServer.Routes {

    private final JsonObject mSeed;
    private final Map<String, JsonObject> mCustomers = new HashMap<>();
    private final Map<String, JsonArray> mOrders = new HashMap<>();

    FastOperatorRoutes(JsonObject seed) {
        super("/GetMenu", "/GetOrders", "/GetCustomer", "/GetStreets", "/GetLoginExists", "/AddOrder", "/EditCustomer");
        mSeed = seed;
    }

    @Override
    synchronized void route(HttpExchange exchange, String path) throws IOException {
        Map<String, String> p = StandInServer.query(exchange);
        p.putAll(StandInServer.params(StandInServer.body(exchange)));
        String login = p.get("Login");
        JsonElement reply = null;
        switch (path) {
            case "/GetMenu":
                reply = mSeed.getAsJsonObject("menus").get(p.get("Brand"));
                break;
            case "/GetStreets":
                reply = mSeed.getAsJsonObject("streets").get(p.get("CityCode"));
                break;
            case "/GetCustomer":
                reply = mCustomers.get(login);
                break;
            case "/GetLoginExists":
                reply = new JsonPrimitive(mCustomers.containsKey(login));
                break;
            case "/GetOrders":
                JsonObject orders = new JsonObject();
                orders.add("Orders", mOrders.getOrDefault(login, new JsonArray()));
                reply = orders;
                break;
            case "/EditCustomer":
                Element customer = xml(p.get("XML"));
                JsonObject stored = mCustomers.computeIfAbsent(customer.getAttribute("Login"), key -> new JsonObject());
                stored.addProperty("Code", stored.has("Code") ? stored.get("Code").getAsString() : String.valueOf(mCustomers.size()));
                for (String name : new String[]{"Login", "FIO", "DateOfBirth"}) {
                    stored.addProperty(name, customer.getAttribute(name));
                }
                reply = new JsonPrimitive(true);
                break;
            case "/AddOrder":
                reply = addOrder(xml(p.get("Order")));
                break;
        }
        StandInServer.send(exchange, reply == null ? 404 : 200, reply == null ? new JsonPrimitive("Not found") : reply);
    }

    private JsonObject addOrder(Element xml) {
        JsonObject order = new JsonObject();
        JsonArray products = new JsonArray();
        double total = 0;
        NodeList lines = xml.getElementsByTagName("Product");
        for (int i = 0; i < lines.getLength(); i++) {
            Element line = (Element) lines.item(i);
            JsonObject product = new JsonObject();
            for (String name : new String[]{"Code", "Name", "Qty", "Price"}) {
                product.addProperty(name, line.getAttribute(name));
            }
            products.add(product);
            total += Double.parseDouble(line.getAttribute("Qty")) * Double.parseDouble(line.getAttribute("Price"));
        }
        order.addProperty("DateCreate", new SimpleDateFormat("dd.MM.yyyy HH:mm:ss").format(new Date()));
        order.addProperty("TotalClearAmount", String.valueOf(total));
        // A new order waits for the operator's confirmation.
        order.addProperty("StateCode", "9");
        order.addProperty("State", "Не подтвержден");
        order.add("Products", products);
        String login = ((Element) xml.getElementsByTagName("Customer").item(0)).getAttribute("Login");
        mOrders.computeIfAbsent(login, key -> new JsonArray()).add(order);
        return order;
    }

    private static Element xml(String text) {
        try {
            return DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new InputSource(new StringReader(text))).getDocumentElement();
        } catch (Exception e) {
            throw new IllegalArgumentException("Bad XML: " + e, e);
        }
    }
}
