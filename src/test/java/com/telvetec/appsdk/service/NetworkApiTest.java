package com.telvetec.appsdk.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import backend.Backend;

import com.telvetec.appsdk.Await;
import com.telvetec.appsdk.common.BaseApp;
import com.telvetec.appsdk.network.model.AddFavoriteAck;
import com.telvetec.appsdk.network.model.AddFavoriteArg;
import com.telvetec.appsdk.network.model.GetFavoriteAck;
import com.telvetec.appsdk.network.model.GetFavoriteArg;
import com.telvetec.appsdk.network.model.GetIndexBottomAck;
import com.telvetec.appsdk.network.model.GetIndexBottomArg;
import com.telvetec.appsdk.network.model.GetUserInfoAck;
import com.telvetec.appsdk.network.model.GetUserInfoArg;
import com.telvetec.appsdk.network.model.GetVericodeAck;
import com.telvetec.appsdk.network.model.GetVericodeArg;
import com.telvetec.appsdk.network.model.RegisterAck;
import com.telvetec.appsdk.network.model.RegisterArg;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.ServerSocket;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class)
public class NetworkApiTest {

    private Backend backend;
    private final NetworkApi api = new ServiceHolder().getApi();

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

    @Test
    public void sessionFromRegisterIsKeptForLaterRequests() throws Exception {
        GetVericodeArg codeArg = new GetVericodeArg();
        codeArg.setMobile("13800000001");
        codeArg.setVeriType(1);
        Await<GetVericodeAck> sent = new Await<GetVericodeAck>();
        api.getVericode(codeArg, sent);
        assertEquals(1, sent.get().getRecode());

        RegisterArg register = new RegisterArg();
        register.setMobile("13800000001");
        register.setPassword("secret");
        register.setVeriCode(backend.codeFor("13800000001", 1));
        Await<RegisterAck> registered = new Await<RegisterAck>();
        api.register(register, registered);
        assertEquals(registered.get().getMsg(), 1, registered.get().getRecode());

        Await<GetUserInfoAck> info = new Await<GetUserInfoAck>();
        api.getUserInfo(new GetUserInfoArg(), info);
        assertEquals(1, info.get().getRecode());
        assertEquals("13800000001", info.get().getUser().getMobile());

        AddFavoriteArg favorite = new AddFavoriteArg();
        favorite.setId(2);
        Await<AddFavoriteAck> added = new Await<AddFavoriteAck>();
        api.addFavorite(favorite, added);
        assertTrue(added.get().getData().getFavoriteId() > 0);

        GetFavoriteArg list = new GetFavoriteArg();
        list.setPage(1);
        list.setRows(20);
        Await<GetFavoriteAck> favorites = new Await<GetFavoriteAck>();
        api.getFavorite(list, favorites);
        assertEquals(1, favorites.get().getFavoriteData().size());
        assertEquals(2, favorites.get().getFavoriteData().get(0).getArticleId());
        assertEquals(added.get().getData().getFavoriteId(), favorites.get().getFavoriteData().get(0).getId());
    }

    @Test
    public void aWrongCodeIsRefusedWithTheServersMessage() throws Exception {
        RegisterArg register = new RegisterArg();
        register.setMobile("13800000002");
        register.setPassword("secret");
        register.setVeriCode("000000");
        Await<RegisterAck> registered = new Await<RegisterAck>();
        api.register(register, registered);
        assertFalse(registered.get().getRecode() == 1);
        assertEquals("Wrong verification code", registered.get().getMsg());
    }

    @Test
    public void anUnreachableServerGivesRecode802() throws Exception {
        ServerSocket socket = new ServerSocket(0);
        int closedPort = socket.getLocalPort();
        socket.close();
        System.setProperty("ikrapp.server", "http://127.0.0.1:" + closedPort);

        Await<GetIndexBottomAck> reply = new Await<GetIndexBottomAck>();
        api.getIndexBottom(new GetIndexBottomArg(), reply);
        assertEquals(-802, reply.get().getRecode());
    }
}
