package com.telvetec.appsdk.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import backend.Backend;

import com.telvetec.appsdk.Await;
import com.telvetec.appsdk.common.BaseApp;
import com.telvetec.appsdk.network.model.GetVericodeAck;
import com.telvetec.appsdk.network.model.GetVericodeArg;
import com.telvetec.appsdk.network.model.RegisterAck;
import com.telvetec.appsdk.network.model.RegisterArg;
import com.telvetec.appsdk.service.NetworkApi;
import com.telvetec.appsdk.util.EncryptUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.file.Paths;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class)
public class LoginManagerTest {

    private Backend backend;
    private final BlockingQueue<Integer> results = new ArrayBlockingQueue<Integer>(4);
    private final LoginListener listener = new LoginListener() {
        @Override
        public void onLoginResult(int result) {
            results.add(result);
        }
    };

    @Before
    public void setUp() throws Exception {
        backend = Backend.start(0, Paths.get("stubs/backend/seed.tsv"));
        System.setProperty("ikrapp.server", backend.getBaseUrl());
    }

    @After
    public void tearDown() {
        backend.stop();
        System.clearProperty("ikrapp.server");
    }

    private int nextResult() throws InterruptedException {
        Integer result = results.poll(20, TimeUnit.SECONDS);
        if (result == null) {
            throw new AssertionError("no login result");
        }
        return result;
    }

    @Test
    public void passwordLoginIsStoredAndReplayedByAutoLogin() throws Exception {
        // register as the register screen does, with the transformed password
        NetworkApi api = BaseApp.getService().getApi();
        GetVericodeArg codeArg = new GetVericodeArg();
        codeArg.setMobile("13900000001");
        codeArg.setVeriType(1);
        Await<GetVericodeAck> sent = new Await<GetVericodeAck>();
        api.getVericode(codeArg, sent);
        sent.get();
        RegisterArg register = new RegisterArg();
        register.setMobile("13900000001");
        register.setPassword(EncryptUtils.encrypt("pass123"));
        register.setVeriCode(backend.codeFor("13900000001", 1));
        Await<RegisterAck> registered = new Await<RegisterAck>();
        api.register(register, registered);
        assertEquals(1, registered.get().getRecode());

        LoginManager manager = LoginManager.getInstance();
        manager.loginWithPassword("13900000001", EncryptUtils.encrypt("wrong"), listener);
        assertFalse(nextResult() == 1);
        assertFalse(manager.getUserInfo().isLoggedIn());

        manager.loginWithPassword("13900000001", EncryptUtils.encrypt("pass123"), listener);
        assertEquals(1, nextResult());
        assertEquals("13900000001", manager.getUserInfo().getMobile());
        assertTrue(SessionPrefs.getInstance().isLoginComplete());

        // the next start: nothing in memory, the stored login is replayed
        manager.getUserInfo().setLoginStatus(0);
        manager.autoLogin(listener);
        assertEquals(1, nextResult());
        assertTrue(manager.getUserInfo().isLoggedIn());

        manager.clearUserInfo();
        manager.autoLogin(listener);
        assertEquals(-806, nextResult());
    }
}
