/*
 * Drives LoginManager against the test backend: a refused and then an accepted password login, the
 * stored login being marked complete, and autoLogin replaying it after the server has dropped the
 * session. The listener puts each result into a bounded queue, and nextResult takes them one at a
 * time in call order. The test shares LoginManager's singleton state, so the order of its steps
 * matters.
 */
package com.telvetec.appsdk.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.briveren.ikrapp.AppTest;
import com.telvetec.appsdk.Await;
import com.telvetec.appsdk.common.BaseApp;
import com.telvetec.appsdk.network.model.GetUserInfoAck;
import com.telvetec.appsdk.network.model.GetUserInfoArg;
import com.telvetec.appsdk.util.EncryptUtils;

import org.junit.Test;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public class LoginManagerTest extends AppTest {

    /**
     * Holds up to four unread results; add throws if a fifth arrives before any is taken.
     */
    private final BlockingQueue<Integer> results = new ArrayBlockingQueue<Integer>(4);
    private final LoginListener listener = new LoginListener() {
        @Override
        public void onLoginResult(int result) {
            results.add(result);
        }
    };

    private int nextResult() throws InterruptedException {
        // Waits up to 20 seconds and fails the test with "no login result" if none arrives.
        Integer result = results.poll(20, TimeUnit.SECONDS);
        if (result == null) {
            throw new AssertionError("no login result");
        }
        return result;
    }

    @Test
    public void passwordLoginIsStoredAndReplayedByAutoLogin() throws Exception {
        register("13900000001", "pass123");

        LoginManager manager = LoginManager.getInstance();
        manager.loginWithPassword("13900000001", EncryptUtils.encrypt("wrong"), listener);
        // Only success (1) is pinned; a refusal may report any other code.
        assertFalse(nextResult() == 1);
        assertFalse(manager.getUserInfo().isLoggedIn());

        manager.loginWithPassword("13900000001", EncryptUtils.encrypt("pass123"), listener);
        assertEquals(1, nextResult());
        assertEquals("13900000001", manager.getUserInfo().getMobile());
        assertTrue(SessionPrefs.getInstance().isLoginComplete());

        // the next start: the service comes up and the server drops the stored login's session,
        // nothing is in memory, and the stored login is replayed
        BaseApp.getInstance().onServiceReady();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // One served logout means the server has dropped the session created by the
                // password login.
                return backend.served("/user/userLogout.action") == 1;
            }
        });
        Await<GetUserInfoAck> info = new Await<GetUserInfoAck>();
        BaseApp.getService().getApi().getUserInfo(new GetUserInfoArg(), info);
        // After that logout, a user info request is answered with -806.
        assertEquals(-806, info.get().getRecode());
        manager.getUserInfo().setLoginStatus(0);
        manager.autoLogin(listener);
        assertEquals(1, nextResult());
        assertTrue(manager.getUserInfo().isLoggedIn());

        manager.clearUserInfo();
        // With the stored login cleared, autoLogin reports the same -806 code the server gave
        // above.
        manager.autoLogin(listener);
        assertEquals(-806, nextResult());
    }
}
