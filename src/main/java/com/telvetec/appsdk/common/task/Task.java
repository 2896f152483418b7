package com.telvetec.appsdk.common.task;

/**
 * 任务的抽象
 * 
 */
public interface Task {
	/**
	 * 任务执行前的准备
	 */
	void prepare();
	/**
	 * 是否要执行
	 */
	boolean isReady();
	/**
	 * 任务执行完成的收尾操作
	 */
	void onFinished(boolean success);
}
