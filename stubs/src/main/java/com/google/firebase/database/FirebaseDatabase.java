// Stand-in for the Firebase Realtime Database (firebase-database): not served by the registries here.
// The tree is the JSON file named by the system property shifu.firebase.db, read on each access and
// written back on each write; with the property unset it lives in memory only and starts empty.
package com.google.firebase.database;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;

public class FirebaseDatabase {

    static final String PROPERTY = "shifu.firebase.db";

    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    private static JsonElement sMemoryTree = new JsonObject();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    /** The root of the tree. */
    public DatabaseReference getReference() {
        return new DatabaseReference(Collections.<String>emptyList());
    }

    /** A copy of the whole tree; a missing or empty file is an empty tree. */
    static synchronized JsonElement readTree() throws IOException {
        String path = System.getProperty(PROPERTY);
        if (path == null) {
            return sMemoryTree.deepCopy();
        }
        File file = new File(path);
        if (!file.isFile()) {
            return new JsonObject();
        }
        String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        JsonElement tree = text.trim().isEmpty() ? null : JsonParser.parseString(text);
        return tree == null || tree.isJsonNull() ? new JsonObject() : tree;
    }

    static synchronized void writeTree(JsonElement tree) throws IOException {
        String path = System.getProperty(PROPERTY);
        if (path == null) {
            sMemoryTree = tree;
        } else {
            Files.write(new File(path).toPath(), tree.toString().getBytes(StandardCharsets.UTF_8));
        }
    }
}
