// Stand-in for ShareSDK's WeChat callback activity. WeChat opens it with a message in its intent:
// the extra "command" is "get" when WeChat asks the app for a message and "show" when it shows
// one, and an "extInfo" extra is carried by an app extend object. The message is handed to the
// matching callback when the screen is created, and the screen then closes.
package cn.sharesdk.wechat.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class WechatHandlerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        WXMediaMessage msg = new WXMediaMessage();
        if (intent.hasExtra("extInfo")) {
            WXAppExtendObject extend = new WXAppExtendObject();
            extend.extInfo = intent.getStringExtra("extInfo");
            msg.mediaObject = extend;
        }
        // Reads a plain "command" extra; the WeChat SDK sends its requests in its own intent
        // format, not this one.
        if ("get".equals(intent.getStringExtra("command"))) {
            onGetMessageFromWXReq(msg);
        } else if ("show".equals(intent.getStringExtra("command"))) {
            onShowMessageFromWXReq(msg);
        }
        finish();
    }

    public void onGetMessageFromWXReq(WXMediaMessage msg) {
    }

    public void onShowMessageFromWXReq(WXMediaMessage msg) {
    }
}
