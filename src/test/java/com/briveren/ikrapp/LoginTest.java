/*
 * Covers the entry flow: intro slides to the login choice, browsing as a guest, a phone login with
 * a wrong and then the right password, and WeChat and QQ logins. Login state is read from
 * LoginManager, and the stored account from SessionPrefs. AppReceiver.receivers is checked so that
 * a destroyed login screen no longer listens for login and logout events.
 */
package com.briveren.ikrapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cn.sharesdk.tencent.qq.QQ;

import com.briveren.ikrapp.common.AppReceiver;
import com.telvetec.appsdk.account.LoginManager;
import com.telvetec.appsdk.account.SessionPrefs;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class LoginTest extends AppTest {

    @Test
    public void theSlidesLeadToTheLoginChoiceAndAGuestMayBrowse() throws Exception {
        SlideActivity slides = Robolectric.buildActivity(SlideActivity.class).setup().get();
        // The start button lives on the third slide page, index 2.
        click(slides.pageViews.get(2), R.id.btn_start);
        waitForStarted(LoginFirstActivity.class);

        LoginFirstActivity first = Robolectric.buildActivity(LoginFirstActivity.class).setup().get();
        click(first, R.id.tv_wander);
        waitForStarted(MainActivity.class);
        // The guest path must leave the user logged out.
        assertTrue(!LoginManager.getInstance().getUserInfo().isLoggedIn());
    }

    @Test
    public void aPhoneLoginOpensTheMainScreenAndIsStored() throws Exception {
        // The account is registered on the backend first, so that only the password decides the
        // outcome.
        register("13700000001", "secret1");
        // The controller is kept so the activity can be destroyed at the end.
        ActivityController<LoginActivity> screen = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = screen.get();

        type(login, R.id.et_phone, "13700000001");
        type(login, R.id.et_password, "wrong1");
        click(login, R.id.btn_login);
        // The wrong password shows the failure toast and keeps the screen open, so only the
        // password field is retyped.
        waitForToast(login.getString(R.string.service_login_fail_prompt));

        type(login, R.id.et_password, "secret1");
        click(login, R.id.btn_login);
        waitForStarted(MainActivity.class);
        assertTrue(LoginManager.getInstance().getUserInfo().isLoggedIn());
        assertEquals("13700000001", SessionPrefs.getInstance().getAccount());

        // a closed screen hears no more of logins and logouts
        screen.destroy();
        assertFalse(AppReceiver.receivers.contains(login));
    }

    @Test
    public void aThirdPartyLoginGoesThroughTheAppsServer() throws Exception {
        LoginFirstActivity first = Robolectric.buildActivity(LoginFirstActivity.class).setup().get();
        click(first, R.id.iv_login_weixin);
        waitForStarted(MainActivity.class);
        assertTrue(LoginManager.getInstance().getUserInfo().isLoggedIn());
        // The WeChat login must end with the nickname the app's server gives that platform's user.
        assertEquals("Wechat user", LoginManager.getInstance().getUserInfo().getNickName());

        first = Robolectric.buildActivity(LoginFirstActivity.class).setup().get();
        click(first, R.id.iv_login_qq);
        waitForStarted(MainActivity.class);
        assertEquals("QQ user", LoginManager.getInstance().getUserInfo().getNickName());
        // The expected avatar path is built from the same QQ platform store the login used: "qq/",
        // that user id, then "/100".
        String qqId = new QQ(first).getDb().getUserId();
        assertEquals("qq/" + qqId + "/100", LoginManager.getInstance().getUserInfo().getHeadPic());
    }
}
