/*
 * Reply to an avatar upload, carrying the headPic string from the server.
 */
package com.telvetec.appsdk.network.model;

public class UploadAvatarAck extends AutoJsonAck {
    private String headPic;

    public String getHeadPic() {
        return headPic;
    }
}
