/*
 * Holds the list of user traits from the reply, each with an id, a name and a selection flag; the
 * list is null when nothing filled it.
 */
package com.telvetec.appsdk.network.model;

import java.util.List;

public class GetUserTraitAck extends AutoJsonAck {
    private List<UserTrait> data;

    public List<UserTrait> getData() {
        return data;
    }

    public static class UserTrait {
        private int id;
        private String name;
        private boolean selected;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isSelected() {
            return selected;
        }

        /**
         * The only setter here, so the flag can be toggled in place on the received objects; every
         * other field stays as parsed.
         */
        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
