/*
 * Field-less request argument that only supplies the score endpoint's relative path.
 */
package com.telvetec.appsdk.network.model;

/**
 *  GotoScore
 */
public class GotoScoreArg extends ArgMsg{
	@Override
	public String relativePath() {
		return "/app/toScore.action";
	}
}
