/*
 * Parses literal JSON replies into ack classes and checks that fields are filled from their JSON
 * names. It covers arrays of objects becoming lists, nested objects, numeric strings read as ints,
 * and encoded text that is decoded.
 */
package com.telvetec.appsdk.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.telvetec.appsdk.network.model.GetCommentListAck;
import com.telvetec.appsdk.network.model.GetFavoriteAck;
import com.telvetec.appsdk.network.model.RegisterAck;

import org.junit.Test;

public class AutoJsonAckTest {

    @Test
    public void nestedListsAreFilledByFieldName() throws Exception {
        GetFavoriteAck ack = new GetFavoriteAck();
        // The second element carries only an id, and the list must still hold two entries.
        ack.parse("{\"recode\":1,\"msg\":\"ok\",\"data\":[{\"id\":7,\"articleId\":\"3\",\"title\":\"T\",\"ispublish\":true},{\"id\":8}]}");

        assertEquals(1, ack.getRecode());
        assertEquals("ok", ack.getMsg());
        assertEquals(2, ack.getFavoriteData().size());
        GetFavoriteAck.FavoriteData first = ack.getFavoriteData().get(0);
        assertEquals(7, first.getId());
        // The string "3" in the JSON is read as the int 3.
        assertEquals(3, first.getArticleId());
        assertEquals("T", first.getTitle());
        assertTrue(first.ispublish());
    }

    @Test
    public void nestedObjectsAndEncodedTextAreRead() throws Exception {
        RegisterAck register = new RegisterAck();
        // The nested object arrives under the key "user" and is read back through getData.
        register.parse("{\"recode\":1,\"user\":{\"id\":4,\"nickName\":\"Ann+Lee\",\"sex\":false}}");
        assertEquals(4, register.getData().getId());
        // A plus sign in the text decodes to a space.
        assertEquals("Ann Lee", register.getData().getNickName());

        GetCommentListAck comments = new GetCommentListAck();
        comments.parse("{\"recode\":0,\"msg\":\"no\",\"data\":[{\"addtime\":\"2026-01-02 03:04:05\",\"content\":\"a%26b\"}]}");
        // A recode of 0 with msg "no" still leaves the data array parsed.
        assertEquals(0, comments.getRecode());
        assertEquals("2026-01-02 03:04:05", comments.getData().get(0).getAddTime());
        // The percent-encoded %26 decodes to an ampersand.
        assertEquals("a&b", comments.getData().get(0).getContent());
    }
}
