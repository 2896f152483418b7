/*
 * The reply's "data" object is read into FavoriteData, whose favoriteId comes from the key of that
 * name.
 */
package com.telvetec.appsdk.network.model;

public class AddFavoriteAck extends AutoJsonAck {
    private FavoriteData data;

    public FavoriteData getData() {
        return data;
    }

    public static class FavoriteData {
        private int favoriteId;

        public int getFavoriteId() {
            return favoriteId;
        }
    }
}
