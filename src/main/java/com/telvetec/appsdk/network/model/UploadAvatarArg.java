/*
 * Avatar upload argument holding one multipart entity as its body; NetworkApi sends it through
 * sendUploadAsync rather than the plain sendAsync path.
 */
package com.telvetec.appsdk.network.model;

import org.apache.http.entity.mime.MultipartEntity;

/**
 * UploadAvatar
 */
public class UploadAvatarArg extends ArgMsg{
	private MultipartEntity upload;

			public MultipartEntity getUpload() {
				return upload;
			}

			@Override
			public String relativePath() {
				return "/user/uploadUserHeadPic.action";
			}

			public void setUpload(MultipartEntity upload) {
				this.upload = upload;
			}
		}
