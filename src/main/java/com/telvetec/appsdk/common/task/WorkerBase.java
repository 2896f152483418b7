package com.telvetec.appsdk.common.task;

import com.lorrivex.mtk.log.Log2;

public abstract class WorkerBase 
{
	private String name;
	private boolean running;
	public WorkerBase()
	{
		this.name = "BackGround DataThread";
		// True means not started yet. start2 sets it false, and nothing sets it back.
		this.running = true;
	}
	/**
	 * @return boolean 工作线程是否尚未启动
	 */
	public synchronized boolean isRunning() 
	{
		return running;
	}
	
	/**
	 * 启动工作线程
	 */
	public synchronized void start2(){
		if (isRunning()) {
			// The flag is cleared before the thread starts, so later calls on this instance do
			// nothing.
			running = false;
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
