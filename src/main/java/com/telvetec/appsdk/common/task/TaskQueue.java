/*
 * Queue of tasks drained by one DataWorkerThread, which calls processNext in a loop and waits on
 * this object when it returns false. addTask prepares the task on the caller's thread, queues it,
 * starts the worker if needed and wakes it. Each polled task is reported as success when isReady
 * is true, by posting onFinished to the UI handler; with no handler nothing is reported.
 */
package com.telvetec.appsdk.common.task;

import android.os.Handler;

import com.lorrivex.mtk.log.Log2;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * 任务队列
 * 
 */
public class TaskQueue extends WorkerBase 
{
	private Queue<Task> pending;
	
	private Handler uiHandler;
	public TaskQueue()
	{
		pending = new ConcurrentLinkedQueue<Task>();
	}

	/**
	 * 如果Thread没有开始那么开始Thread，否则不需要
	 */
	private void startIfIdle(){
		// isIdle() true means the thread has not been started yet.
		if(isIdle())
		{
			start();
		}
	}

	private void notifyResult(boolean success, Task task)
	{
		if(uiHandler != null)
		{
			uiHandler.post(new Notifier(success, task));
		}
	}
	private void runNext(){
		if(pending.isEmpty())
		{
			return;
		}
		Task task = pending.poll();
		if(task == null)
		{
			return;
		}
		boolean ready = task.isReady();
		if (!isIdle() && ready) 
		{
			notifyResult(true, task);
		}else 
		{
			notifyResult(false, task);
		}
	}

	public void setUiHandler(Handler handler) 
	{
		if(handler == null)
		{
			throw new NullPointerException("UIHandler is null !");
		}
		uiHandler = handler;
		startIfIdle();
	}

	public void addTask(Task task){
		if(task == null){
			return;
		}
		// prepare runs outside the try, so its exceptions reach the caller and the task is never
		// queued.
		task.prepare();
		try{
			if(pending.offer(task))
			{
				startIfIdle();
				synchronized (this) {
					notifyAll(); // 通知执行线程
				}
			}
			else
			{
				notifyResult(true, task);
			}
		}catch (Throwable t) {
			notifyResult(false, task);
			Log2.errorEntry("IKR").appendThrowable(t).submit();
		}
	}

	@Override
	public boolean processNext() 
	{
		runNext();
		return hasPending();
	}

	@Override
	boolean hasPending()
	{
		return !pending.isEmpty();
	}
}
