/*
 * Connects the seven LoginFirstActivity view fields to their views in the given source and clears
 * them again. bind finds each view by id and casts it to the field type, passing a description
 * that names the field. unbind nulls the same seven fields.
 */
package com.briveren.ikrapp;

import android.view.View;

import butterknife.ButterKnife;

public class LoginFirstActivity$$ViewBinder<T extends LoginFirstActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131493001, "field 'ivLoginClose'");
    target.ivLoginClose = finder.castView(view, 2131493001, "field 'ivLoginClose'");
    view = finder.findRequiredView(source, 2131493002, "field 'tvGotoLogin'");
    target.tvGotoLogin = finder.castView(view, 2131493002, "field 'tvGotoLogin'");
    view = finder.findRequiredView(source, 2131493003, "field 'tvWander'");
    target.tvWander = finder.castView(view, 2131493003, "field 'tvWander'");
    view = finder.findRequiredView(source, 2131493005, "field 'ivLoginWeixin'");
    target.ivLoginWeixin = finder.castView(view, 2131493005, "field 'ivLoginWeixin'");
    view = finder.findRequiredView(source, 2131493006, "field 'ivLoginSina'");
    target.ivLoginSina = finder.castView(view, 2131493006, "field 'ivLoginSina'");
    view = finder.findRequiredView(source, 2131493007, "field 'ivLoginQq'");
    target.ivLoginQq = finder.castView(view, 2131493007, "field 'ivLoginQq'");
    // This lookup comes last although its id precedes the three icon ids; the order does not
    // matter, because each lookup stands alone.
    view = finder.findRequiredView(source, 2131493004, "field 'llLoginThirdParty'");
    target.llLoginThirdParty = finder.castView(view, 2131493004, "field 'llLoginThirdParty'");
  }

  @Override public void unbind(T target) {
    target.ivLoginClose = null;
    target.tvGotoLogin = null;
    target.tvWander = null;
    target.ivLoginWeixin = null;
    target.ivLoginSina = null;
    target.ivLoginQq = null;
    target.llLoginThirdParty = null;
  }
}
