/*
 * Callback with the zero-based index of the clicked tab; SlidingTabLayout calls it before it turns
 * the pager.
 */
package com.briveren.ikrapp.widget;

/**
 * Told which channel tab the user clicked.
 */
public interface OnTabClickListener {
    void onTabClick(int position);
}
