package com.telvetec.appsdk.common.dialog;

import android.content.Context;
import android.view.View;

import com.telvetec.appsdk.R;

/**
 * 确认框
 */
public class ConfirmDialog extends AppDialog {

	public ConfirmDialog(Context context, int title, String message, int leftText, int rightText) {
		super(context);
		// The content view comes first because the setters below look up views in it. title is a
		// string resource id.
		setContentView(R.layout.dialog_confirm);
		setTitle(context.getString(title));
		setMessage(message);
		setCanceledOnTouchOutside(false);
		setLeftText(leftText);
		setRightText(rightText);
		// Null listeners still install dismiss handlers, so both buttons close the dialog.
		setLeftListener((View.OnClickListener) null);
		setRightListener((View.OnClickListener) null);
	}
}
