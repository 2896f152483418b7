/*
 * Applies a successful praise to a comment row on the main thread. It raises the comment's praise
 * count by one, marks the comment praised, refreshes the count label, re-enables the praise icon
 * and broadcasts a comment-update intent.
 */
package com.briveren.ikrapp.adapter;

import android.content.Intent;

import com.telvetec.appsdk.common.BaseApp;

class PraiseUpdateTask implements Runnable {
	final AddPraiseCallback callback;

	PraiseUpdateTask(AddPraiseCallback callback) {
		this.callback = callback;
	}

	@Override
	public void run() {
		this.callback.listener.data.setPraise(this.callback.listener.data.getPraise() + 1);
		this.callback.listener.data.setPraised(true);
		// Counts from 1 to 99 are shown as numbers and counts above 99 as "99+". For example, 99
		// becomes 100 and shows "99+". A count of 0 or less leaves the label unchanged.
		if ((this.callback.listener.data.getPraise() > 0) && (this.callback.listener.data.getPraise() <= 99)) {
			this.callback.listener.holder.tvPraise.setText(this.callback.listener.data.getPraise() + "");
		} else if (this.callback.listener.data.getPraise() > 99) {
			this.callback.listener.holder.tvPraise.setText("99+");
		}
		// Makes the icon clickable again, undoing the block set before the request was sent.
		this.callback.listener.holder.ivPraise.setClickable(true);
		BaseApp.getInstance().sendBroadcast(new Intent("com.briveren.ikrapp.commentUpdate"));
	}
}
