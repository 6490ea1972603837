/*
 * Shows and edits the current company's profile: logo, name, scale, introduction and verification
 * status. Company info is reloaded in every onResume and arrives in showCompanyInfo, which also
 * records companyAuthStatus and sets companyInfoLoaded. Tapping the status fetches the real-name
 * status, and showAuthInfo then routes by both statuses. A logo change runs from openPicker
 * through onActivityResult to presenter.uploadFile, while the intro dialog and showAuthResult each
 * fill one argument of updateCompany.
 */
package com.tordavel.qingniansupin.ui.company.auth;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.AuthBean;
import com.tordavel.qingniansupin.bean.CompanyInfoBean;
import com.tordavel.qingniansupin.ui.account.auth.AuthActivity;
import com.tordavel.qingniansupin.ui.base.BaseActivity;
import com.tordavel.qingniansupin.utils.LogUtils;
import com.tordavel.qingniansupin.view.CompanyIntroDialog;
import com.tordavel.qingniansupin.view.ConfirmDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 企业信息展示页
 */
public class CompanyInfoActivity extends BaseActivity<CompanyAuthView, CompanyInfoPresenter> implements CompanyAuthView {
    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.portrait_image)
    CircleImageView portraitImage;
    @BindView(R.id.company_name_txt)
    TextView companyNameTxt;
    @BindView(R.id.scale_txt)
    TextView scaleTxt;
    @BindView(R.id.pic_txt)
    TextView picTxt;
    @BindView(R.id.intro_txt)
    TextView introTxt;
    @BindView(R.id.auth_status_txt)
    TextView authStatusTxt;
    @BindView(R.id.root_view)
    LinearLayout rootView;
    /**
     * Created once in initViews and reused; showCompanyInfo refreshes its content on each load, so
     * the dialog opens with the latest intro.
     */
    private CompanyIntroDialog introDialog;
    /**
     * Passed to the picker as the preselection and replaced by each successful picker result.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * companyAuthStatus stays 0 until company info arrives. A status tap before then reloads the
     * company info instead of routing.
     */
    private int realNameStatus = 0 ;
    /**
     * Set only in showCompanyInfo; showAuthInfo compares it with -1 to choose between a new
     * request and the detail page.
     */
    private int companyAuthStatus ;
    /**
     * Never reset once true, including by the reload in onResume, so later taps use the last
     * loaded companyAuthStatus.
     */
    private boolean companyInfoLoaded = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_info;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleTxt.setText("我的公司");
    }

    @Override
    protected void initViews() {
        introDialog = new CompanyIntroDialog(activity);
        introDialog.setTitle("企业简介");
        introDialog.setOnConfirmClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The new text is shown and sent without waiting for a reply. updateCompany gets
                // an empty first argument and the content second, the reverse of showAuthResult,
                // which sends an id first and an empty string second.
                introTxt.setText(introDialog.getContent());
                introDialog.dismiss();
                presenter.updateCompany("",introDialog.getContent());
            }
        });
    }

    @NonNull
    @Override
    public CompanyInfoPresenter createPresenter() {
        return new CompanyInfoPresenter();
    }

    @Override
    public void showError(String error) {
        showToast(error);
    }

    @Override
    public void showAlert(String message) {

    }

    @Override
    public void showAuthInfo(String message, AuthBean bean) {
        // Requires bean.auth to be non-null. Only realNameStatus 200 navigates; then
        // companyAuthStatus -1 opens CompanyAuthActivity, and any other value, e.g. 0, 100 or 200,
        // opens the detail page.
        realNameStatus = bean.auth.status;

        if (realNameStatus == 200){
            if (companyAuthStatus == -1){//已实名认证 并且还没进行企业认证
                startActivity(new Intent(activity, CompanyAuthActivity.class));
            }else {//已提交过企业认证，点击进入认证详情
                startActivity(new Intent(activity, CompanyAuthDetailActivity.class));
            }
        }else {

            // A new dialog is built on every non-200 reply, and both buttons dismiss it;
            // confirming starts AuthActivity first.
            final ConfirmDialog dialog = new ConfirmDialog(activity);
            dialog.setTitle("温馨提示");
            dialog.setMessage("您还未成功实名，请实名认证成功后再进行企业认证。");
            dialog.setConfirmText("前往实名认证");
            dialog.setCancelText("取消");
            dialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    startActivity(new Intent(activity, AuthActivity.class));
                    dialog.dismiss();
                }
            });
            dialog.setOnCancelListener(new ConfirmDialog.OnCancelListener() {
                @Override
                public void onCancel() {
                    dialog.dismiss();
                }
            });

            dialog.show();
        }
    }

    @Override
    public void showNotice(String message) {
        showToast(message);
    }

    @Override
    public void showAuthResult(String id, String path) {

        // The id goes to updateCompany first, and then the logo view shows the given path at once,
        // without waiting for a reload.
        presenter.updateCompany(id,"");
        Glide.with(activity).load(path).into(portraitImage);
    }

    @Override
    public void showCompanyInfo(String message, CompanyInfoBean bean) {
        // Requires bean.company to be non-null. The intro also goes into introDialog so that
        // editing starts from the current text.
        Glide.with(activity).load(bean.company.logo).into(portraitImage);
        companyNameTxt.setText(bean.company.name);
        introTxt.setText(bean.company.intro);
        introDialog.setContent(bean.company.intro);
        scaleTxt.setText(bean.company.scale);
        authStatusTxt.setText(bean.company.auth_status_label);
        companyAuthStatus = bean.company.auth_status;
        companyInfoLoaded = true;

        // Each known status value gets its own text color; a value outside -1, 0, 100 and 200
        // keeps whatever color the view already had.
        if (bean.company.auth_status ==-1){//还未认证
            authStatusTxt.setTextColor(Color.parseColor("#1AD237"));
        }else if (bean.company.auth_status == 0){//待审核
            authStatusTxt.setTextColor(Color.parseColor("#FA4747"));
        } else if (bean.company.auth_status == 100) {//认证失败
            authStatusTxt.setTextColor(Color.parseColor("#FCA00F"));
        } else if (bean.company.auth_status == 200) {//认证成功
            authStatusTxt.setTextColor(Color.parseColor("#0D83FE"));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here keeps the page current after returning from the verification, image or
        // real-name screens.
        presenter.loadCompanyInfo();
    }

    @OnClick({R.id.auth_status_txt, R.id.portrait_image, R.id.pic_txt, R.id.intro_txt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.auth_status_txt:
                // Real-name status is fetched fresh on each tap once company info has loaded, and
                // the navigation itself happens in showAuthInfo.
                if (!companyInfoLoaded) {
                    presenter.loadCompanyInfo();
                    break;
                }
                presenter.loadAuthStatus();
                break;
            case R.id.portrait_image:
                openPicker();
                break;
            case R.id.pic_txt:
                startActivity(new Intent(activity, CompanyImgsActivity.class));
                break;
            case R.id.intro_txt:
                introDialog.show(rootView);
                break;
        }
    }

    /**
     * Opens the image gallery with a 1:1 crop and compression enabled, and passes selectedMedia as
     * the preselection. It requests code 188, which onActivityResult must match.
     */
    public void openPicker() {
        PictureSelector.create(this)
                .openGallery(com.luck.picture.lib.config.PictureMimeType.ofImage())
                .selectionMode(1)
                .previewVideo(true)
                .previewImage(true)
                .isZoomAnim(true)
                .sizeMultiplier(.5f)
                .setOutputCameraPath("/CustomPath")
                .enableCrop(true)
                .compress(true)
                .withAspectRatio(1, 1)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(true)
                .showCropFrame(false)
                .showCropGrid(false)
                .rotateEnabled(false)
                .selectionMedia(selectedMedia)
                .forResult(188);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves selectedMedia and the logo unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // The check below needs at least one returned item with a non-null compress
                    // path; that path exists because openPicker turns compression on.
                    selectedMedia = PictureSelector.obtainMultipleResult(data);
                    // Only the first selected item is used, and it is uploaded only when its getCompressPath()
                    // value is not empty.
                    if (!selectedMedia.get(0).getCompressPath().equals("")){
                        LogUtils.log(selectedMedia.get(0).getCompressPath());
                        presenter.uploadFile(selectedMedia.get(0).getCompressPath());
                    }
                    break;
            }
        }
    }
}
