/*
 * Empty RPActivity subclass that the guide enters when default mode is off.
 */
package com.lordarex.redpaper;

public class AlihbMainActivity extends RPActivity {
}
