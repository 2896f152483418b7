// Stand-in for ShareSDK's PlatformDb: the authorised account of one platform, kept in the app's preferences.
package cn.sharesdk.framework;

import android.content.Context;
import android.content.SharedPreferences;

public class PlatformDb {

    private final SharedPreferences prefs;

    private PlatformDb(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    static PlatformDb of(Context context, String platform) {
        return new PlatformDb(context.getSharedPreferences("sharesdk_" + platform, Context.MODE_PRIVATE));
    }

    void save(String id, String name, String icon) {
        // Gender is always stored as "m" here; ShareSDK keeps what the platform reports.
        prefs.edit().putString("id", id).putString("name", name).putString("icon", icon).putString("gender", "m").commit();
    }

    public String getUserId() {
        return prefs.getString("id", null);
    }

    public String getUserName() {
        return prefs.getString("name", null);
    }

    public String getUserGender() {
        return prefs.getString("gender", null);
    }

    public String getUserIcon() {
        return prefs.getString("icon", null);
    }

    public void removeAccount() {
        prefs.edit().clear().commit();
    }
}
