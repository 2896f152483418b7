/*
 * Request argument holding featureIds as a single string, stored unchanged, plus the path of the
 * user-feature edit endpoint.
 */
package com.telvetec.appsdk.network.model;

public class SaveUserTraitArg extends ArgMsg{

		private String featureIds;


		public String getFeatureIds() {
			return featureIds;
		}

		@Override
		public String relativePath() {
			return "/user/editUserFeature.action";
		}

		public void setFeatureIds(String featureIds) {
			this.featureIds = featureIds;
		}
	}
