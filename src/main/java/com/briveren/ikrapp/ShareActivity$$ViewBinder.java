/*
 * Looks up the share screen's close icon and its four share entries in the given source by
 * resource id, and assigns them to the matching fields of a ShareActivity. unbind clears the same
 * five fields again.
 */
package com.briveren.ikrapp;

import android.view.View;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class ShareActivity$$ViewBinder<T extends com.briveren.ikrapp.ShareActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing instead of returning null, and the quoted
    // field name only labels that failure. castView then converts the view to the field's declared
    // type.
    view = finder.findRequiredView(source, 2131493015, "field 'ivClose'");
    target.ivClose = finder.castView(view, 2131493015, "field 'ivClose'");
    view = finder.findRequiredView(source, 2131493016, "field 'tvShareFriends'");
    target.tvShareFriends = finder.castView(view, 2131493016, "field 'tvShareFriends'");
    view = finder.findRequiredView(source, 2131493017, "field 'tvShareWeixin'");
    target.tvShareWeixin = finder.castView(view, 2131493017, "field 'tvShareWeixin'");
    view = finder.findRequiredView(source, 2131493018, "field 'tvShareQq'");
    target.tvShareQq = finder.castView(view, 2131493018, "field 'tvShareQq'");
    view = finder.findRequiredView(source, 2131493019, "field 'tvShareSina'");
    target.tvShareSina = finder.castView(view, 2131493019, "field 'tvShareSina'");
  }

  @Override public void unbind(T target) {
    target.ivClose = null;
    target.tvShareFriends = null;
    target.tvShareWeixin = null;
    target.tvShareQq = null;
    target.tvShareSina = null;
  }
}
