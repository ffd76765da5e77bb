/*
 * Holds default option values as public mutable fields: feature flags, coin prices, download
 * links, an ad SDK's ids and the keyword strings for each app's red packets. It also builds share
 * links from these values. Both link builders read the login state and the account uid through
 * RPConfigSingleton's accountManager, so that singleton must be ready first. When the user is not
 * logged in, both return the plain shareLink.
 */
package com.lordarex.redpaper.data;

import com.lordarex.libmars.common.MarsConfig;
import com.lordarex.redpaper.application.RPConfigSingleton;

import java.net.URLEncoder;

public class WXOptions {
	
	public boolean forceShare = true;
	public int vipCoins= 88;
	public int vipCoins_half = 58;
	
	public boolean enableApps1=false;
	public boolean enableApps2=false;
	public boolean enableApps7=true;
	public boolean enableApps8=false;
	public boolean enableApps9=false;
	public boolean enableApps10 = false;
	public boolean enableApps11 = false;
	public boolean enableApps12 = false;
	public boolean enableApps16 = false;
	public boolean enableApps17 = false;
	public boolean enableApps18 = false;
	public boolean enableApps22 = false;
	
	public boolean enableWeixinPay = true;
	public boolean enableVIP2 = false; // 是否显示可选VIP2
	public boolean enableVIP3 = false; // 是否显示可选VIP3
	public boolean enableInviteLink = true;  // 是否使用邀请赚钱长链接
	public boolean enableTuiaShare = true; // 是否允许用推啊
	
	public String shareLink = "http://t.cn/RLxeBXH";
	public String qihuDownloadUrl = "http://shouji.360.cn/360safe/101000386/360MobileSafe.apk";
	public String alipayDownloadUrl = "http://openbox.mobilem.360.cn/index/d/sid/1939";
	public String wxRedpaperKey = "[微信红包]";
	public String qqRedpaperKey = "[QQ红包]";
	public String momoRedpaperNotificationKey = "";
	
    public String gdtAppId = "YOUR_GDT_APP_ID";
    public String gdtSplashId = "YOUR_GDT_SPLASH_ID";
    public String gdtInterteristalId = "YOUR_GDT_INTERSTITIAL_ID";
	
	public String getShareLink() {
		if (RPConfigSingleton.getInstance().accountManager.isLoggedIn()) {
			return shareLink  + (shareLink.contains("?") ? "&" : "?") + "uid=" + RPConfigSingleton.getInstance().accountManager.getAccount().getUid();
		} else {
			return shareLink;
		}
	}
	
	public String getInviteShareLink() {
		// Requires both login and enableInviteLink; if either is false, the plain shareLink is
		// returned with no uid.
		if (RPConfigSingleton.getInstance().accountManager.isLoggedIn() && enableInviteLink) {
			String baseUrl = "https://open.weixin.qq.com/connect/oauth2/authorize?" +
					"appid=%s&redirect_uri=%s&response_type=code&scope=snsapi_userinfo&state=STATE#wechat_redirect";
			String appid = "YOUR_WX_APP_ID";
			String baseNotifyUrl = "http://api.example/rpaccount/callback/";
			
			// The test-server switch changes the app id and the callback host together, so they
			// stay paired.
			if (MarsConfig.useTestServer) {
				appid = "YOUR_TEST_WX_APP_ID";
				baseNotifyUrl = "http://203.0.113.10/testrpaccount/callback/";
			}
			
			// The path segments are the app config's appId, the WeChat appid, the channel, a
			// literal 0 and the uid, followed by invite_wx_register.do.
			String notifyUrl = baseNotifyUrl + RPConfigSingleton.getInstance().getAppConfig().appId + "/" + appid + "/" + 
								RPConfigSingleton.getInstance().getChannel() + "/0/" + RPConfigSingleton.getInstance().accountManager.getAccount().getUid() + "/invite_wx_register.do";
			
			// The package_name query is appended before encoding, so the whole callback, including
			// its "?", becomes a single percent-encoded redirect_uri value; the one-argument
			// encode uses the platform default charset.
			notifyUrl = URLEncoder.encode(notifyUrl + "?package_name=" + RPConfigSingleton.getInstance().getPackageName());
			// Fills the two %s in order: the appid, then the encoded redirect.
			return String.format(baseUrl, appid, notifyUrl);			
		} else {
			return shareLink;
		}
	}

	/**
	 * Reports only enableApps22; the other enableApps flags are not consulted here.
	 */
	public boolean enableApp() {
		return enableApps22;
	}

}
