/*
 * Offers four share targets (WeChat Moments, WeChat friend, QQ and Sina Weibo) for a title, text,
 * image URL and link that arrive as Intent extras. onCreate binds the views, reads the extras,
 * wires the clicks and obtains one ShareSDK Platform per target, with this activity as each one's
 * listener. A click fills the shared ShareParams for that target, shows a loading dialog and
 * starts the share. The SDK's complete, error and cancel callbacks become Messages with arg1 set
 * to 1, 2 or 3. handleMessage uses that code to dismiss the progress, toast when needed and close
 * the screen.
 */
package com.briveren.ikrapp;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.mob.tools.utils.UIHandler;
import com.briveren.ikrapp.base.AppContext;
import com.briveren.ikrapp.base.BaseActivity;
import com.telvetec.appsdk.util.CommonUtils;
import com.lorrivex.mtk.log.Log2;

import java.util.HashMap;

/**
 * 分享Activity
 */
public class ShareActivity extends BaseActivity implements
        Handler.Callback, PlatformActionListener, OnClickListener {

    @Bind(R.id.iv_close)
    ImageView ivClose;

    @Bind(R.id.tv_share_friends)
    TextView tvShareFriends;
    @Bind(R.id.tv_share_weixin)
    TextView tvShareWeixin;
    @Bind(R.id.tv_share_qq)
    TextView tvShareQq;
    @Bind(R.id.tv_share_sina)
    TextView tvShareSina;

    private String shareTitle;
    private String shareText;
    private String shareImageUrl;
    private String shareUrl;

    /**
     * Assigned only in the failure branch of handleMessage, just before it is shown as a toast.
     */
    private String resultMessage;

    /**
     * Filled in by initShareSdk. Each platform gets this activity as its listener, so all four
     * report back to the same three callbacks.
     */
    Platform wechatMomentsPlatform = null;
    Platform wechatPlatform = null;
    Platform qqPlatform = null;
    Platform sinaWeiboPlatform = null;

    /**
     * A single parameter object reused for every target; prepareShareParams rewrites its fields
     * before each share.
     */
    Platform.ShareParams shareParams;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_share);

        // Must run before setClickListeners, which dereferences the bound views.
        ButterKnife.bind(this);

        readIntentExtras();
        setClickListeners();
        initShareSdk();
    }

    /**
     * Maps the type chosen in onClick to the fields that target needs. Types 1 to 3 get title,
     * text, image URL, and the link as both URL and title URL. Type 4 appends the link to the text
     * after a space, so text "Hi" with url "U" becomes "Hi U". Any other value leaves the params
     * untouched.
     */
    private void prepareShareParams(int platformType) {
        switch (platformType) {
            case 1: // 朋友圈
            case 2: // 微信好友
            case 3: // QQ
                shareParams.setTitle(shareTitle);
                shareParams.setText(shareText);
                shareParams.setImageUrl(shareImageUrl);
                shareParams.setUrl(shareUrl);
                shareParams.setTitleUrl(shareUrl);
                break;
            case 4: // 新浪微博
                if (isSinaWeiboInstalled()) { // 安装了微博
                    shareParams.setText(shareText + " " + shareUrl);
                    shareParams.setImageUrl(shareImageUrl);
                } else {
                    shareParams.setText(shareText + " " + shareUrl);
                    shareParams.setImageUrl(shareImageUrl);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 读取Intent中的分享信息
     */
    private void readIntentExtras() {
        // A missing extra leaves its field null; in the Weibo case a null is concatenated into the
        // text as the word "null".
        shareTitle = getIntent().getStringExtra("title");
        shareText = getIntent().getStringExtra("text");
        shareImageUrl = getIntent().getStringExtra("imageUrl");
        shareUrl = getIntent().getStringExtra("url");
    }

    private void setClickListeners() {
        ivClose.setOnClickListener(this);

        tvShareFriends.setOnClickListener(this);
        tvShareWeixin.setOnClickListener(this);
        tvShareQq.setOnClickListener(this);
        tvShareSina.setOnClickListener(this);
    }

    private void initShareSdk() {
        // The SDK is initialised before any getPlatform call below.
        ShareSDK.initSDK(this);

        wechatMomentsPlatform = ShareSDK.getPlatform(this, WechatMoments.NAME);
        wechatPlatform = ShareSDK.getPlatform(this, Wechat.NAME);
        qqPlatform = ShareSDK.getPlatform(this, QQ.NAME);
        sinaWeiboPlatform = ShareSDK.getPlatform(this, SinaWeibo.NAME);

        wechatMomentsPlatform.setPlatformActionListener(this);
        wechatPlatform.setPlatformActionListener(this);
        qqPlatform.setPlatformActionListener(this);
        sinaWeiboPlatform.setPlatformActionListener(this);

        // 初始化分享参数
        shareParams = new Platform.ShareParams();
        shareParams.setShareType(1);

        shareParams.setShareType(2);

        shareParams.setShareType(4);
    }

    @Override
    public void onClick(View v) {
        // Each share branch runs prepareShareParams before share, so the params match the tapped
        // target. It also shows the loading dialog that handleMessage dismisses once the result
        // arrives.
        switch (v.getId()) {
            case R.id.iv_close:
            	finish();
                break;

            // 朋友圈分享
            case R.id.tv_share_friends:
                prepareShareParams(1);
                showLoadingDialog();
                wechatMomentsPlatform.share(shareParams);
                break;

            // QQ分享
            case R.id.tv_share_qq:
                prepareShareParams(3);
                showLoadingDialog();
                qqPlatform.share(shareParams);
                break;

            // 微信好友分享
            case R.id.tv_share_weixin:
                prepareShareParams(2);
                showLoadingDialog();
                wechatPlatform.share(shareParams);
                break;

            // 新浪微博分享
            case R.id.tv_share_sina:
                prepareShareParams(4);
                showLoadingDialog();
                sinaWeiboPlatform.share(shareParams);
                break;
        }
    }

    private boolean isSinaWeiboInstalled() {
        // Checks by package name whether the Weibo client is installed; only the Weibo case of
        // prepareShareParams uses the result.
        if (CommonUtils.isPackageInstalled(this, "com.sina.weibo")) {// 安装了微博
            return true;
        }
        return false;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Runs for every result, so the loading dialog from onClick closes whether the share
        // succeeded, failed or was cancelled.
        dismissProgress();

        switch (msg.arg1) {
            case 1: // 分享成功
            	AppContext.getInstance().showToastById(R.string.share_success);
                finish();
                break;
            case 2: // 分享失败
                // Failures are told apart by the simple class name of the exception in msg.obj,
                // which onError always sets. Both WeChat-specific names map to the not-installed
                // message, and any other name maps to the generic failure text.
                if ("WechatClientNotExistException".equals(msg.obj.getClass().getSimpleName())) {
                    resultMessage = getString(R.string.share_err_wechat_not_installed);
                } else if ("WechatTimelineNotSupportedException".equals(msg.obj.getClass().getSimpleName())) {
                    resultMessage = getString(R.string.share_err_wechat_not_installed);
                } else {
                    resultMessage = getString(R.string.share_failed);
                }
                AppContext.getInstance().showToast(resultMessage);
                finish();
                break;
            case 3: // 用户取消分享
            	finish();
                break;
        }

        // Returning true marks the message as handled.
        return true;
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> stringObjectHashMap) {
        // arg1 1 means success. arg2 carries the SDK's action code, which handleMessage ignores.
        // UIHandler hands the message to this activity's handleMessage, so the toast and finish
        // happen there rather than inside the SDK callback.
        Message msg = new Message();
        msg.arg1 = 1;
        msg.arg2 = i;
        UIHandler.sendMessage(msg, this);
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        // The exception's class name and its message are logged as two separate error entries
        // before the failure is reported.
        throwable.printStackTrace();

        Log2.untaggedErrorEntry()
                .append(throwable.getClass().getSimpleName())
                .submit();

        Log2.untaggedErrorEntry()
                .append(throwable.getMessage())
                .submit();

        // 以下是平台上出现的分享异常
        Message msg = new Message();
        // arg1 2 selects the failure branch, and the Throwable travels in obj for the class-name
        // check.
        msg.arg1 = 2;
        msg.arg2 = i;
        msg.obj = throwable;
        UIHandler.sendMessage(msg, this);
    }

    @Override
    public void onCancel(Platform platform, int i) {
        Message msg = new Message();
        // arg1 3 selects the cancel branch, which closes the screen without a toast.
        msg.arg1 = 3;
        msg.arg2 = i;
        UIHandler.sendMessage(msg, this);
    }
}
