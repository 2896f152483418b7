/*
 * Registration request argument carrying mobile, password and veriCode as plain strings, each with
 * a getter and setter, plus the register endpoint path; no value is checked or trimmed.
 */
package com.telvetec.appsdk.network.model;

public class RegisterArg extends ArgMsg {

	private String mobile;

	private String password;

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
		return "/user/userRegister.action";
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
