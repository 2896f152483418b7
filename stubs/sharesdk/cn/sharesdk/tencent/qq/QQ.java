// Stand-in for ShareSDK's QQ platform.
package cn.sharesdk.tencent.qq;

import android.content.Context;

import cn.sharesdk.framework.Platform;

import java.util.HashMap;

public class QQ extends Platform {

    public static final String NAME = "QQ";

    public QQ(Context context) {
        super(context, NAME);
    }

    @Override
    protected HashMap<String, Object> userMap(String id, String name, String icon) {
        HashMap<String, Object> res = new HashMap<String, Object>();
        res.put("nickname", name);
        // Gender is a fixed value, and the figure entries are built from the id, not real image
        // addresses.
        res.put("gender", "男");
        res.put("figureurl_qq_1", "qq/" + id + "/40");
        res.put("figureurl_qq_2", "qq/" + id + "/100");
        return res;
    }
}
