/*
 * Holds app-wide state in one eagerly created instance: the signed-in account, an editable app
 * config, and values taken from the build. Callers change the fields directly, so a value set in
 * one place, such as defaultMode or account, is seen everywhere until it is reset.
 */
package com.lordarex.redpaper.application;

import com.lordarex.redpaper.BuildConfig;

public class RPConfigSingleton {

    private static final RPConfigSingleton instance = new RPConfigSingleton();

    public final AccountManager accountManager = new AccountManager();
    private final AppConfig appConfig = new AppConfig();

    public static RPConfigSingleton getInstance() {
        return instance;
    }

    public static boolean isDefaultMode() {
        return instance.appConfig.defaultMode;
    }

    public AppConfig getAppConfig() {
        return appConfig;
    }

    public String getChannel() {
        // The build flavor serves as the channel name.
        return BuildConfig.FLAVOR;
    }

    public String getPackageName() {
        return BuildConfig.APPLICATION_ID;
    }

    public static class AppConfig {
        public String appId = "YOUR_APP_ID";
        public boolean defaultMode = true;
    }

    public static class AccountManager {
        public Account account;

        public boolean isLoggedIn() {
            // Signed in means only that an Account object is set; its uid is not checked.
            return account != null;
        }

        public Account getAccount() {
            return account;
        }
    }

    public static class Account {
        private final String uid;

        public Account(String uid) {
            this.uid = uid;
        }

        public String getUid() {
            return uid;
        }
    }

}
