/*
 * Posted by showToast from other threads; shows its text through the shared toast.
 */
package com.telvetec.appsdk.common;

class ToastRunnable implements Runnable {
	final BaseApp app;
	final String message;

	ToastRunnable(BaseApp app, String message) {
		this.app = app;
		this.message = message;
	}

	@Override
	public void run() {
		app.displayToast(message);
	}
}
