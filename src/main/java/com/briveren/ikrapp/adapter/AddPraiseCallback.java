/*
 * Receives the server's answer to an add-praise request sent by CommentPraiseClickListener. A
 * reply with code 1 posts a PraiseUpdateTask, and any other reply shows the server's message as a
 * toast.
 */
package com.briveren.ikrapp.adapter;

import com.briveren.ikrapp.base.AppContext;
import com.telvetec.appsdk.common.BaseApp;
import com.telvetec.appsdk.network.model.AddCommentPraiseAck;
import com.telvetec.appsdk.service.AckCallback;

class AddPraiseCallback implements AckCallback<AddCommentPraiseAck> {
	final CommentPraiseClickListener listener;

	AddPraiseCallback(CommentPraiseClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void onResult(AddCommentPraiseAck ack) {
		// A null reply shows nothing and posts no task.
		if ((ack == null) || (ack.getRecode() != 1)) {
			if (ack != null) {
				AppContext.getInstance().showToast(ack.getMsg());
			}
		} else {
			// Posting to the main handler lets PraiseUpdateTask change the comment row's views on
			// the main thread.
			BaseApp.getInstance().getMainHandler().post(new PraiseUpdateTask(this));
		}
	}
}
