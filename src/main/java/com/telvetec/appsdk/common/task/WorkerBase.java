package com.telvetec.appsdk.common.task;

import com.lorrivex.mtk.log.Log2;

public abstract class WorkerBase 
{
	private String name;
	private boolean idle;
	public WorkerBase()
	{
		this.name = "BackGround DataThread";
		// True means not started yet. start sets it false, and nothing sets it back.
		this.idle = true;
	}
	/**
	 * @return boolean 工作线程是否尚未启动
	 */
	public synchronized boolean isIdle() 
	{
		return idle;
	}
	
	/**
	 * 启动工作线程
	 */
	public synchronized void start(){
		if (isIdle()) {
			// The flag is cleared before the thread starts, so later calls on this instance do
			// nothing.
			idle = false;
			Log2.debugEntry("IKR").append("start a new AsynThread").submit();
			new DataWorkerThread(this).start();
		}
	}
	abstract boolean processNext();

	/**
	 * @return boolean 是否还有任务等待处理
	 */
	abstract boolean hasPending();
	
	/**
	 * 设置线程的名称
	 */
	public void setName(String name) 
	{
		this.name = name;
	}

	/**
	 * @return String 获得线程名称
	 */
	public String getName() 
	{
		return name;
	}
}
