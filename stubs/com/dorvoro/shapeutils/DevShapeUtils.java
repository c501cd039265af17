// Replacement for the shape utility library's DevShapeUtils, which no registry serves: init only
// keeps the application context.
package com.dorvoro.shapeutils;

import android.app.Application;
import android.content.Context;

public final class DevShapeUtils {
    private static Context appContext;

    private DevShapeUtils() {
    }

    public static void init(Application application) {
        appContext = application.getApplicationContext();
    }
}
