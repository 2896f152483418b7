/*
 * Wraps a button listener so the dialog is dismissed first and the listener, if any, runs after.
 */
package com.telvetec.appsdk.common.dialog;

import android.view.View;

/**
 * 对dialog的单击事件进行处理
 * 
 */
class DismissClickListener implements View.OnClickListener {
	final AppDialog dialog;
	final View.OnClickListener listener;

	DismissClickListener(AppDialog dialog, View.OnClickListener listener) {
		this.dialog = dialog;
		this.listener = listener;
	}

	@Override
	public void onClick(View view) {
		dialog.dismiss();
		if (listener != null) {
			listener.onClick(view);
		}
	}
}
