/*
 * Drives the registration, profile, trait and password reset screens under Robolectric against the
 * test backend from AppTest, and checks what each step leaves on the server or in the shared login
 * state. The helpers inherited from AppTest (type, click, waitFor, waitForStarted, waitForToast,
 * logIn, register) poll until the app's asynchronous replies arrive. This lets each test read as a
 * user's sequence of taps. The backend keeps the SMS codes it issues, and the tests read them back
 * with codeFor instead of from a phone. Each test uses its own phone number.
 */
package com.briveren.ikrapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import com.telvetec.appsdk.Await;
import com.telvetec.appsdk.account.LoginManager;
import com.telvetec.appsdk.common.BaseApp;
import com.telvetec.appsdk.network.model.GetUserInfoAck;
import com.telvetec.appsdk.network.model.GetUserInfoArg;
import com.telvetec.appsdk.network.model.GetUserTraitAck;
import com.telvetec.appsdk.network.model.GetUserTraitArg;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

public class RegisterTest extends AppTest {

    @Test
    public void registeringWithTheSmsCodeLogsInAndAsksForTheProfile() throws Exception {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.et_phone, "13600000001");
        click(register, R.id.btn_get_verify_code);
        // The code request is answered asynchronously, and codeFor returns null until the backend
        // has issued a code for this number and type 1, so the test polls before reading it.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return backend.codeFor("13600000001", 1) != null;
            }
        });
        type(register, R.id.et_verify_code, backend.codeFor("13600000001", 1));
        type(register, R.id.et_password, "abc123");
        // The repeat field differs from the password by one character, so the tap must stop at the
        // mismatch toast and not open the next screen.
        type(register, R.id.et_password_again, "abc124");
        click(register, R.id.btn_instant_register);
        waitForToast(register.getString(R.string.password_is_not_consistent));

        // Only the repeat field is corrected; the same SMS code typed earlier is used for the
        // second, successful attempt.
        type(register, R.id.et_password_again, "abc123");
        click(register, R.id.btn_instant_register);
        // Registering counts as done only when both hold: the profile screen has started, and the
        // shared LoginManager state reports a login.
        waitForStarted(FillUserInfoActivity.class);
        assertTrue(LoginManager.getInstance().getUserInfo().isLoggedIn());
    }

    @Test
    public void theProfileAndTraitsFilledAfterRegisteringReachTheServer() throws Exception {
        // The profile saved below is read back through the service API for the current session, so
        // an account is logged in first.
        logIn("13600000002", "abc123");
        FillUserInfoActivity fill = Robolectric.buildActivity(FillUserInfoActivity.class).setup().get();
        click(fill, R.id.rbtn_man);
        type(fill, R.id.et_nickname, "Mei");
        click(fill, R.id.btn_fill_next);
        // The intent that started the trait screen is kept and handed to buildActivity below, so
        // the trait screen gets the same extras the profile screen sent.
        Intent next = waitForStarted(ChooseTraitActivity.class);
        Await<GetUserInfoAck> info = new Await<GetUserInfoAck>();
        BaseApp.getService().getApi().getUserInfo(new GetUserInfoArg(), info);
        assertEquals("Mei", info.get().getUser().getNickName());
        // The rbtn_man choice must arrive on the server as isSex() true.
        assertTrue(info.get().getUser().isSex());

        final ChooseTraitActivity traits = Robolectric.buildActivity(ChooseTraitActivity.class, next).setup().get();
        final GridView grid = (GridView) traits.findViewById(R.id.gv_user_trait);
        // The trait list fills asynchronously, and asking the adapter for position 1 before that
        // would fail, so the test waits for a non-empty adapter.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return grid.getAdapter().getCount() > 0;
            }
        });
        // Only the row at index 1 is ticked, which is why the server must report entry 0
        // unselected and entry 1 selected.
        View second = grid.getAdapter().getView(1, null, grid);
        click(second, R.id.ctv_name);
        click(traits, R.id.btn_fill_next);
        // The server is read only after the trait screen has finished, so the saved traits are
        // checked after the screen has completed its work.
        waitForFinishing(traits);
        Await<GetUserTraitAck> saved = new Await<GetUserTraitAck>();
        BaseApp.getService().getApi().getUserTrait(new GetUserTraitArg(), saved);
        assertFalse(saved.get().getData().get(0).isSelected());
        assertTrue(saved.get().getData().get(1).isSelected());
    }

    @Test
    public void backOnTheTraitsAfterRegisteringOpensTheMainScreenOnce() throws Exception {
        // The screen is started directly with extra from_id set to 1, the case the test name ties
        // to arriving from registration.
        ChooseTraitActivity traits = Robolectric.buildActivity(ChooseTraitActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChooseTraitActivity.class).putExtra("from_id", 1)).setup().get();
        traits.onBackPressed();
        assertTrue(traits.isFinishing());
        // getNextStartedActivity removes the intent it returns. So the first call must give
        // MainActivity and the second must give null, proving the main screen was started exactly
        // once.
        assertEquals(MainActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aForgottenPasswordIsResetWithTheSmsCode() throws Exception {
        // The account is created with the old password before the reset starts.
        register("13600000003", "old123");
        FindBackPasswordActivity find = Robolectric.buildActivity(FindBackPasswordActivity.class).setup().get();
        type(find, R.id.et_phone, "13600000003");
        click(find, R.id.btn_get_verify_code);
        // The reset screen's code request is checked under type 2, where registration used type 1.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return backend.codeFor("13600000003", 2) != null;
            }
        });
        type(find, R.id.et_verify_code, backend.codeFor("13600000003", 2));
        type(find, R.id.et_password, "new123");
        type(find, R.id.et_password_again, "new123");
        click(find, R.id.btn_change_confirm);
        waitForToast(find.getString(R.string.find_success));
        assertTrue(find.isFinishing());

        // Clearing the in-memory login means the following login must succeed with the new
        // password through the server.
        LoginManager.getInstance().clearUserInfo();
        logInAgain("13600000003", "new123");
    }
}
