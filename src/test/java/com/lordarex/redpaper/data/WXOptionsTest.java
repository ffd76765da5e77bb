/*
 * Unit tests for WXOptions link building, driven by the shared account manager and the MarsConfig
 * test-server flag; both are global, so both are reset after each test.
 */
package com.lordarex.redpaper.data;

import static org.junit.Assert.*;

import com.lordarex.libmars.common.MarsConfig;
import com.lordarex.redpaper.application.RPConfigSingleton;

import org.junit.After;
import org.junit.Test;

public class WXOptionsTest {

    private final WXOptions options = new WXOptions();
    /**
     * This is the singleton's own object, so setting account here changes what WXOptions sees.
     */
    private final RPConfigSingleton.AccountManager accounts = RPConfigSingleton.getInstance().accountManager;

    @After
    public void signOut() {
        accounts.account = null;
        MarsConfig.useTestServer = false;
    }

    @Test
    public void shareLinkCarriesUidWhenSignedIn() {
        assertEquals(options.shareLink, options.getShareLink());
        accounts.account = new RPConfigSingleton.Account("42");
        // Once signed in, the uid is appended as a query parameter: uid 42 gives shareLink plus
        // ?uid=42.
        assertEquals(options.shareLink + "?uid=42", options.getShareLink());
    }

    @Test
    public void inviteLinkEncodesCallback() {
        assertEquals(options.shareLink, options.getInviteShareLink());
        accounts.account = new RPConfigSingleton.Account("42");
        // The URL-encoded redirect_uri embeds the placeholder app ids, a channel segment, the uid
        // 42 and the package name.
        assertEquals("https://open.weixin.qq.com/connect/oauth2/authorize?appid=YOUR_WX_APP_ID&redirect_uri=http%3A%2F%2F"
                + "api.example%2Frpaccount%2Fcallback%2FYOUR_APP_ID%2FYOUR_WX_APP_ID%2FHuaWei%2F0%2F42%2Finvite_wx_register.do"
                + "%3Fpackage_name%3Dcom.lordarex.redpaper.weixinrp&response_type=code&scope=snsapi_userinfo&state=STATE#wechat_redirect",
                options.getInviteShareLink());
        MarsConfig.useTestServer = true;
        // The test-server flag switches both the app id and the callback host.
        assertTrue(options.getInviteShareLink().contains("appid=YOUR_TEST_WX_APP_ID&redirect_uri=http%3A%2F%2F203.0.113.10"));
        // With invite links disabled, the plain share link comes back even while signed in.
        options.enableInviteLink = false;
        assertEquals(options.shareLink, options.getInviteShareLink());
    }

    @Test
    public void enableAppFollowsEnableApps22() {
        options.enableApps22 = true;
        assertTrue(options.enableApp());
    }

}
