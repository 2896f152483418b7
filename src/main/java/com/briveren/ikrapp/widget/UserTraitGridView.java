/*
 * Adds nothing to HotCategoryGridView, so this grid also measures to its full content height
 * instead of scrolling.
 */
package com.briveren.ikrapp.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The trait screen's grid, shown whole like the home categories.
 */
public class UserTraitGridView extends HotCategoryGridView {

    public UserTraitGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
