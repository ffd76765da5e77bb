/*
 * Empty RPActivity subclass that the guide enters in default mode.
 */
package com.lordarex.redpaper;

public class MainActivity extends RPActivity {
}
