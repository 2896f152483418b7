/*
 * Calls NetworkApi directly, taken from a new ServiceHolder, against the AppTest backend, with
 * each reply awaited through Await. The first test requests a code, registers, then reads user
 * info and adds and lists a favorite. Those later calls succeed only if the session from the
 * register reply is reused. The other tests check that a wrong code passes on the server's
 * message, and that a closed port gives -802.
 */
package com.telvetec.appsdk.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.briveren.ikrapp.AppTest;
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

import org.junit.Test;

import java.net.ServerSocket;

public class NetworkApiTest extends AppTest {

    /**
     * JUnit 4 creates a new test instance for each test, so each test gets its own api.
     */
    private final NetworkApi api = new ServiceHolder().getApi();

    @Test
    public void sessionFromRegisterIsKeptForLaterRequests() throws Exception {
        GetVericodeArg codeArg = new GetVericodeArg();
        codeArg.setMobile("13800000001");
        // Type 1 here matches the type used by codeFor below.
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
        // The server's message is the assertion's failure text, so a refused registration shows
        // why.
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
        // The listed favorite's id must equal the id returned when it was added, with article 2 as
        // its articleId.
        assertEquals(added.get().getData().getFavoriteId(), favorites.get().getFavoriteData().get(0).getId());
    }

    @Test
    public void aWrongCodeIsRefusedWithTheServersMessage() throws Exception {
        RegisterArg register = new RegisterArg();
        register.setMobile("13800000002");
        register.setPassword("secret");
        // No code was ever requested for this number, so any code is wrong.
        register.setVeriCode("000000");
        Await<RegisterAck> registered = new Await<RegisterAck>();
        api.register(register, registered);
        assertFalse(registered.get().getRecode() == 1);
        assertEquals("Wrong verification code", registered.get().getMsg());
    }

    @Test
    public void anUnreachableServerGivesRecode802() throws Exception {
        // Port 0 asks the system for a free port; once the socket is closed, nothing listens there
        // and connections are refused.
        ServerSocket socket = new ServerSocket(0);
        int closedPort = socket.getLocalPort();
        socket.close();
        // The api was created before this property is set, so the test relies on the server
        // address being read for each request.
        System.setProperty("ikrapp.server", "http://127.0.0.1:" + closedPort);

        Await<GetIndexBottomAck> reply = new Await<GetIndexBottomAck>();
        api.getIndexBottom(new GetIndexBottomArg(), reply);
        assertEquals(-802, reply.get().getRecode());
    }
}
