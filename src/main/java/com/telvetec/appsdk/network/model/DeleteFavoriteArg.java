/*
 * Sends the ids string as one parameter to the delete-favourite path; unlike the other argument
 * classes shown, it also has a getter.
 */
package com.telvetec.appsdk.network.model;

public class DeleteFavoriteArg extends ArgMsg {
    private String ids;

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    @Override
    public String relativePath() {
        return "/user/deleteFavorite.action";
    }
}
