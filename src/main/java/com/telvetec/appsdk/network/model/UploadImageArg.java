/*
 * Image upload argument holding a multipart entity for the image, an int type and a moduleCode
 * string, each with a plain getter and setter; type stays 0 and the other two stay null until they
 * are set.
 */
package com.telvetec.appsdk.network.model;

import org.apache.http.entity.mime.MultipartEntity;

public class UploadImageArg extends ArgMsg{

			private MultipartEntity img;

			private int type;

			private String moduleCode;

			public MultipartEntity getImg() {
				return img;
			}

			public String getModuleCode() {
				return moduleCode;
			}

			public int getType() {
				return type;
			}

			@Override
			public String relativePath() {
				return "/user/userLogin.action";
			}

			public void setImg(MultipartEntity img) {
				this.img = img;
			}

			public void setModuleCode(String moduleCode) {
				this.moduleCode = moduleCode;
			}

			public void setType(int type) {
				this.type = type;
			}
		}
