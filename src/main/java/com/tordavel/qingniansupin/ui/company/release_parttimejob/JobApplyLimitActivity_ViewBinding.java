/*
 * Wires the views of JobApplyLimitActivity's layout into the activity's fields, attaches click
 * handling, and undoes both on unbind. The constructor looks up each id in the source view and
 * casts it to the field's type. The title-bar right button and the *_btnView rows also get a
 * debounced listener that forwards the clicked view to target.onViewClicked(View), so one handler
 * in the activity decides which view was tapped. These clickable views are also kept in private
 * fields here, because unbind() nulls the activity's fields before it detaches the listeners.
 */
package com.tordavel.qingniansupin.ui.company.release_parttimejob;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.view.XEditText;

/**
 * The type parameter lets the binding serve JobApplyLimitActivity or any subclass; target stays
 * set until unbind() clears it.
 */
public class JobApplyLimitActivity_ViewBinding<T extends JobApplyLimitActivity> implements Unbinder {
	protected T target;
	/**
	 * Each of these holds a view that was given a click listener, so unbind() can remove that
	 * listener after the matching activity field has been nulled.
	 */
	private View viewRightBtn;
	private View viewAgelimitBtn;
	private View viewAgelimitOtherBtn;
	private View viewDepositLimitBtn;
	private View viewExperienceTypeLimitBtn;
	private View viewDepositLimitOtherBtn;
	private View viewPunishmentLimitBtn;
	private View viewPunishmentLimitOtherBtn;
	private View viewExperienceTypeLimitOtherBtn;

	public JobApplyLimitActivity_ViewBinding(final T target, View source) {
		this.target = target;

		// findRequiredViewAsType throws if the id is missing from the layout or the view is not of
		// the given class; the quoted text names the field in that error.
		target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
		View view;
		// Clickable views are fetched with findRequiredView and cast in a separate step, because
		// the uncast View is both saved for unbind() and given the listener.
		view = Utils.findRequiredView(source, R.id.right_btn, "field 'rightBtn' and method 'onViewClicked'");
		target.rightBtn = Utils.castView(view, R.id.right_btn, "field 'rightBtn'", TextView.class);
		viewRightBtn = view;
		// DebouncingOnClickListener drops taps that come in quick succession, so a fast double tap
		// does not run onViewClicked twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				// Passing v lets the activity's single onViewClicked(View) tell the clicked views
				// apart.
				target.onViewClicked(v);
			}
		});
		target.numberEditText = Utils.findRequiredViewAsType(source, R.id.number_editText, "field 'numberEditText'", EditText.class);
		target.identityTypeRecyclerView = Utils.findRequiredViewAsType(source, R.id.identity_type_recyclerView, "field 'identityTypeRecyclerView'", RecyclerView.class);
		target.educationRecyclerView = Utils.findRequiredViewAsType(source, R.id.education_recyclerView, "field 'educationRecyclerView'", RecyclerView.class);
		target.genderTypeRecyclerView = Utils.findRequiredViewAsType(source, R.id.gender_type_recyclerView, "field 'genderTypeRecyclerView'", RecyclerView.class);
		target.heightBoyEditText = Utils.findRequiredViewAsType(source, R.id.height_boy_editText, "field 'heightBoyEditText'", XEditText.class);
		target.heightGirlEditText = Utils.findRequiredViewAsType(source, R.id.height_girl_editText, "field 'heightGirlEditText'", XEditText.class);
		// The check boxes are bound as fields only and get no listener here; only the matching
		// *_btnView rows are wired to onViewClicked.
		target.agelimitCb = Utils.findRequiredViewAsType(source, R.id.agelimit_cb, "field 'agelimitCb'", CheckBox.class);
		view = Utils.findRequiredView(source, R.id.agelimit_btnView, "field 'agelimitBtnView' and method 'onViewClicked'");
		target.agelimitBtnView = Utils.castView(view, R.id.agelimit_btnView, "field 'agelimitBtnView'", LinearLayout.class);
		viewAgelimitBtn = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		target.agelimitOtherCb = Utils.findRequiredViewAsType(source, R.id.agelimit_other_cb, "field 'agelimitOtherCb'", CheckBox.class);
		view = Utils.findRequiredView(source, R.id.agelimit_other_btnView, "field 'agelimitOtherBtnView' and method 'onViewClicked'");
		target.agelimitOtherBtnView = Utils.castView(view, R.id.agelimit_other_btnView, "field 'agelimitOtherBtnView'", LinearLayout.class);
		viewAgelimitOtherBtn = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		target.ageMinEditText = Utils.findRequiredViewAsType(source, R.id.age_min_editText, "field 'ageMinEditText'", XEditText.class);
		target.ageMaxEditText = Utils.findRequiredViewAsType(source, R.id.age_max_editText, "field 'ageMaxEditText'", XEditText.class);
		target.depositLimitCb = Utils.findRequiredViewAsType(source, R.id.deposit_limit_cb, "field 'depositLimitCb'", CheckBox.class);
		view = Utils.findRequiredView(source, R.id.deposit_limit_btnView, "field 'depositLimitBtnView' and method 'onViewClicked'");
		target.depositLimitBtnView = Utils.castView(view, R.id.deposit_limit_btnView, "field 'depositLimitBtnView'", LinearLayout.class);
		viewDepositLimitBtn = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		target.depositLimitOtherCb = Utils.findRequiredViewAsType(source, R.id.deposit_limit_other_cb, "field 'depositLimitOtherCb'", CheckBox.class);
		view = Utils.findRequiredView(source, R.id.deposit_limit_other_btnView, "field 'depositLimitOtherBtnView' and method 'onViewClicked'");
		target.depositLimitOtherBtnView = Utils.castView(view, R.id.deposit_limit_other_btnView, "field 'depositLimitOtherBtnView'", LinearLayout.class);
		viewDepositLimitOtherBtn = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		// Bound as a field with no listener, like the other edit texts and recycler views.
		target.depositLimitOtherEditText = Utils.findRequiredViewAsType(source, R.id.deposit_limit_other_editText, "field 'depositLimitOtherEditText'", XEditText.class);
		target.punishmentLimitCb = Utils.findRequiredViewAsType(source, R.id.punishment_limit_cb, "field 'punishmentLimitCb'", CheckBox.class);
		view = Utils.findRequiredView(source, R.id.punishment_limit_btnView, "field 'punishmentLimitBtnView' and method 'onViewClicked'");
		target.punishmentLimitBtnView = Utils.castView(view, R.id.punishment_limit_btnView, "field 'punishmentLimitBtnView'", LinearLayout.class);
		viewPunishmentLimitBtn = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		target.punishmentLimitOtherCb = Utils.findRequiredViewAsType(source, R.id.punishment_limit_other_cb, "field 'punishmentLimitOtherCb'", CheckBox.class);
		view = Utils.findRequiredView(source, R.id.punishment_limit_other_btnView, "field 'punishmentLimitOtherBtnView' and method 'onViewClicked'");
		target.punishmentLimitOtherBtnView = Utils.castView(view, R.id.punishment_limit_other_btnView, "field 'punishmentLimitOtherBtnView'", LinearLayout.class);
		viewPunishmentLimitOtherBtn = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		target.experienceTypeLimitCb = Utils.findRequiredViewAsType(source, R.id.experience_type_limit_cb, "field 'experienceTypeLimitCb'", CheckBox.class);
		view = Utils.findRequiredView(source, R.id.experience_type_limit_btnView, "field 'experienceTypeLimitBtnView' and method 'onViewClicked'");
		target.experienceTypeLimitBtnView = Utils.castView(view, R.id.experience_type_limit_btnView, "field 'experienceTypeLimitBtnView'", LinearLayout.class);
		viewExperienceTypeLimitBtn = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		target.experienceTypeLimitOtherCb = Utils.findRequiredViewAsType(source, R.id.experience_type_limit_other_cb, "field 'experienceTypeLimitOtherCb'", CheckBox.class);
		view = Utils.findRequiredView(source, R.id.experience_type_limit_other_btnView, "field 'experienceTypeLimitOtherBtnView' and method 'onViewClicked'");
		target.experienceTypeLimitOtherBtnView = Utils.castView(view, R.id.experience_type_limit_other_btnView, "field 'experienceTypeLimitOtherBtnView'", LinearLayout.class);
		viewExperienceTypeLimitOtherBtn = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		target.experienceTypeOtherEditText = Utils.findRequiredViewAsType(source, R.id.experience_type_other_editText, "field 'experienceTypeOtherEditText'", XEditText.class);
		// The height containers are plain fields with no listener, bound alongside their edit
		// texts.
		target.heightBoyView = Utils.findRequiredViewAsType(source, R.id.height_boy_view, "field 'heightBoyView'", LinearLayout.class);
		target.heightGirlView = Utils.findRequiredViewAsType(source, R.id.height_girl_view, "field 'heightGirlView'", LinearLayout.class);
	}

	@Override
	public void unbind() {
		T target = this.target;
		// A second unbind() on the same instance fails here, because the first call sets target to
		// null at its end.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		// Nulling the activity's fields drops its references to the views, so the old view tree is
		// not reachable through the activity after unbind.
		target.titleTxt = null;
		target.rightBtn = null;
		target.numberEditText = null;
		target.identityTypeRecyclerView = null;
		target.educationRecyclerView = null;
		target.genderTypeRecyclerView = null;
		target.heightBoyEditText = null;
		target.heightGirlEditText = null;
		target.agelimitCb = null;
		target.agelimitBtnView = null;
		target.agelimitOtherCb = null;
		target.agelimitOtherBtnView = null;
		target.ageMinEditText = null;
		target.ageMaxEditText = null;
		target.depositLimitCb = null;
		target.depositLimitBtnView = null;
		target.depositLimitOtherCb = null;
		target.depositLimitOtherBtnView = null;
		target.depositLimitOtherEditText = null;
		target.punishmentLimitCb = null;
		target.punishmentLimitBtnView = null;
		target.punishmentLimitOtherCb = null;
		target.punishmentLimitOtherBtnView = null;
		target.experienceTypeLimitCb = null;
		target.experienceTypeLimitBtnView = null;
		target.experienceTypeLimitOtherCb = null;
		target.experienceTypeLimitOtherBtnView = null;
		target.experienceTypeOtherEditText = null;
		target.heightBoyView = null;
		target.heightGirlView = null;

		// Listeners are removed through the saved views because the target fields were just
		// nulled. Each anonymous listener holds target, so leaving a listener in place would keep
		// the activity reachable from its view.
		viewRightBtn.setOnClickListener(null);
		viewRightBtn = null;
		viewAgelimitBtn.setOnClickListener(null);
		viewAgelimitBtn = null;
		viewAgelimitOtherBtn.setOnClickListener(null);
		viewAgelimitOtherBtn = null;
		viewDepositLimitBtn.setOnClickListener(null);
		viewDepositLimitBtn = null;
		viewDepositLimitOtherBtn.setOnClickListener(null);
		viewDepositLimitOtherBtn = null;
		viewPunishmentLimitBtn.setOnClickListener(null);
		viewPunishmentLimitBtn = null;
		viewPunishmentLimitOtherBtn.setOnClickListener(null);
		viewPunishmentLimitOtherBtn = null;
		viewExperienceTypeLimitBtn.setOnClickListener(null);
		viewExperienceTypeLimitBtn = null;
		viewExperienceTypeLimitOtherBtn.setOnClickListener(null);
		viewExperienceTypeLimitOtherBtn = null;

		// Cleared last, because the null check at the top of unbind() depends on it.
		this.target = null;
	}
}
