/*
 * A focusable, full-width popup holding the nickname field and a confirm button; unlike
 * EditSexPopup it does not show itself, so the caller must show it after building it.
 */
package com.briveren.ikrapp.widget;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.briveren.ikrapp.R;

/**
 * The profile screen's popup for editing the nickname.
 */
public class NicknamePopup extends PopupWindow {

    private final EditText nickname;
    private final View confirm;

    public NicknamePopup(Activity activity, View anchor) {
        super(activity.getLayoutInflater().inflate(R.layout.layout_popup_window_nickname, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        nickname = (EditText) getContentView().findViewById(R.id.et_nickname);
        confirm = getContentView().findViewById(R.id.tv_nickname_ok);
    }

    public String getNickname() {
        // Surrounding blanks are trimmed, so "  ab " gives "ab" and an entry of only blanks gives
        // an empty string.
        return nickname.getText().toString().trim();
    }

    public void setNickname(String text) {
        nickname.setText(text);
        // Moves the cursor after the new text, so typing continues at its end.
        nickname.setSelection(nickname.getText().length());
    }

    public void setOnConfirmListener(View.OnClickListener listener) {
        confirm.setOnClickListener(listener);
    }
}
