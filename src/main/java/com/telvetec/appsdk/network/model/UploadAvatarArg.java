package com.telvetec.appsdk.network.model;

import org.apache.http.entity.mime.g;

/**
 * UploadAvatar
 */
public class UploadAvatarArg extends ArgMsg{
	/**
	 * Upload payload. NetworkApi sends this arg with sendUploadAsync instead of sendAsync.
	 */
	private g upload;

			public g getUpload() {
				return upload;
			}

			@Override
			public String relativePath() {
				return "/user/uploadUserHeadPic.action";
			}

			public void setUpload(g upload) {
				this.upload = upload;
			}
		}
