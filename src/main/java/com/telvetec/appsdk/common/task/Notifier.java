/*
 * Posted to the UI handler; calls the task's onFinished with the stored flag, ignoring a null
 * task.
 */
package com.telvetec.appsdk.common.task;

class Notifier implements Runnable 
{
	private boolean success;
	private Task task;

	public Notifier(boolean success, Task task) 
	{
		this.success = success;
		this.task = task;
	}

	@Override
	public void run() 
	{
		if(task != null)
		{
			task.onFinished(success);
		}
	}

}
