package com.galmevio.shifu.data.dbSQL.impl;

import android.content.ContentValues;
import android.database.Cursor;

import com.galmevio.shifu.domain.model.shifu.Product;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.util.LinkedHashMap;

/**
 * Basket lines stored as rows: row id, the product as Gson JSON, and the line's amount.
 */
public class BasketDataBase {

    static final String TABLE = "basket";
    static final String COLUMN_ID = "_id";
    static final String COLUMN_PRODUCT = "product";
    static final String COLUMN_AMOUNT = "amount";

    private final DBHelper mDbHelper;
    private final Gson mGson = new GsonBuilder().serializeSpecialFloatingPointValues().create();

    public BasketDataBase(DBHelper dbHelper) {
        mDbHelper = dbHelper;
    }

    /** Stores a new line and returns its row id (-1 on failure). */
    public long insertProduct(Product product) {
        return mDbHelper.getWritableDatabase().insert(TABLE, null, toValues(product));
    }

    /** Rewrites the line's product and amount; returns false when the row does not exist. */
    public boolean updateProduct(long rowId, Product product) {
        return mDbHelper.getWritableDatabase().update(TABLE, toValues(product),
                COLUMN_ID + " = ?", new String[]{String.valueOf(rowId)}) > 0;
    }

    public void deleteProduct(long rowId) {
        mDbHelper.getWritableDatabase().delete(TABLE, COLUMN_ID + " = ?", new String[]{String.valueOf(rowId)});
    }

    /** Every stored line in insertion order, keyed by row id; rows whose JSON can't be read are skipped. */
    public LinkedHashMap<Long, Product> getProducts() {
        LinkedHashMap<Long, Product> result = new LinkedHashMap<>();
        try (Cursor cursor = mDbHelper.getReadableDatabase().query(TABLE,
                new String[]{COLUMN_ID, COLUMN_PRODUCT, COLUMN_AMOUNT}, null, null, null, null, COLUMN_ID)) {
            while (cursor.moveToNext()) {
                Product product;
                try {
                    product = mGson.fromJson(cursor.getString(1), Product.class);
                } catch (JsonParseException e) {
                    product = null;
                }
                if (product != null) {
                    product.setAmount(cursor.getInt(2));
                    result.put(cursor.getLong(0), product);
                }
            }
        }
        return result;
    }

    /** Empties the basket table (used on sign-out and when the basket is cleared). */
    public void clearBasket() {
        mDbHelper.getWritableDatabase().delete(TABLE, null, null);
    }

    private ContentValues toValues(Product product) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_PRODUCT, mGson.toJson(product, Product.class));
        values.put(COLUMN_AMOUNT, product.getAmount());
        return values;
    }
}
