/*
 * Binds WelcomeActivity's three welcome image fields through ButterKnife. bind finds each required
 * view by id in the source and casts it into its field, failing when the layout lacks one. unbind
 * sets all three back to null.
 */
package com.briveren.ikrapp;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class WelcomeActivity$$ViewBinder<T extends WelcomeActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131493024, "field 'ivWelcomeTop'");
    target.ivWelcomeTop = finder.castView(view, 2131493024, "field 'ivWelcomeTop'");
    view = finder.findRequiredView(source, 2131493025, "field 'ivWelcomeBottom'");
    target.ivWelcomeBottom = finder.castView(view, 2131493025, "field 'ivWelcomeBottom'");
    view = finder.findRequiredView(source, 2131493023, "field 'ivWelcome'");
    target.ivWelcome = finder.castView(view, 2131493023, "field 'ivWelcome'");
  }

  /**
   * Clearing the fields means the activity no longer holds the image views after unbinding.
   */
  @Override public void unbind(T target) {
    target.ivWelcomeTop = null;
    target.ivWelcomeBottom = null;
    target.ivWelcome = null;
  }
}
