/*
 * Runnable that applies a stored visibility value to a view on whichever thread runs it;
 * CommonUtils posts it to the main thread.
 */
package com.telvetec.appsdk.util;

import android.view.View;

/**
 * 设置view属性
 */
final class VisibilityTask implements Runnable {
    
    final View view;
    final int visibility;
    
    VisibilityTask(View view, int visibility) {
        this.view = view;
        this.visibility = visibility;
    }
    
    @Override
    public void run() {
        view.setVisibility(visibility);
    }
    
}
