/*
 * A process-wide static flag, false by default, that selects test-server settings.
 */
package com.lordarex.libmars.common;

public class MarsConfig {

    public static boolean useTestServer = false;

}
