package com.telvetec.appsdk.common.task;

/**
 * 任务的基类
 * 
 */
public abstract class SimpleTask implements Task 
{
	/**
	 * 任务执行前的准备
	 */
	@Override
	public void prepare() 
	{
	}

	/**
	 * 任务执行完成的收尾操作
	 */
	@Override
	public void onFinished(boolean success) 
	{
	}
}
