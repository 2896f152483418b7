/*
 * Binds SlideActivity's title strip and pager fields to views found by resource id in the given
 * source; unbind nulls both fields again.
 */
package com.briveren.ikrapp;

import android.view.View;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class SlideActivity$$ViewBinder<T extends com.briveren.ikrapp.SlideActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131493021, "field 'pagertitle'");
    target.pagertitle = finder.castView(view, 2131493021, "field 'pagertitle'");
    view = finder.findRequiredView(source, 2131493020, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, 2131493020, "field 'mViewPager'");
  }

  /**
   * Clears exactly the two fields that bind assigned.
   */
  @Override public void unbind(T target) {
    target.pagertitle = null;
    target.mViewPager = null;
  }
}
