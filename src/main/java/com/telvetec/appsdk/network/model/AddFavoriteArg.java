/*
 * Sends one id parameter to the add-favourite path.
 */
package com.telvetec.appsdk.network.model;

public class AddFavoriteArg extends ArgMsg {
    private int id;

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public String relativePath() {
        return "/user/addFavorite.action";
    }
}
