// Stand-in for the Firebase Realtime Database's DataSnapshot (firebase-database): not served by the
// registries here. An immutable copy of one node of the JSON tree; values are mapped with Gson.
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class DataSnapshot {

    private static final Gson GSON = new Gson();

    private final String mKey;
    private final JsonElement mValue;

    DataSnapshot(String key, JsonElement value) {
        mKey = key;
        mValue = value;
    }

    /** The node mapped to the class through Gson; null when the node does not exist. */
    public <T> T getValue(Class<T> valueType) {
        return exists() ? GSON.fromJson(mValue, valueType) : null;
    }

    /** False for a missing node, a JSON null or an empty object (as in Firebase, empty nodes do not exist). */
    public boolean exists() {
        return mValue != null && !mValue.isJsonNull()
                && !(mValue.isJsonObject() && mValue.getAsJsonObject().size() == 0);
    }

    /**
     * Children of an object in key order (integer keys first, by value, then the others as strings),
     * or the non-null elements of an array with keys "0", "1", ...; nothing for other values.
     */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (mValue instanceof JsonObject) {
            for (Map.Entry<String, JsonElement> entry : mValue.getAsJsonObject().entrySet()) {
                children.add(new DataSnapshot(entry.getKey(), entry.getValue()));
            }
            Collections.sort(children, (a, b) -> compareKeys(a.mKey, b.mKey));
        } else if (mValue instanceof JsonArray) {
            JsonArray array = mValue.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                if (!array.get(i).isJsonNull()) {
                    children.add(new DataSnapshot(String.valueOf(i), array.get(i)));
                }
            }
        }
        return children;
    }

    private static int compareKeys(String a, String b) {
        boolean aNumber = a.matches("-?\\d{1,18}");
        boolean bNumber = b.matches("-?\\d{1,18}");
        if (aNumber && bNumber) {
            return Long.compare(Long.parseLong(a), Long.parseLong(b));
        }
        if (aNumber != bNumber) {
            return aNumber ? -1 : 1;
        }
        return a.compareTo(b);
    }
}
