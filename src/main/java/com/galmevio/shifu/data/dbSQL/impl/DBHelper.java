/*
 * Opens the app's SQLite file and builds its schema from the names that BasketDataBase and
 * WishListDataBase declare, so those constants and these statements must stay in step.
 */
package com.galmevio.shifu.data.dbSQL.impl;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's SQLite database: the basket lines and the wish list.
 */
public class DBHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "shifu.db";
    /**
     * Raising this makes SQLiteOpenHelper run onUpgrade the next time an existing file is opened.
     */
    private static final int DB_VERSION = 1;

    public DBHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + BasketDataBase.TABLE + " ("
                + BasketDataBase.COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + BasketDataBase.COLUMN_PRODUCT + " TEXT NOT NULL, "
                + BasketDataBase.COLUMN_AMOUNT + " INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE " + WishListDataBase.TABLE + " ("
                + WishListDataBase.COLUMN_PRODUCT_ID + " TEXT PRIMARY KEY)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drops both tables, losing the stored basket lines and wish list, before onCreate
        // rebuilds them empty.
        db.execSQL("DROP TABLE IF EXISTS " + BasketDataBase.TABLE);
        db.execSQL("DROP TABLE IF EXISTS " + WishListDataBase.TABLE);
        onCreate(db);
    }
}
