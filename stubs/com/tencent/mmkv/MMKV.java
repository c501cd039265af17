// Stand-in for MMKV, whose served build needs a native library that cannot load here: only
// initialize, which prepares the storage directory.
package com.tencent.mmkv;

import android.content.Context;

import java.io.File;

public class MMKV {
    private MMKV() {
    }

    /**
     * Creates {@code <filesDir>/mmkv} if missing and returns its absolute path.
     */
    public static String initialize(Context context) {
        File dir = new File(context.getFilesDir(), "mmkv");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            android.util.Log.w("MMKV", "cannot create " + dir);
        }
        return dir.getAbsolutePath();
    }
}
