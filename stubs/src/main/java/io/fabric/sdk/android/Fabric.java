// Stand-in for Fabric (io.fabric.sdk.android): not served by the registries here.
// Keeps the one Fabric set up with with(...); no crash reports are sent anywhere.
package io.fabric.sdk.android;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

public class Fabric {

    private static Fabric sSingleton;

    private final Context mContext;
    private final List<Kit> mKits;
    private final boolean mDebuggable;
    private final String mAppIdentifier;

    private Fabric(Builder builder) {
        mContext = builder.mContext;
        mKits = builder.mKits;
        mDebuggable = builder.mDebuggable;
        mAppIdentifier = builder.mAppIdentifier;
    }

    /** The first call keeps its Fabric; later calls return that one. */
    public static synchronized Fabric with(Fabric fabric) {
        if (sSingleton == null) {
            sSingleton = fabric;
        }
        return sSingleton;
    }

    public static class Builder {
        private final Context mContext;
        private List<Kit> mKits = Arrays.asList();
        private boolean mDebuggable;
        private String mAppIdentifier;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder kits(Kit... kits) {
            mKits = Arrays.asList(kits);
            return this;
        }

        public Builder debuggable(boolean debuggable) {
            mDebuggable = debuggable;
            return this;
        }

        public Builder appIdentifier(String appIdentifier) {
            mAppIdentifier = appIdentifier;
            return this;
        }

        public Fabric build() {
            return new Fabric(this);
        }
    }
}
