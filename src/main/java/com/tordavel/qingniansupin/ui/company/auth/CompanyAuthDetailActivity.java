/*
 * Shows the outcome of a company verification request: initViews asks the presenter for the
 * detail, and the presenter answers through onAuthDetailLoaded or showError. onAuthDetailLoaded
 * switches the page between three layouts keyed on bean.auth.status (0, 100 and 200). For status
 * 200 it also fills the profile rows according to MyApplication.getCompanyType(). The submit_btn
 * tap leaves for CompanyAuthActivity so a new request can be made.
 */
package com.tordavel.qingniansupin.ui.company.auth;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordavel.qingniansupin.MyApplication;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.CompanyAuthDetailBean;
import com.tordavel.qingniansupin.ui.base.BaseActivity;

/**
 * 这个页面是企业认证详情的页面，
 */
public class CompanyAuthDetailActivity extends BaseActivity<AuthDetailView, AuthDetailPresenter> implements AuthDetailView {
    /**
     * CompanyAuthDetailActivity_ViewBinding, in the same package, assigns these fields directly,
     * so they must stay non-private and each id must exist in activity_company_auth_detail.
     */
    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.company_img)
    ImageView companyImg;
    @BindView(R.id.auth_status_txt)
    TextView authStatusTxt;
    @BindView(R.id.company_name_txt)
    TextView companyNameTxt;
    @BindView(R.id.address_txt)
    TextView addressTxt;
    @BindView(R.id.remark_txt)
    TextView remarkTxt;
    @BindView(R.id.industry_lable_txt)
    TextView industryLableTxt;
    @BindView(R.id.service_business_lable_txt)
    TextView serviceBusinessLableTxt;
    @BindView(R.id.service_business_view)
    LinearLayout serviceBusinessView;
    @BindView(R.id.position_type_lable_txt)
    TextView positionTypeLableTxt;
    @BindView(R.id.position_type_view)
    LinearLayout positionTypeView;
    @BindView(R.id.pass_view)
    LinearLayout passView;
    @BindView(R.id.submit_btn)
    TextView submitBtn;
    @BindView(R.id.no_pass_view)
    LinearLayout noPassView;
    @BindView(R.id.industry_type_txt)
    TextView industryTypeTxt;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_auth_detail;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleTxt.setText("企业认证");
        submitBtn.setText("重新认证");
    }

    @Override
    protected void initViews() {
        // The detail is loaded once per creation here, and nothing in this class reloads it on
        // resume.
        presenter.loadAuthDetail();
    }

    @NonNull
    @Override
    public AuthDetailPresenter createPresenter() {
        return new AuthDetailPresenter();
    }

    @Override
    public void showError(String error) {
        showToast(error);
    }

    @Override
    public void onAuthDetailLoaded(String message, CompanyAuthDetailBean bean) {
        // Requires bean and bean.auth to be non-null, and bean.auth_profile too in every handled
        // branch. Each branch sets passView, noPassView and authStatusTxt explicitly, so nothing
        // from an earlier state stays visible. A status other than 0, 100 or 200 changes no view.
        if (bean.auth.status == 0){//待审核
            passView.setVisibility(View.GONE);
            noPassView.setVisibility(View.GONE);
            authStatusTxt.setVisibility(View.VISIBLE);
            companyNameTxt.setText(bean.auth_profile.name);

            authStatusTxt.setText("正在加速审核中...");
            companyImg.setBackgroundResource(R.mipmap.company_auth_ing);
            authStatusTxt.setTextColor(Color.parseColor("#0D83FE"));

        }else if (bean.auth.status == 100){//审核失败

            passView.setVisibility(View.GONE);
            noPassView.setVisibility(View.VISIBLE);
            authStatusTxt.setVisibility(View.VISIBLE);

            authStatusTxt.setText("认证失败，请重新认证...");
            companyNameTxt.setText(bean.auth_profile.name);
            // operate_remark is appended after the fixed prefix, so a null remark shows as the
            // text "null" through string concatenation.
            remarkTxt.setText("审核未通过：" + bean.auth.operate_remark);

            companyImg.setBackgroundResource(R.mipmap.company_auth_nopass);
            authStatusTxt.setTextColor(Color.parseColor("#E7472D"));

        }else if (bean.auth.status == 200){//通过

            passView.setVisibility(View.VISIBLE);
            noPassView.setVisibility(View.GONE);
            authStatusTxt.setVisibility(View.GONE);

            companyNameTxt.setText(bean.auth_profile.name);
            companyImg.setBackgroundResource(R.mipmap.company_auth_pass);

            // getCompanyType() must not return null, since equals is called on it. A type other
            // than "2" or "3" leaves the address, industry and the two optional rows untouched.
            if (MyApplication.getCompanyType().equals("2")) {
                serviceBusinessView.setVisibility(View.GONE);
                positionTypeView.setVisibility(View.GONE);
                industryTypeTxt.setText("所属行业");
                industryLableTxt.setText(bean.auth_profile.industry_label);
                // The three region names are joined with no separator, e.g. "P" + "C" + "D" gives
                // "PCD"; a null part appears as "null".
                addressTxt.setText(bean.auth_profile.province_name + bean.auth_profile.city_name + bean.auth_profile.county_name);
            }else if (MyApplication.getCompanyType().equals("3")) {
                // Type "3" shows the service-business and position-type rows and fills their
                // labels, in addition to the fields type "2" fills.
                serviceBusinessView.setVisibility(View.VISIBLE);
                positionTypeView.setVisibility(View.VISIBLE);
                industryTypeTxt.setText("业务行业");
                addressTxt.setText(bean.auth_profile.province_name + bean.auth_profile.city_name + bean.auth_profile.county_name);
                industryLableTxt.setText(bean.auth_profile.industry_label);
                serviceBusinessLableTxt.setText(bean.auth_profile.service_business_item_label);
                positionTypeLableTxt.setText(bean.auth_profile.position_type_label);
            }
        }

    }


    @OnClick(R.id.submit_btn)
    public void onViewClicked() {
        // finish() follows so that the back stack does not return to this detail page once a new
        // request has been started from CompanyAuthActivity.
        startActivity(new Intent(activity, CompanyAuthActivity.class));
        finish();
    }
}
