/*
 * Dialog base with the shared dialog theme whose helpers fill a title, message and two buttons
 * looked up by id in the content view, so setContentView must come first. Button listeners are
 * wrapped by default so a click dismisses the dialog before the listener runs. show and dismiss
 * are guarded so repeated calls do nothing, and dismiss failures are logged rather than thrown.
 */
package com.telvetec.appsdk.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.telvetec.appsdk.R;
import com.lorrivex.mtk.log.Log2;

/**
 * 公用的对话框，在setContentView后findViewById才有效
 */
public class AppDialog extends Dialog {
	private Button leftButton;
	private Button rightButton;

	public AppDialog(Context context) {
		super(context, R.style.Theme_dialog);
	}

	private void bindClick(Button btn, View.OnClickListener listener, boolean isDismiss) {
		if (btn != null) {
			if (isDismiss) {
				btn.setOnClickListener(new DismissClickListener(this, listener));
			} else {
				btn.setOnClickListener(listener);
			}
		}
	}

	public Button getLeftButton() {
		// Looked up on first use and cached; a null result is looked up again next time.
		// setLeftText needs the layout to hold this button.
		if (leftButton == null) {
			leftButton = (Button) findViewById(R.id.dialog_leftbutton);
		}
		return leftButton;
	}

	public void setLeftText(int resid) {
		getLeftButton().setText(resid);
	}

	/**
	 * 当点击按钮后，自动关闭对话框并调用监听者
	 */
	public void setLeftListener(View.OnClickListener listener) {
		setLeftListener(listener, true);
	}

	public void setLeftListener(View.OnClickListener listener, boolean isDismiss) {
		bindClick(getLeftButton(), listener, isDismiss);
	}

	protected void setTitle(String title) {
		TextView txt = (TextView) findViewById(R.id.dialog_title);
		// A null title or missing view leaves the current text.
		if(txt != null && title != null) {
			txt.setText(title);
		}
	}

	public Button getRightButton() {
		if (rightButton == null) {
			rightButton = (Button) findViewById(R.id.dialog_rightbutton);
		}
		return rightButton;
	}

	public void setRightText(int resid) {
		getRightButton().setText(resid);
	}

	/**
	 * 当点击按钮后，自动关闭对话框并调用监听者
	 */
	public void setRightListener(View.OnClickListener listener) {
		setRightListener(listener, true);
	}

	public void setRightListener(View.OnClickListener listener, boolean isDismiss) {
		bindClick(getRightButton(), listener, isDismiss);
	}

	public void setMessage(String txt) {
		TextView text = (TextView) findViewById(R.id.dialog_message);
		// Null or empty text leaves the current message.
		if (text != null && txt != null && !"".equals(txt)) {
			text.setText(txt);
		}
	}

	@Override
	public void dismiss() {
		// Only a showing dialog is dismissed; exceptions from the window are logged.
		if (isShowing())
			try {
				super.dismiss();
			} catch (Exception ex) {
				Log2.untaggedErrorEntry().appendThrowable(ex).submit();
			}
	}

	@Override
	public void show() {
		if (isShowing() == false) {
			super.show();
		}
	}
}
