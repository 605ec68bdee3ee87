// Stand-in for Fabric (io.fabric.sdk.android): not served by the registries here.
// Keeps the one Fabric set up with with(...); no crash reports are sent anywhere.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {

    private static Fabric sSingleton;

    /** The first call keeps its Fabric; later calls return that one. */
    public static synchronized Fabric with(Fabric fabric) {
        if (sSingleton == null) {
            sSingleton = fabric;
        }
        return sSingleton;
    }

    /** Its settings take no effect here, as nothing is reported. */
    public static class Builder {

        public Builder(Context context) {
        }

        public Builder kits(Kit... kits) {
            return this;
        }

        public Builder debuggable(boolean debuggable) {
            return this;
        }

        public Builder appIdentifier(String appIdentifier) {
            return this;
        }

        public Fabric build() {
            return new Fabric();
        }
    }
}
