/*
 * Looks up each view the favorites screen uses by its resource id, casts it to the type of the
 * matching field, and stores it in that field of the target activity. unbind sets the same ten
 * fields back to null. The quoted field text is used only in the error that ButterKnife raises
 * when a view is absent or has the wrong type. The activity runs bind after setContentView, so the
 * ids can be found in the inflated layout.
 */
package com.briveren.ikrapp;

import android.view.View;

import butterknife.ButterKnife;

public class MyCollectionActivity$$ViewBinder<T extends MyCollectionActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.left_iv, "field 'leftIv'");
		target.leftIv = finder.castView(view, R.id.left_iv, "field 'leftIv'");
		view = finder.findRequiredView(source, R.id.left_tv, "field 'leftTv'");
		target.leftTv = finder.castView(view, R.id.left_tv, "field 'leftTv'");
		view = finder.findRequiredView(source, R.id.right_tv, "field 'rightTv'");
		target.rightTv = finder.castView(view, R.id.right_tv, "field 'rightTv'");
		view = finder.findRequiredView(source, R.id.main_list_view, "field 'mMainListView'");
		target.mMainListView = finder.castView(view, R.id.main_list_view, "field 'mMainListView'");
		view = finder.findRequiredView(source, R.id.iv_collection_delete, "field 'ivCollectionDelete'");
		target.ivCollectionDelete = finder.castView(view, R.id.iv_collection_delete, "field 'ivCollectionDelete'");
		view = finder.findRequiredView(source, R.id.ll_collection_delete, "field 'llCollectionDelete'");
		target.llCollectionDelete = finder.castView(view, R.id.ll_collection_delete, "field 'llCollectionDelete'");
		view = finder.findRequiredView(source, R.id.mainRefreshView, "field 'mPtrFrameLayout'");
		target.mPtrFrameLayout = finder.castView(view, R.id.mainRefreshView, "field 'mPtrFrameLayout'");
		view = finder.findRequiredView(source, R.id.ll_empty, "field 'llEmpty'");
		target.llEmpty = finder.castView(view, R.id.ll_empty, "field 'llEmpty'");
		view = finder.findRequiredView(source, R.id.btn_reload, "field 'btnReload'");
		target.btnReload = finder.castView(view, R.id.btn_reload, "field 'btnReload'");
		view = finder.findRequiredView(source, R.id.ll_load_failure, "field 'llLoadFailure'");
		target.llLoadFailure = finder.castView(view, R.id.ll_load_failure, "field 'llLoadFailure'");
	}

	@Override
	public void unbind(T target) {
		target.leftIv = null;
		target.leftTv = null;
		target.rightTv = null;
		target.mMainListView = null;
		target.ivCollectionDelete = null;
		target.llCollectionDelete = null;
		target.mPtrFrameLayout = null;
		target.llEmpty = null;
		target.btnReload = null;
		target.llLoadFailure = null;
	}
}
