/*
 * Click handler that asks the system to play the guide video by sending, from the guide activity,
 * a view intent with a video MIME type.
 */
package com.lordarex.redpaper;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class VideoClickListener implements View.OnClickListener {

    private final GuideActivity activity;

    VideoClickListener(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse("http://api.example/guide.mp4"), "video/*"));
    }

}
