/*
 * Binds the seven annotated view fields of ChooseTraitActivity by resource id, casting each to its
 * field's type. unbind nulls all seven again.
 */
package com.briveren.ikrapp;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.briveren.ikrapp.widget.UserTraitGridView;

public class ChooseTraitActivity$$ViewBinder<T extends ChooseTraitActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131492958, "field 'tvTitleTrait'");
    target.tvTitleTrait = (TextView) finder.castView(view, 2131492958, "field 'tvTitleTrait'");
    // gvUserTrait is cast to the app's UserTraitGridView, not to a plain GridView.
    view = finder.findRequiredView(source, 2131492959, "field 'gvUserTrait'");
    target.gvUserTrait = (UserTraitGridView) finder.castView(view, 2131492959, "field 'gvUserTrait'");
    view = finder.findRequiredView(source, 2131492960, "field 'btnFillNext'");
    target.btnFillNext = (Button) finder.castView(view, 2131492960, "field 'btnFillNext'");
    view = finder.findRequiredView(source, 2131492961, "field 'tvFillPass'");
    target.tvFillPass = (TextView) finder.castView(view, 2131492961, "field 'tvFillPass'");
    // rlChooseTrait is declared and cast as a LinearLayout, so the view with this id must be a
    // LinearLayout or castView fails with an error naming the field.
    view = finder.findRequiredView(source, 2131492957, "field 'rlChooseTrait'");
    target.rlChooseTrait = (LinearLayout) finder.castView(view, 2131492957, "field 'rlChooseTrait'");
    // The reload button and failure panel are required lookups too, so the layout must contain
    // them even when loading succeeds.
    view = finder.findRequiredView(source, 2131493104, "field 'btnReload'");
    target.btnReload = (Button) finder.castView(view, 2131493104, "field 'btnReload'");
    view = finder.findRequiredView(source, 2131493103, "field 'llLoadFailure'");
    target.llLoadFailure = (LinearLayout) finder.castView(view, 2131493103, "field 'llLoadFailure'");
  }

  @Override public void unbind(T target) {
    target.tvTitleTrait = null;
    target.gvUserTrait = null;
    target.btnFillNext = null;
    target.tvFillPass = null;
    target.rlChooseTrait = null;
    target.btnReload = null;
    target.llLoadFailure = null;
  }
}
