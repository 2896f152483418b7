// Stand-in for ShareSDK's WeChat platform.
package cn.sharesdk.wechat.friends;

import android.content.Context;

import cn.sharesdk.framework.Platform;

import java.util.HashMap;

public class Wechat extends Platform {

    public static final String NAME = "Wechat";

    public Wechat(Context context) {
        super(context, NAME);
    }

    @Override
    protected HashMap<String, Object> userMap(String id, String name, String icon) {
        HashMap<String, Object> res = new HashMap<String, Object>();
        res.put("openid", id);
        res.put("nickname", name);
        // Sex is always 1 and headimgurl always null in this stub, whatever the account.
        res.put("sex", Integer.valueOf(1));
        res.put("headimgurl", icon);
        return res;
    }
}
