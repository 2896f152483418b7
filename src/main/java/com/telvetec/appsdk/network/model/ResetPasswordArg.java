/*
 * Password-reset request argument with the same three string fields as the registration argument
 * (mobile, password and veriCode), stored without checks and paired with the mobile-based reset
 * endpoint path.
 */
package com.telvetec.appsdk.network.model;

public class ResetPasswordArg extends ArgMsg{


	/**
	 * 手机号
	 */
	private String mobile;
	/**
	 * 密码
	 */
	private String password;
	/**
	 * 验证码
	 */
	private String veriCode;

	public String getMobile() {
		return mobile;
	}

	public String getPassword() {
		return password;
	}

	public String getVeriCode() {
		return veriCode;
	}

	@Override
	public String relativePath() {
		return "/user/resetPasswordByMobile.action";
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setVeriCode(String veriCode) {
		this.veriCode = veriCode;

	}
}
