/*
 * Single-method callback that carries the index of the picked bottom tab.
 */
package com.briveren.ikrapp.widget;

/**
 * Told which bottom tab the user picked.
 */
public interface OnTabSelectedListener {
    void onTabSelected(int index);
}
