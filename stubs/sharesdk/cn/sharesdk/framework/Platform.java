// Stand-in for ShareSDK's Platform: authorising completes with a local account for the platform,
// kept in its PlatformDb; sharing checks its params; each call reports once, on a background thread.
package cn.sharesdk.framework;

import android.content.Context;

import java.util.HashMap;

public abstract class Platform {

    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;

    private final String name;
    private final PlatformDb db;
    private PlatformActionListener listener;

    protected Platform(Context context, String name) {
        this.name = name;
        this.db = PlatformDb.of(context, name);
    }

    public String getName() {
        return name;
    }

    /** The platform's raw user map for a local account; share-only platforms have none. */
    protected HashMap<String, Object> userMap(String id, String name, String icon) {
        return new HashMap<String, Object>();
    }

    public PlatformDb getDb() {
        return db;
    }

    public boolean isAuthValid() {
        return db.getUserId() != null;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /**
     * Empty here, so the flag is ignored; in ShareSDK it switches single sign-on through the
     * platform's own app off or on.
     */
    public void SSOSetting(boolean disableSSO) {
    }

    /** Authorises a local account, with no avatar, for this platform and reports its user map. */
    public void showUser(String account) {
        // No real sign-in happens: a random local id is saved and reported, where ShareSDK
        // authorises the user with the platform itself.
        final String id = getName().toLowerCase() + "-" + Long.toHexString(Double.doubleToLongBits(Math.random()));
        final String name = getName() + " user";
        db.save(id, name, null);
        report(ACTION_USER_INFOR, userMap(id, name, null), null);
    }

    public void share(ShareParams params) {
        if (params.title == null && params.text == null && params.url == null) {
            report(ACTION_SHARE, null, new IllegalArgumentException("nothing to share"));
        } else {
            report(ACTION_SHARE, new HashMap<String, Object>(), null);
        }
    }

    public void removeAccount() {
        db.removeAccount();
    }

    /**
     * removeCookie is ignored; both overloads only clear the saved account.
     */
    public void removeAccount(boolean removeCookie) {
        db.removeAccount();
    }

    private void report(final int action, final HashMap<String, Object> res, final Throwable error) {
        final PlatformActionListener target = listener;
        if (target == null) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (error != null) {
                    target.onError(Platform.this, action, error);
                } else {
                    target.onComplete(Platform.this, action, res);
                }
            }
        }).start();
    }

    public static class ShareParams {
        String title;
        String text;
        String url;
        String imageUrl;
        String titleUrl;
        int shareType;

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setTitleUrl(String titleUrl) {
            this.titleUrl = titleUrl;
        }
    }
}
