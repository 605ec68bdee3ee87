package com.galmevio.shifu.view.utils;

import android.content.Context;

public class ResourcesHelper {

    private ResourcesHelper() {
    }

    /**
     * The string resource's text; "" when there is no context (e.g. a detached fragment).
     */
    public static String getStr(Context context, int resId) {
        return context == null ? "" : context.getString(resId);
    }
}
