/*
 * A dialog made of a message and an optional progress bar, built on AppDialog and registered with
 * DialogManager when shown. updateMessage and showMessage change both the text and the bar on a
 * dialog that is already built.
 */
package com.telvetec.appsdk.common.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import com.telvetec.appsdk.R;

/**
 * 进度条对话框，可更新消息内容
 * 
 */
public class AppProgressDialog extends AppDialog {
	public AppProgressDialog(Context context, String message) {
		// The two-argument form always shows the bar.
		this(context, message, true);
	}

	public AppProgressDialog(Context context, String message, boolean progress) {
		super(context);
		// The content view must be set before findViewById below, or the bar cannot be found.
		setContentView(R.layout.dialog_process);
		setMessage(message);
		setCanceledOnTouchOutside(false);
		// The back key cancels the dialog; touching outside does not.
		setCancelable(true);
		// The layout must contain dialog_progressbar, since updateMessage also uses it without a
		// null check.
		progressBar = (ProgressBar) findViewById(R.id.dialog_progressbar);
		if (progress) {
			progressBar.setVisibility(View.VISIBLE);
		} else {
			progressBar.setVisibility(View.GONE);
		}
	}

	private ProgressBar progressBar;

	public void updateMessage(String text, boolean progress) {
		setMessage(text);

		// With empty text the old message stays, but the bar visibility still changes.
		if (progress) {
			progressBar.setVisibility(View.VISIBLE);
		} else {
			progressBar.setVisibility(View.GONE);
		}
	}
	public void showMessage(String text) {
		// The same as updateMessage with the bar shown.
		updateMessage(text, true);
	}

	@Override
	public void dismiss() {
		super.dismiss();
	}

	@Override
	public void show() {
		// Closes every registered dialog before registering this one, so only the newest
		// registered dialog stays up. Dialogs that were never registered are not affected.
		DialogManager.getInstance().dismissAll();
		DialogManager.getInstance().register(this);
		super.show();
	}
}
