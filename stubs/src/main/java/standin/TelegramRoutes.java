// Stand-in for the Telegram bot API (part of StandInServer): the real server cannot be had here.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The Telegram bot API's sendMessage ("/bot<token>/sendMessage", GET or POST, text and chat_id in the
 * query, a form or a JSON body). Every message sent is kept.
 */
final class TelegramRoutes extends StandInServer.Routes {

    private final List<String> mMessages = new ArrayList<>();

    TelegramRoutes() {
        super("/bot");
    }

    @Override
    synchronized void route(HttpExchange exchange, String path) throws IOException {
        int slash = path.indexOf('/', 1);
        // This stub accepts any token, while the real Bot API answers 401 Unauthorized for an
        // unknown one.
        if (slash <= "/bot".length() || !path.substring(slash + 1).equals("sendMessage")) {
            reply(exchange, 404, "Not Found", null);
            return;
        }
        Map<String, String> params = StandInServer.query(exchange);
        String body = StandInServer.body(exchange).trim();
        if (body.startsWith("{")) {
            for (Map.Entry<String, JsonElement> entry : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                params.put(entry.getKey(), entry.getValue().getAsString());
            }
        } else {
            params.putAll(StandInServer.params(body));
        }
        String text = params.get("text");
        if (text == null || text.isEmpty() || params.get("chat_id") == null) {
            reply(exchange, 400, "Bad Request: message text is empty", null);
            return;
        }
        mMessages.add(text);
        JsonObject message = new JsonObject();
        // Unlike Telegram, message_id counts across all chats, and the chat carries no type field
        // and holds its id as a string.
        message.addProperty("message_id", mMessages.size());
        JsonObject chat = new JsonObject();
        chat.addProperty("id", params.get("chat_id"));
        message.add("chat", chat);
        message.addProperty("date", System.currentTimeMillis() / 1000);
        message.addProperty("text", text);
        reply(exchange, 200, null, message);
    }

    synchronized List<String> messages() {
        return new ArrayList<>(mMessages);
    }

    private static void reply(HttpExchange exchange, int code, String description, JsonObject result) throws IOException {
        JsonObject reply = new JsonObject();
        reply.addProperty("ok", result != null);
        if (result != null) {
            reply.add("result", result);
        } else {
            reply.addProperty("error_code", code);
            reply.addProperty("description", description);
        }
        StandInServer.send(exchange, code, reply);
    }
}
