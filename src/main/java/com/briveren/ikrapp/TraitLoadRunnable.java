/*
 * On the main thread, hides the load-failure layout, shows the trait panel and passes the reply to
 * applyTraits. This reverses the swap TraitLoadCallback makes for recode -802.
 */
package com.briveren.ikrapp;

import android.view.View;

import com.telvetec.appsdk.network.model.GetUserTraitAck;

class TraitLoadRunnable implements Runnable {
    final TraitLoadCallback parent;
    final GetUserTraitAck ack;

    TraitLoadRunnable(TraitLoadCallback parent, GetUserTraitAck ack) {
        this.parent = parent;
        this.ack = ack;
    }

    @Override
    public void run() {
        parent.activity.llLoadFailure.setVisibility(View.GONE);
        parent.activity.rlChooseTrait.setVisibility(View.VISIBLE);
        parent.activity.applyTraits(ack);
    }
}
