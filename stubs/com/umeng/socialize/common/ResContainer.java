// Stand-in for the share SDK's ResContainer, which no registry serves: looks up a resource id by
// type and name in the app's own package.
package com.umeng.socialize.common;

import android.content.Context;

public final class ResContainer {
    private ResContainer() {
    }

    /**
     * Returns the id of the resource (0 when there is none).
     */
    public static int getResourceId(Context context, String type, String name) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
