/*
 * Retries the load that FindGridFragment records as failed: loadState 2 repeats the page-base
 * request for findId, 3 reloads the current content page, and any other state does nothing.
 */
package com.briveren.ikrapp.fragment;

import android.view.View;

class FindGridClickListener implements View.OnClickListener {
    final FindGridFragment fragment;

    FindGridClickListener(FindGridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.loadState == 2) {
            fragment.requestPageBase(fragment.findId);
        } else if (fragment.loadState == 3) {
            fragment.loadContentPage(fragment.page);
        }
    }
}
