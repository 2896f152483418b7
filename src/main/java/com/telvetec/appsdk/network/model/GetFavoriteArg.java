/*
 * Pages through the user's favorites, and posts only PageArg's page and rows.
 */
package com.telvetec.appsdk.network.model;

public class GetFavoriteArg extends PageArg {
    @Override
    public String relativePath() {
        return "/user/getFavorites.action";
    }
}
