/*
 * Shows a five-page swipeable onboarding guide with a row of indicator dots, then sends the user
 * to one of two main screens depending on whether RPConfigSingleton is in default mode. setupViews
 * fills guidePages before the adapter and page-change listener are attached, and both of those are
 * built from this activity. The page buttons either open the accessibility settings or enter the
 * main screen directly. onResume checks the accessibility state on every resume, so coming back
 * from the settings screen with it enabled closes the guide and enters the main screen.
 */
package com.lordarex.redpaper;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordarex.redpaper.application.RPConfigSingleton;
import com.lordarex.redpaper.utils.AccessibilityHelper;

public class GuideActivity extends RPActivity {

    /**
     * Fixed at five slots; addDots takes its length, so there is one dot per page.
     */
    View guidePages[] = new View[5];
    LinearLayout dots;

    private ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        setupViews();
    }

    private void setupViews() {
        viewPager = findViewById(R.id.vp_container);
        LayoutInflater inflater = getLayoutInflater();
        View p = inflater.inflate(R.layout.guide_1, null);
        guidePages[0] = p;

        ImageView videoView = p.findViewById(R.id.iv_video);
        videoView.setOnClickListener( new VideoClickListener(this));

        p = inflater.inflate(R.layout.guide_2, null);
        guidePages[1] = p;

        p = inflater.inflate(R.layout.guide_3, null);
        guidePages[2] = p;

        p = inflater.inflate(R.layout.guide_4, null);
        guidePages[3] = p;

        p = inflater.inflate(R.layout.guide_5, null);
        // In non-default mode the last page's button is relabelled and the separate enter text is
        // hidden, leaving the button as the way forward.
        if (!RPConfigSingleton.isDefaultMode()) {
            Button btn = p.findViewById(R.id.guide_btn);
            btn.setText("开启抢红包之旅");
            TextView tv = p.findViewById(R.id.guide_enter);
            tv.setVisibility(View.GONE);
        }
        guidePages[4] = p;

        dots = findViewById(R.id.guide_dots);

        addDots(guidePages.length);
        viewPager.setAdapter(new GuidePagerAdapter(this));
        viewPager.setOnPageChangeListener(new GuidePageChangeListener(this));
    }

    private void addDots(int count) {
        for (int i = 0; i < count; i++) {
            dots.addView(createDotView());
        }
        // Marks the first dot to match the pager's starting page; this needs count to be at least
        // one, which holds here because count is 5.
        dots.getChildAt(0).setSelected(true);
    }

    private View createDotView() {
        LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
        return inflater.inflate(R.layout.layout_dot, null);
    }

    public void onEnterClick(View view) {
        enterMain();
    }

    public void onAccessibilitySettingClick(View view) {
        // 如果api level 16或以上，提供快捷设置入口，否则直接进入app
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            AccessibilityHelper.openAccessibilitySettings(this);
        } else {
            enterMain();
        }
    }

    private void enterMain() {
        // The same mode check as in setupViews chooses the target, so the last page's wording and
        // the screen it leads to stay consistent.
        if (RPConfigSingleton.isDefaultMode()) {
            startActivity(MainActivity.class);
        } else {
            startActivity(AlihbMainActivity.class);
        }

        // Finishing removes the guide from the back stack, so pressing back on the main screen
        // does not return here.
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 从设置页返回时，若已开启无障碍服务则直接进入主界面
        if (AccessibilityHelper.isAccessibilityEnabled(this)) {
            showToast("已成功设置，进入主界面中");
            finish();
            enterMain();
        }
    }

}
