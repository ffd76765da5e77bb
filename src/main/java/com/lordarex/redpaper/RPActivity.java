/*
 * Base activity with two shortcuts: start another activity by its class, and show a short toast.
 */
package com.lordarex.redpaper;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

public class RPActivity extends Activity {

    public void startActivity(Class<?> activityClass) {
        startActivity(new Intent(this, activityClass));
    }

    public void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

}
