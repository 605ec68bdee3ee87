package com.galmevio.shifu.data.dbSQL.impl;

/**
 * Table of the ids of the products the user wished for.
 */
public class WishListDataBase {

    static final String TABLE = "wish_list";
    static final String COLUMN_PRODUCT_ID = "product_id";

    private final DBHelper mDbHelper;

    public WishListDataBase(DBHelper dbHelper) {
        mDbHelper = dbHelper;
    }

    /** Empties the wish list (on sign-out). */
    public void clearSignOutWishList() {
        mDbHelper.getWritableDatabase().delete(TABLE, null, null);
    }
}
