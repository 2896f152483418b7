/*
 * Looks up each view of the registration screen by its resource id, casts it to the type of the
 * matching field, and stores it in that field of the target activity. unbind sets the same ten
 * fields back to null. The quoted field text only names the field in the error that ButterKnife
 * raises when a required view is absent or has the wrong type. The activity calls bind right after
 * setContentView, so all the ids are looked up in that inflated layout.
 */
package com.briveren.ikrapp;

import android.view.View;

import butterknife.ButterKnife;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.left_iv, "field 'leftIv'");
		target.leftIv = finder.castView(view, R.id.left_iv, "field 'leftIv'");
		view = finder.findRequiredView(source, R.id.left_tv, "field 'leftTv'");
		target.leftTv = finder.castView(view, R.id.left_tv, "field 'leftTv'");
		view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
		target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
		view = finder.findRequiredView(source, R.id.et_verify_code, "field 'etVerifyCode'");
		target.etVerifyCode = finder.castView(view, R.id.et_verify_code, "field 'etVerifyCode'");
		view = finder.findRequiredView(source, R.id.btn_get_verify_code, "field 'btnGetVerifyCode'");
		target.btnGetVerifyCode = finder.castView(view, R.id.btn_get_verify_code, "field 'btnGetVerifyCode'");
		view = finder.findRequiredView(source, R.id.et_password, "field 'etPassword'");
		target.etPassword = finder.castView(view, R.id.et_password, "field 'etPassword'");
		view = finder.findRequiredView(source, R.id.et_password_again, "field 'etPasswordAgain'");
		target.etPasswordAgain = finder.castView(view, R.id.et_password_again, "field 'etPasswordAgain'");
		view = finder.findRequiredView(source, R.id.ll_register_claim, "field 'llRegisterClaim'");
		target.llRegisterClaim = finder.castView(view, R.id.ll_register_claim, "field 'llRegisterClaim'");
		view = finder.findRequiredView(source, R.id.btn_instant_register, "field 'btnInstantRegister'");
		target.btnInstantRegister = finder.castView(view, R.id.btn_instant_register, "field 'btnInstantRegister'");
		view = finder.findRequiredView(source, R.id.ll_register_form, "field 'llRegisterForm'");
		target.llRegisterForm = finder.castView(view, R.id.ll_register_form, "field 'llRegisterForm'");
	}

	@Override
	public void unbind(T target) {
		target.leftIv = null;
		target.leftTv = null;
		target.etPhone = null;
		target.etVerifyCode = null;
		target.btnGetVerifyCode = null;
		target.etPassword = null;
		target.etPasswordAgain = null;
		target.llRegisterClaim = null;
		target.btnInstantRegister = null;
		target.llRegisterForm = null;
	}
}
