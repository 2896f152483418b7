/*
 * A focusable popup built from the sex layout and shown centred in the anchor's window as soon as
 * it is constructed, so listeners and setSex are applied to a popup that is already visible. While
 * it is up the activity window is made translucent, and dismiss() puts the window back to full
 * opacity.
 */
package com.briveren.ikrapp.widget;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.briveren.ikrapp.R;

/**
 * The profile screen's popup for choosing the sex: option 0 is male, 1 female. It shows itself
 * at its anchor when built, and the screen behind is dimmed while it shows.
 */
public class EditSexPopup extends PopupWindow {

    private final Activity activity;
    private final View male;
    private final View female;

    public EditSexPopup(Activity activity, View anchor, int width) {
        super(activity.getLayoutInflater().inflate(R.layout.layout_popup_window_sex, null),
                width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.activity = activity;
        male = getContentView().findViewById(R.id.rl_sex_man);
        female = getContentView().findViewById(R.id.rl_sex_woman);
        // This must follow the activity assignment above, since it reads that activity's window.
        setBackgroundAlpha(0.4f);
        showAtLocation(anchor, Gravity.CENTER, 0, 0);
    }

    public void setFirstOptionListener(View.OnClickListener listener) {
        male.setOnClickListener(listener);
    }

    public void setSecondOptionListener(View.OnClickListener listener) {
        female.setOnClickListener(listener);
    }

    public void setSex(int sex) {
        // Any value other than 0 or 1 leaves both options unselected.
        male.setSelected(sex == 0);
        female.setSelected(sex == 1);
    }

    public void setBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        // This is the opacity of the whole activity window, not a separate dim layer, so 0.4 makes
        // the window 40% opaque.
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
    }

    @Override
    public void dismiss() {
        setBackgroundAlpha(1f);
        super.dismiss();
    }
}
