/*
 * Opens the system accessibility settings and checks whether any service of this app is enabled.
 */
package com.lordarex.redpaper.utils;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

public class AccessibilityHelper {

    public static void openAccessibilitySettings(Context context) {
        context.startActivity(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS));
    }

    public static boolean isAccessibilityEnabled(Context context) {
        String services = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        // The setting lists package/class entries separated by colons; prefixing both sides with
        // ':' matches only a whole package name followed by '/', so another package's service does
        // not count.
        return services != null && (":" + services).contains(":" + context.getPackageName() + "/");
    }

}
