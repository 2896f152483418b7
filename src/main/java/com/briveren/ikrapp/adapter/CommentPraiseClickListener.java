/*
 * Handles a tap on a comment row's praise icon in CommentListItemAdapter. It checks login first,
 * then whether the comment is already praised, then network availability. Only when all three pass
 * does it send an add-praise request, whose answer goes to AddPraiseCallback. That callback and
 * PraiseUpdateTask reach the comment and its row through this listener's data and holder fields.
 */
package com.briveren.ikrapp.adapter;

import android.view.View;

import com.briveren.ikrapp.LoginFirstActivity;
import com.briveren.ikrapp.R;
import com.briveren.ikrapp.base.AppContext;
import com.telvetec.appsdk.account.LoginManager;
import com.telvetec.appsdk.common.BaseApp;
import com.telvetec.appsdk.network.model.AddCommentPraiseArg;
import com.telvetec.appsdk.network.model.GetCommentListAck.CommentData;
import com.telvetec.appsdk.util.AppUtils;

class CommentPraiseClickListener implements View.OnClickListener {
	final CommentListItemAdapter adapter;
	final CommentData data;
	final CommentListItemAdapter.ViewHolder holder;

	CommentPraiseClickListener(CommentListItemAdapter adapter, CommentData data,
			CommentListItemAdapter.ViewHolder holder) {
		this.adapter = adapter;
		this.data = data;
		this.holder = holder;
	}

	@Override
	public void onClick(View v) {
		// A user who is not logged in is sent to the login screen, and no request is made.
		if (!LoginManager.getInstance().getUserInfo().isLoggedIn()) {
			LoginFirstActivity.start(adapter.context);
		} else if (data.isPraised()) {
			AppContext.getInstance().showToastById(R.string.praise_success);
		} else if (!AppUtils.isNetworkAvailable(adapter.context)) {
			AppContext.getInstance().showToastById(R.string.network_not_available);
		} else {
			// blocked until the request has been answered
			holder.ivPraise.setClickable(false);
			// The request carries only the comment id. This listener is handed to the callback so
			// the later update can find the row.
			AddCommentPraiseArg arg = new AddCommentPraiseArg();
			arg.setId(data.getId());
			BaseApp.getService().getApi().addCommentPraise(arg, new AddPraiseCallback(this));
		}
	}
}
