/*
 * Reply to the version check: one data object with a strategy type, an update URL, a version name
 * and a description, or null when nothing filled it.
 */
package com.telvetec.appsdk.network.model;

public class UpdateVersionAck extends AutoJsonAck {
    private VersionData data;

    public VersionData getData() {
        return data;
    }

    public static class VersionData {
        /**
         * Passed on as received; nothing here maps its values.
         */
        private int strategyType;
        private String updateUrl;
        private String versionName;
        private String description;

        public int getStrategyType() {
            return strategyType;
        }

        public String getUpdateUrl() {
            return updateUrl;
        }

        public String getVersionName() {
            return versionName;
        }

        public String getDescription() {
            return description;
        }
    }
}
