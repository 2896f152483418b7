package com.telvetec.appsdk.common.task;

import com.lorrivex.mtk.log.Log2;

/**
 * 处理线程类，读取数据源，循环读取并处理
 */
public class DataWorkerThread extends Thread
{

	private WorkerBase worker;

	public DataWorkerThread(WorkerBase worker) 
	{
		setName(worker.getName());
		Log2.debugEntry("IKR").append(getName()).append("  pid = ")
		.append(Long.valueOf(getId())).submit();
		this.worker = worker;
	}

	/**
	 * Loops while isIdle() is false, which start sets before starting this thread.
	 */
	@Override
	public void run() 
	{
		// 轮询处理任务，没有任务时等待
		while (!worker.isIdle()) 
		{
			try 
			{
				if(!worker.processNext())
				{
					// Sleeps on the worker's monitor; addTask wakes it with notifyAll on the same
					// object. The queue is checked again under the monitor, so a task added after
					// processNext found none is not slept through.
					synchronized (worker)
					{
						if (!worker.isIdle() && !worker.hasPending()) 
						{
							worker.wait();
						}
					}
				}
			} 
			catch (InterruptedException ex) 
			{
				// An interrupt is logged and the loop carries on.
				Log2.untaggedErrorEntry().appendThrowable(ex).submit();
			}
		}
		Log2.debugEntry("IKR").append("( pid = " + getId() + ") " + getName() + "  end").submit();
	}

}
