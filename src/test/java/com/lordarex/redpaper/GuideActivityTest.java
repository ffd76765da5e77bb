/*
 * Robolectric tests that launch GuideActivity through the app's launcher intent with a chosen
 * enabled-services value. They check the five-page pager and its dots, the video and settings
 * clicks, and the enter link. They also check that resuming with this app's service enabled shows
 * a toast and moves on to the right main screen. Because the singleton config outlives each test,
 * the mode flag is reset afterward.
 */
package com.lordarex.redpaper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import com.lordarex.redpaper.application.RPConfigSingleton;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {

    @After
    public void resetMode() {
        // RPConfigSingleton is process-wide, so a test that turns default mode off would otherwise
        // leak into later tests.
        RPConfigSingleton.getInstance().getAppConfig().defaultMode = true;
    }

    private GuideActivity start(String services) {
        var app = RuntimeEnvironment.getApplication();
        // Written before the activity is built so that the check during setup already sees it;
        // null means no services are enabled.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES, services);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Confirms that the manifest's launcher entry is the guide itself.
        assertEquals(GuideActivity.class.getName(), launch.getComponent().getClassName());
        // setup() runs create, start and resume, so resume-time checks have already happened when
        // this returns.
        return Robolectric.buildActivity(GuideActivity.class, launch).setup().get();
    }

    private static void assertEntered(Class<?> main, GuideActivity guide) {
        // Reads the next started intent, so the main activity must be the first thing started
        // since launch.
        assertEquals(main.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }

    @Test
    public void launcherStartsGuideWithFivePagesAndDots() {
        GuideActivity guide = start(null);
        assertEquals(5, ((ViewPager) guide.findViewById(R.id.vp_container)).getAdapter().getCount());
        assertEquals(5, guide.dots.getChildCount());
        assertTrue(guide.dots.getChildAt(0).isSelected());
        assertFalse(guide.isFinishing());
    }

    @Test
    public void pageFourSelectsItsDot() {
        GuideActivity guide = start(null);
        ((ViewPager) guide.findViewById(R.id.vp_container)).setCurrentItem(3);
        assertTrue(guide.dots.getChildAt(3).isSelected());
        assertFalse(guide.dots.getChildAt(0).isSelected());
    }

    @Test
    public void videoImageOpensVideo() {
        GuideActivity guide = start(null);
        guide.guidePages[0].findViewById(R.id.iv_video).performClick();
        Intent view = shadowOf(guide).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("video/*", view.getType());
    }

    @Test
    public void enterLinkOpensMain() {
        GuideActivity guide = start(null);
        guide.guidePages[4].findViewById(R.id.guide_enter).performClick();
        assertEntered(MainActivity.class, guide);
    }

    @Test
    public void otherModeRelabelsAndOpensAlihbMain() {
        RPConfigSingleton.getInstance().getAppConfig().defaultMode = false;
        GuideActivity guide = start("com.lordarex.redpaper/.Service");
        // In non-default mode the last page's button gets different text and its enter link is
        // hidden.
        assertEquals("开启抢红包之旅", ((Button) guide.guidePages[4].findViewById(R.id.guide_btn)).getText().toString());
        assertEquals(View.GONE, guide.guidePages[4].findViewById(R.id.guide_enter).getVisibility());
        // With the service enabled and default mode off, resume goes to AlihbMainActivity instead
        // of MainActivity.
        assertEntered(AlihbMainActivity.class, guide);
    }

    @Test
    public void buttonOpensAccessibilitySettings() {
        GuideActivity guide = start(null);
        guide.guidePages[4].findViewById(R.id.guide_btn).performClick();
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(guide).getNextStartedActivity().getAction());
    }

    @Test
    public void resumeWithServiceOnEntersMain() {
        // This app's service is second in the colon-separated list, which exercises the ':'-prefix
        // match.
        GuideActivity guide = start("com.other/.Service:com.lordarex.redpaper/.Service");
        assertEquals("已成功设置，进入主界面中", ShadowToast.getTextOfLatestToast());
        assertEntered(MainActivity.class, guide);
    }

    @Test
    public void resumeWithOtherAppsServiceStays() {
        // Another package's service doesn't count, so no toast is shown and the guide stays open.
        GuideActivity guide = start("com.other/.Service");
        assertFalse(guide.isFinishing());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

}
