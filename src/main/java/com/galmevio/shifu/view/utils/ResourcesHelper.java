/*
 * Static shortcut to Context.getString; the private constructor blocks instances.
 */
package com.galmevio.shifu.view.utils;

import android.content.Context;

public class ResourcesHelper {

    private ResourcesHelper() {
    }

    public static String getStr(Context context, int resId) {
        return context.getString(resId);
    }
}
