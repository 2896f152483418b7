/*
 * Binds MyFragment's annotated view fields to views found by resource id in the given source, and
 * clears them again on unbind. bind looks up each id as a required view and casts it to the
 * field's declared type. unbind nulls every field that bind set. MyFragment calls
 * ButterKnife.unbind from onDestroyView, so the fragment drops its view references once its view
 * is gone.
 */
package com.briveren.ikrapp.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.briveren.ikrapp.R;

/**
 * Butter Knife ViewBinder
 */
public class MyFragment$$ViewBinder<T extends MyFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * Each view is located with findRequiredView, which raises an error naming the described field
     * when the id is absent from source, so a layout lacking any of these ids fails here. The
     * single local view is reused for every lookup.
     */
    @Override
    public void bind(Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.left_iv, "field 'leftIv'");
        target.leftIv = finder.castView(view, R.id.left_iv, "field 'leftIv'");
        view = finder.findRequiredView(source, R.id.center_tv, "field 'centerTv'");
        target.centerTv = finder.castView(view, R.id.center_tv, "field 'centerTv'");
        view = finder.findRequiredView(source, R.id.right_iv, "field 'rightIv'");
        target.rightIv = finder.castView(view, R.id.right_iv, "field 'rightIv'");
        view = finder.findRequiredView(source, R.id.top_bar, "field 'topBar'");
        target.topBar = finder.castView(view, R.id.top_bar, "field 'topBar'");
        view = finder.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar'");
        target.ivAvatar = finder.castView(view, R.id.iv_avatar, "field 'ivAvatar'");
        view = finder.findRequiredView(source, R.id.tv_nickname, "field 'tvNickname'");
        target.tvNickname = finder.castView(view, R.id.tv_nickname, "field 'tvNickname'");
        view = finder.findRequiredView(source, R.id.ll_my_collection, "field 'llMyCollection'");
        target.llMyCollection = finder.castView(view, R.id.ll_my_collection, "field 'llMyCollection'");
        view = finder.findRequiredView(source, R.id.ll_my_info, "field 'llMyInfo'");
        target.llMyInfo = finder.castView(view, R.id.ll_my_info, "field 'llMyInfo'");
        view = finder.findRequiredView(source, R.id.ll_my_account, "field 'llMyAccount'");
        target.llMyAccount = finder.castView(view, R.id.ll_my_account, "field 'llMyAccount'");
        view = finder.findRequiredView(source, R.id.ll_my_about, "field 'llMyAbout'");
        target.llMyAbout = finder.castView(view, R.id.ll_my_about, "field 'llMyAbout'");
        view = finder.findRequiredView(source, R.id.tv_level, "field 'tvLevel'");
        target.tvLevel = finder.castView(view, R.id.tv_level, "field 'tvLevel'");
        view = finder.findRequiredView(source, R.id.ll_my_trait, "field 'llMyTrait'");
        target.llMyTrait = finder.castView(view, R.id.ll_my_trait, "field 'llMyTrait'");
        // viewDividerAccount is declared as a plain View, so no cast is needed and the found view
        // is assigned directly.
        view = finder.findRequiredView(source, R.id.view_divider_account, "field 'viewDividerAccount'");
        target.viewDividerAccount = view;
    }

    /**
     * Nulls the same thirteen fields that bind set. Afterwards tvNickname is null, so
     * MyFragment.updateUserViews skips its work instead of touching released views.
     */
    @Override
    public void unbind(T target) {
        target.leftIv = null;
        target.centerTv = null;
        target.rightIv = null;
        target.topBar = null;
        target.ivAvatar = null;
        target.tvNickname = null;
        target.llMyCollection = null;
        target.llMyInfo = null;
        target.llMyAccount = null;
        target.llMyAbout = null;
        target.tvLevel = null;
        target.llMyTrait = null;
        target.viewDividerAccount = null;
    }
}
