/*
 * Shows the company user's profile and lets them replace the avatar. On start the presenter loads
 * the profile into the fields. Tapping the portrait row opens a popup whose choices open the
 * picture selector with a square crop. The selected compressed image goes to the presenter for
 * upload, and its result stores the server path in avatarUrl and shows the image. The right-hand
 * button then submits that path, and success closes the screen. Every destroy posts a refresh
 * event on the default EventBus.
 */
package com.tordavel.qingniansupin.ui.company.info;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.CompanyProfilesBean;
import com.tordavel.qingniansupin.eventbus.MessageEventBase;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.ui.base.BaseActivity;
import com.tordavel.qingniansupin.utils.EventCodes;
import com.tordavel.qingniansupin.utils.KeyboardUtils;
import com.tordavel.qingniansupin.utils.LogUtils;
import com.tordavel.qingniansupin.view.TakePhotoPopup;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class CompanyUserInfoActivity extends BaseActivity implements CompanyUserInfoView {
    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.right_btn)
    TextView rightBtn;
    @BindView(R.id.portrait_image)
    CircleImageView portraitImage;
    @BindView(R.id.portrait_view)
    LinearLayout portraitView;
    @BindView(R.id.name_edit)
    TextView nameEdit;
    @BindView(R.id.tel_txt)
    TextView telTxt;
    @BindView(R.id.tel_view)
    LinearLayout telView;
    @BindView(R.id.position_txt)
    TextView positionTxt;
    @BindView(R.id.sex_view)
    LinearLayout sexView;

    /**
     * 服务器图片路径
     */
    private String avatarUrl = "";
    /**
     * 选择图片
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();

    /**
     * 头像单选Popup
     */
    private TakePhotoPopup avatarPopup;

    /**
     * Anchor view that the avatar popup is shown against in onViewClicked.
     */
    @BindView(R.id.root_view)
    LinearLayout rootView;

    @Override
    public BasePresenter createPresenter() {
        // Other methods cast presenter to CompanyUserInfoPresenter, so this must keep returning
        // that type.
        return providePresenter();
    }

    public CompanyUserInfoPresenter providePresenter() {
        return new CompanyUserInfoPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_userinfo;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleTxt.setText("基本信息");
        rightBtn.setText("完成");
        rightBtn.setVisibility(View.VISIBLE);

        /*********************头像**********************/
        avatarPopup = new TakePhotoPopup(this);
        avatarPopup.setAlbumListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                avatarPopup.dismiss();
                openPictureSelector();
            }
        });
        // The camera choice dismisses the popup and opens the same gallery selector as the album
        // choice.
        avatarPopup.setTakePhotoListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                avatarPopup.dismiss();
                openPictureSelector();
            }
        });
        /*********************头像**********************/
    }

    public void openPictureSelector() {
        // Single selection (mode 1), a 1:1 crop under a circular dimmed layer, compressed output,
        // and the last result preselected; request code 188 must match the case in
        // onActivityResult.
        PictureSelector.create(this)
                .openGallery(com.luck.picture.lib.config.PictureMimeType.ofImage())
                .selectionMode(1)
                .previewVideo(true)
                .previewImage(true)
                .isZoomAnim(true)
                .sizeMultiplier(0.5f)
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

    /**
     * Requests the profile once views are bound; the presenter answers with showProfile or
     * showMessage.
     */
    @Override
    protected void initViews() {
        ((CompanyUserInfoPresenter) presenter).loadProfile();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 选择照片或拍照完成
        if (resultCode == Activity.RESULT_OK) {
            // A cancelled selection never reaches here, so selectedMedia keeps its previous value.
            switch (requestCode) {
                case 188:
                    // 图片选择结果回调
                    selectedMedia = PictureSelector.obtainMultipleResult(data);
                    /*在startActivityForResult()方法回调中获取返回结果，返回是图片的地址*/
                    if (!selectedMedia.get(0).getCompressPath().equals("")) {
                        // Only the first result is uploaded, matching single selection; an empty
                        // compressed path skips the upload and leaves avatarUrl unchanged.
                        LogUtils.log(selectedMedia.get(0).getCompressPath());
                        ((CompanyUserInfoPresenter) presenter).uploadAvatar(selectedMedia.get(0).getCompressPath());
                    }
                    break;
            }
        }
    }

    @Override
    public void showMessage(String msg) {
        showToastIfNotEmpty(msg);
    }

    @Override
    public void onAvatarUpdated(String msg) {
        showShortToast(msg);
        // Closing here triggers onDestroy, which posts the refresh event.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posted on every destroy with an empty payload, whether or not the avatar changed; the
        // base class is torn down first.
        EventBus.getDefault().post(new MessageEventBase<>(EventCodes.REFRESH_COMPANY_INFO, ""));
    }

    @Override
    public void showAvatar(String path, String url) {
        // The server path is kept for submission while the URL is only displayed; showProfile
        // never sets avatarUrl, so it stays empty until an upload succeeds.
        this.avatarUrl = path;
        Glide.with(this).load(url).into(portraitImage);
    }

    @Override
    public void showProfile(String msg, CompanyProfilesBean data) {
        // Fields come from data.profiles; name, phone and position are only set here and never
        // read back.
        Glide.with(this).load(data.profiles.avatar).into(portraitImage);
        nameEdit.setText(data.profiles.realname);
        telTxt.setText(data.profiles.mobile);
        positionTxt.setText(data.profiles.company_position);
    }

    @OnClick({R.id.right_btn, R.id.portrait_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Submits whatever avatarUrl holds, which is an empty string if no upload succeeded on
            // this screen.
            case R.id.right_btn:
                ((CompanyUserInfoPresenter) presenter).updateAvatar(avatarUrl);
                break;
            case R.id.portrait_view:
                // The keyboard is hidden before the popup appears over rootView.
                KeyboardUtils.hideKeyboard(this);
                avatarPopup.show(rootView);
                break;
        }
    }
}
