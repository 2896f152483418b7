// Stand-in for ShareSDK's Sina Weibo platform.
package cn.sharesdk.sina.weibo;

import android.content.Context;

import cn.sharesdk.framework.Platform;

import java.util.HashMap;

public class SinaWeibo extends Platform {

    public static final String NAME = "SinaWeibo";

    public SinaWeibo(Context context) {
        super(context, NAME);
    }

    @Override
    protected HashMap<String, Object> userMap(String id, String name, String icon) {
        HashMap<String, Object> res = new HashMap<String, Object>();
        res.put("idstr", id);
        res.put("name", name);
        // Gender is fixed here and the avatar is always null, as showUser passes none.
        res.put("gender", "m");
        res.put("avatar_large", icon);
        return res;
    }
}
