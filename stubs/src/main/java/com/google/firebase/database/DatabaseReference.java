// Stand-in for the Firebase Realtime Database's DatabaseReference (firebase-database): not served by the
// registries here. A path into the JSON tree kept by FirebaseDatabase; values are mapped with Gson.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class DatabaseReference {

    private static final Gson GSON = new Gson();

    private final List<String> mPath;

    DatabaseReference(List<String> path) {
        mPath = path;
    }

    /** The reference at a relative path; the path may hold several keys separated by '/'. */
    public DatabaseReference child(String path) {
        List<String> childPath = new ArrayList<>(mPath);
        for (String key : path.split("/")) {
            if (!key.isEmpty()) {
                childPath.add(key);
            }
        }
        return new DatabaseReference(childPath);
    }

    /** The last key of the path; null for the root. */
    public String getKey() {
        return mPath.isEmpty() ? null : mPath.get(mPath.size() - 1);
    }

    /** Writes the value (through Gson) at this path and saves the tree; null removes the node. */
    public void setValue(Object value) {
        JsonElement element = value == null ? null : GSON.toJsonTree(value);
        synchronized (FirebaseDatabase.class) {
            try {
                JsonElement root = FirebaseDatabase.readTree();
                if (element == null && find(root, mPath) == null) {
                    return;
                }
                FirebaseDatabase.writeTree(put(root, element));
            } catch (IOException e) {
                throw new IllegalStateException("database file: " + e.getMessage(), e);
            }
        }
    }

    /** Reads the node now and hands it to the listener on the main looper. */
    public void addListenerForSingleValueEvent(final ValueEventListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        try {
            final DataSnapshot snapshot = new DataSnapshot(getKey(), find(FirebaseDatabase.readTree(), mPath));
            main.post(new Runnable() {
                @Override
                public void run() {
                    listener.onDataChange(snapshot);
                }
            });
        } catch (IOException | RuntimeException e) {
            final DatabaseError error = new DatabaseError(String.valueOf(e.getMessage()));
            main.post(new Runnable() {
                @Override
                public void run() {
                    listener.onCancelled(error);
                }
            });
        }
    }

    /** The node at the path, or null. Array elements are reached by their index as key. */
    static JsonElement find(JsonElement node, List<String> path) {
        for (String key : path) {
            if (node != null && node.isJsonObject()) {
                node = node.getAsJsonObject().get(key);
            } else if (node != null && node.isJsonArray() && key.matches("\\d{1,9}")
                    && Integer.parseInt(key) < node.getAsJsonArray().size()) {
                node = node.getAsJsonArray().get(Integer.parseInt(key));
            } else {
                return null;
            }
        }
        return node == null || node.isJsonNull() ? null : node;
    }

    /** Sets (or removes, for null) the value at this path; returns the new root. */
    private JsonElement put(JsonElement root, JsonElement value) {
        if (mPath.isEmpty()) {
            return value == null ? new JsonObject() : value;
        }
        JsonObject top = asObject(root);
        JsonObject parent = top;
        for (int i = 0; i < mPath.size() - 1; i++) {
            JsonObject child = asObject(parent.get(mPath.get(i)));
            parent.add(mPath.get(i), child);
            parent = child;
        }
        String last = mPath.get(mPath.size() - 1);
        if (value == null) {
            parent.remove(last);
        } else {
            parent.add(last, value);
        }
        return top;
    }

    /** An object node in place of e: arrays become objects keyed "0", "1", ...; other values are replaced. */
    private static JsonObject asObject(JsonElement e) {
        if (e != null && e.isJsonObject()) {
            return e.getAsJsonObject();
        }
        JsonObject object = new JsonObject();
        if (e != null && e.isJsonArray()) {
            JsonArray array = e.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                if (!array.get(i).isJsonNull()) {
                    object.add(String.valueOf(i), array.get(i));
                }
            }
        }
        return object;
    }
}
