/*
 * Shows one company's details inside CompanyDetailActivity. initViews asks the presenter to load
 * the company using the activity's id. onDetailLoaded then fills the contact, industry, intro and
 * address views, chooses button labels and visibility from the company type and cooperation state,
 * starts the image banner, and pushes the name, summary, job count and logo up to the host. Clicks
 * go through onViewClicked. A successful invite or blacklist call reloads the detail, so the
 * buttons catch up with the new state.
 */
package com.tordavel.qingniansupin.ui.company.cooperation;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.youth.banner.Banner;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.CompanyInfoDetailBean;
import com.tordavel.qingniansupin.ui.base.BaseFragment;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.ui.company.entrust.ReleaseEntrusActivity;
import com.tordavel.qingniansupin.ui.company.release_fulltimejob.ReleaseFulltimeJobMainActivity;
import com.tordavel.qingniansupin.ui.company.release_parttimejob.ReleaseParttimeJobMainActivity;
import com.tordavel.qingniansupin.utils.GlideImageLoader;
import com.tordavel.qingniansupin.view.ConfirmDialog;

/**
 * Implements CooperationCompanyView so the presenter can report load, invite and blacklist results
 * back to this fragment.
 */
public class CompanyDetailInfoFragment extends BaseFragment implements CooperationCompanyView {
    @BindView(R.id.btn_1)
    TextView btn1;
    @BindView(R.id.btn_2)
    TextView btn2;
    @BindView(R.id.submit_btn)
    TextView submitBtn;
    @BindView(R.id.btn_view)
    LinearLayout btnView;
    @BindView(R.id.btn_view2)
    LinearLayout btnView2;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.contact_name_txt)
    TextView contactNameTxt;
    @BindView(R.id.contact_position_txt)
    TextView contactPositionTxt;
    @BindView(R.id.contact_mobile_txt)
    TextView contactMobileTxt;
    @BindView(R.id.type_txt)
    TextView typeTxt;
    @BindView(R.id.industry_txt)
    TextView industryTxt;
    @BindView(R.id.service_item_txt)
    TextView serviceItemTxt;
    @BindView(R.id.service_item_view)
    LinearLayout serviceItemView;
    @BindView(R.id.position_item_txt)
    TextView positionItemTxt;
    @BindView(R.id.position_item_view)
    LinearLayout positionItemView;
    @BindView(R.id.company_intro_txt)
    TextView companyIntroTxt;
    @BindView(R.id.company_address_txt)
    TextView companyAddressTxt;
    @BindView(R.id.root_view)
    LinearLayout rootView;
    /**
     * Cached by the latest onDetailLoaded call and read by the click handlers. companyType "2"
     * sends btn2 to the release chooser, and any other value sends it to the entrust screen.
     */
    private String companyType;
    private String companyId;
    private String companyName;

    @Override
    public BasePresenter createPresenter() {
        // The handlers below cast presenter to CooperationCompanyPresenter, so whatever
        // createCooperationPresenter returns must stay that type.
        return createCooperationPresenter();
    }

    public CooperationCompanyPresenter createCooperationPresenter() {

        return new CooperationCompanyPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_company_detail_info;
    }

    /**
     * The cast requires CompanyDetailActivity as the host; any other activity throws
     * ClassCastException here.
     */
    @Override
    protected void initViews() {
        ((CooperationCompanyPresenter) presenter).loadCompanyDetail(((CompanyDetailActivity) getActivity()).getCompanyId());
    }

    @Override
    public void onRequestFailed(String type, String message) {
        showShortToast(message);
    }

    @Override
    public void onDetailLoaded(String type, CompanyInfoDetailBean detail) {
        // companyId is stored first so the invite, blacklist and release actions all act on the
        // company currently shown.
        companyId = detail.company.id;
        contactNameTxt.setText(detail.company.contact.realname);
        contactPositionTxt.setText(detail.company.contact.position_name);
        contactMobileTxt.setText(detail.company.contact.mobile);
        companyType = detail.company.type;

        // detail.company.type must be non-null here. Type "2" hides the service and position rows
        // and makes btn2 a direct-posting button; any other type shows those rows and makes btn2
        // an entrusted-recruitment button.
        if (detail.company.type.equals("2")) {
            typeTxt.setText("所属行业");
            serviceItemView.setVisibility(View.GONE);
            positionItemView.setVisibility(View.GONE);
            btn2.setText("发布招聘");
        } else {
            typeTxt.setText("业务行业");
            serviceItemView.setVisibility(View.VISIBLE);
            positionItemView.setVisibility(View.VISIBLE);
            btn2.setText("委托招聘");
        }
        industryTxt.setText(detail.company.industry_label);
        positionItemTxt.setText(detail.company.position_type_label);
        // Joins the two labels with a slash, so "A" and "B" give "A/B"; a null label appears as
        // the text "null".
        serviceItemTxt.setText(detail.company.service_item_label + "/" + detail.company.business_item_label);
        companyIntroTxt.setText(detail.company.intro);
        companyAddressTxt.setText(detail.company.address);

        // cooperation_type 4 shows only the second button bar. Otherwise the first bar is shown: 3
        // makes submitBtn gray and unclickable, and 2 makes it clickable. Any other value leaves
        // submitBtn as the previous load set it.
        if (detail.company.cooperation_type==4){
            btnView.setVisibility(View.GONE);
            btnView2.setVisibility(View.VISIBLE);
        }else {
            btnView.setVisibility(View.VISIBLE);
            btnView2.setVisibility(View.GONE);

            if (detail.company.cooperation_type==3){
                submitBtn.setClickable(false);
                submitBtn.setText("合作已申请");
                submitBtn.setBackgroundResource(R.drawable.bottom_btn_gray);
            }else if (detail.company.cooperation_type==2){
                submitBtn.setClickable(true);
                submitBtn.setBackgroundResource(R.drawable.bottom_btn_bg);
                submitBtn.setText("申请合作");
            }
        }
        // imgs must be non-null; an empty list hides the banner instead of starting it. Once
        // started, the banner advances every 2000 ms.
        if (detail.company.imgs.size() > 0) {
            banner.setVisibility(View.VISIBLE);
            banner.setImages(detail.company.imgs);
            banner.setImageLoader(new GlideImageLoader());
            banner.setBannerStyle(1);
            banner.setIndicatorGravity(6);
            banner.setDelayTime(2000);
            banner.start();
        } else {
            banner.setVisibility(View.GONE);
        }

        // companyName is later sent to the entrust screen. The header summary joins scale and
        // industry, so "50-100" and "IT" give "50-100/IT", and job_number 5 ends the button label
        // with （5）.
        companyName = detail.company.name;
        ((CompanyDetailActivity) getActivity()).setCompanyName(detail.company.name);
        ((CompanyDetailActivity) getActivity()).setCompanyContent(detail.company.scale + "/" + detail.company.industry_label);
        ((CompanyDetailActivity) getActivity()).setJobButtonText("热招职位（" + detail.company.job_number + "）");
        // The logo loads into an image view owned by the host activity, using this fragment's
        // context.
        Glide.with(context)
                .load(detail.company.logo)
                .into(((CompanyDetailActivity) getActivity()).getEmployeePortraitImage());


    }

    /**
     * Reloading refreshes cooperation_type, so onDetailLoaded switches the submit button without
     * this method touching any views.
     */
    @Override
    public void onInviteSucceeded(String message) {
        showShortToast(message);
        ((CooperationCompanyPresenter) presenter).loadCompanyDetail(((CompanyDetailActivity) getActivity()).getCompanyId());
    }

    /**
     * This does the same reload as after an invite, so the button bars reflect the blacklist
     * change.
     */
    @Override
    public void onBlacklistJoinedSucceeded(String message) {
        showShortToast(message);
        ((CooperationCompanyPresenter) presenter).loadCompanyDetail(((CompanyDetailActivity) getActivity()).getCompanyId());
    }

    /**
     * Holds the open chooser so the cancel handler can dismiss it; it is set back to null after
     * cancel.
     */
    private PopupWindow choosePopup;

    /**
     * Inflates the part-time/full-time chooser and shows it at the bottom of the window that v
     * belongs to.
     */
    public void showReleaseChooser(View v) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.choose_release_layout, null);

        LinearLayout partTimeBtn = (LinearLayout) view.findViewById(R.id.parttime_btn);
        LinearLayout fullTimeBtn = (LinearLayout) view.findViewById(R.id.fulltime_btn);
        TextView cancelBtn = (TextView) view.findViewById(R.id.cancel_btn);

        // At full-screen size the tinted background covers the whole page behind the choices.
        choosePopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        choosePopup.setFocusable(true);
        choosePopup.setOutsideTouchable(true);
        choosePopup.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.tmcolord7)));
        choosePopup.setAnimationStyle(R.style.popwin_anim_style);
        choosePopup.showAtLocation(v, Gravity.BOTTOM, 0, 0);

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choosePopup.dismiss();
                choosePopup = null;
            }
        });
        // Both release buttons pass the cached companyId as "company_id". They start the activity
        // without dismissing the popup; only cancel dismisses it.
        partTimeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, ReleaseParttimeJobMainActivity.class).putExtra("company_id", companyId));
            }
        });
        fullTimeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, ReleaseFulltimeJobMainActivity.class).putExtra("company_id", companyId));
            }
        });
    }

    /**
     * Each case uses companyId, which stays null until a detail has loaded.
     */
    @OnClick({R.id.submit_btn, R.id.btn_1, R.id.btn_2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.submit_btn:
                ((CooperationCompanyPresenter) presenter).inviteCompany(companyId);
                break;
            case R.id.btn_1:
                // Blacklisting runs only after the user confirms. Both the confirm and cancel
                // listeners dismiss the dialog themselves.
                final ConfirmDialog confirmDialog = new ConfirmDialog(context);
                confirmDialog.setMessage("加入黑名单后您将无法向该公司发布委托招聘需求，移出黑名单需向对方重新申请合作，是否确认加入黑名单。");
                confirmDialog.setTitle("温馨提示");
                confirmDialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        //加入黑名单
                        ((CooperationCompanyPresenter) presenter).checkBlacklist(companyId);
                        confirmDialog.dismiss();

                    }
                });
                confirmDialog.setOnCancelListener(new ConfirmDialog.OnCancelListener() {
                    @Override
                    public void onCancel() {
                        confirmDialog.dismiss();
                    }
                });
                confirmDialog.show();
                break;
            case R.id.btn_2:
                // Relies on companyType from onDetailLoaded. Type "2" opens the chooser anchored
                // to rootView; other types open the entrust screen with "id" and "name" extras.
                if (companyType.equals("2")) {
                    //发布招聘
                    showReleaseChooser(rootView);
                } else {
                    //委托招聘
                    startActivity(new Intent(context, ReleaseEntrusActivity.class)
                            .putExtra("id", companyId)
                            .putExtra("name", companyName));
                }
                break;
        }
    }
}
