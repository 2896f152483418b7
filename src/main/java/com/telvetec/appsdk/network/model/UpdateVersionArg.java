/*
 * Version-check request argument carrying two ints, versionCode and deviceType, along with the
 * latest-version endpoint path; both are 0 until their setters are called, and neither is
 * range-checked.
 */
package com.telvetec.appsdk.network.model;

public class UpdateVersionArg extends ArgMsg{

			/**
			 * app版本号
			 */
			private int versionCode;

			/**
			 * 设备类型
			 */
			private int deviceType;

			public int getDeviceType() {
				return deviceType;
			}

			public int getVersionCode() {
				return versionCode;
			}

			@Override
			public String relativePath() {
				return "/app/getLatestVersion.action";
			}

			public void setDeviceType(int deviceType) {
				this.deviceType = deviceType;
			}

			public void setVersionCode(int versionCode) {
				this.versionCode = versionCode;
			}
		}
