/*
 * Horizontal bar of equal-width tabs built in the constructor, one per ICONS entry, in that order.
 * A tap restyles all tabs through setTabsDisplay, then tells the listener the tab's index.
 * setTabsDisplay can also be called directly to show a selection without notifying the listener.
 */
package com.briveren.ikrapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.briveren.ikrapp.R;

/**
 * The main screen's bottom tabs: home, discover and my, each a bottom_tab_item. The selected tab
 * shows its indicator and full colour; the others are dimmed.
 */
public class BottomTabWidget extends LinearLayout {

    private static final int[] ICONS = {R.drawable.tab_home, R.drawable.tab_discover, R.drawable.tab_my};

    private OnTabSelectedListener listener;

    public BottomTabWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        LayoutInflater inflater = LayoutInflater.from(context);
        for (int i = 0; i < ICONS.length; i++) {
            // Inflated with the bar as parent but not attached, so the item's layout attributes
            // resolve; addView attaches it below.
            View tab = inflater.inflate(R.layout.bottom_tab_item, this, false);
            ((ImageView) tab.findViewById(R.id.item_image)).setImageResource(ICONS[i]);
            // A final copy of the loop index for the anonymous listener, which cannot capture the
            // changing i.
            final int index = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setTabsDisplay(getContext(), index);
                    // The listener is optional; with none set, a tap still restyles the tabs.
                    if (listener != null) {
                        listener.onTabSelected(index);
                    }
                }
            });
            // Width 0 with weight 1 gives each of the three tabs an equal third of the bar.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    public void setTabsDisplay(Context context, int index) {
        // An index outside 0 to 2, such as -1, leaves every tab dimmed with no indicator.
        for (int i = 0; i < getChildCount(); i++) {
            View tab = getChildAt(i);
            tab.setSelected(i == index);
            tab.findViewById(R.id.item_image).setAlpha(i == index ? 1f : 0.4f);
            tab.findViewById(R.id.indicate_img).setVisibility(i == index ? VISIBLE : INVISIBLE);
        }
    }
}
