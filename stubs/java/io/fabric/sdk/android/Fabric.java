// Stand-in for Fabric (io.fabric.sdk.android, not served here). The crash-report service cannot be
// had, so with() starts nothing and sends nothing.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {

    public static Fabric with(Context context, Kit... kits) {
        return new Fabric();
    }
}
