/*
 * Named TaskQueue instances created once at class load; getBackground returns the shared one,
 * whose worker starts when BaseApp sets its UI handler.
 */
package com.telvetec.appsdk.common.task;

/**
 * 通用线程类
 * 
 */
public final class ProcessType  extends TaskQueue 
{

	private ProcessType(String name) 
	{
		setName(name);
	}

	private ProcessType() 
	{
	}

	private static final ProcessType LOW_LEVEL = new ProcessType("LOW——LEVEL Process");
	private static final ProcessType REPORT = new ProcessType("REPORT Process");

	private static final ProcessType BACKGROUND = new ProcessType("BackGroundProcess");

	public static ProcessType getBackground() 
	{
		return BACKGROUND;
	}
}
