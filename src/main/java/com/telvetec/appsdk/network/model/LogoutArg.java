/*
 * Field-less request argument that only supplies the logout endpoint's relative path.
 */
package com.telvetec.appsdk.network.model;

/**
 * Logout
 */
public class LogoutArg extends ArgMsg{
    
	@Override
	public String relativePath() {
		return "/user/userLogout.action";
	}
}
