/*
 * Runs the first step of the needy student support application, where the user attaches photos to
 * four slots and then submits them to move on to step two. The slots are two residence booklet
 * pages, a hardship document and a disability document. Tapping a slot's photo area records the
 * slot number in photoType and opens the gallery. onActivityResult passes the chosen image's
 * compressed path to NeedyStep1Presenter, and the NeedyStep1View callbacks showUploadResult and
 * showStep1Result receive the outcomes. The four path strings are the state the submit check
 * reads, and each slot's delete button resets its path to empty. Both the title-bar back and the
 * hardware back key go through a confirmation dialog.
 */
package com.tordavel.qingniansupin.ui.student.needyplan;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.NeedyUpdateStep1Bean;
import com.tordavel.qingniansupin.ui.base.BaseActivity;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.utils.DensityUtils;
import com.tordavel.qingniansupin.utils.ScreenUtils;
import com.tordavel.qingniansupin.view.ConfirmDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 青年贫困生扶持计划第一步页面
 */

public class NeedyPlanUpdateStep1Activity extends BaseActivity implements NeedyStep1View {

    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.residence_booklet_example_btn)
    TextView residenceBookletExampleBtn;
    @BindView(R.id.residence_booklet_img)
    ImageView residenceBookletImg;
    @BindView(R.id.residence_booklet_photo_view)
    LinearLayout residenceBookletPhotoView;
    @BindView(R.id.residence_booklet_delbtn)
    ImageView residenceBookletDelbtn;
    @BindView(R.id.submit_btn)
    TextView submitBtn;
    @BindView(R.id.residence_booklet_view)
    LinearLayout residenceBookletView;
    @BindView(R.id.residence_booklet1_example_btn)
    TextView residenceBooklet1ExampleBtn;
    @BindView(R.id.residence_booklet1_img)
    ImageView residenceBooklet1Img;
    @BindView(R.id.residence_booklet1_photo_view)
    LinearLayout residenceBooklet1PhotoView;
    @BindView(R.id.residence_booklet1_delbtn)
    ImageView residenceBooklet1Delbtn;
    @BindView(R.id.residence_booklet1_view)
    LinearLayout residenceBooklet1View;
    @BindView(R.id.needy_example_btn)
    TextView needyExampleBtn;
    @BindView(R.id.needy_img)
    ImageView needyImg;
    @BindView(R.id.needy_photo_view)
    LinearLayout needyPhotoView;
    @BindView(R.id.needy_delbtn)
    ImageView needyDelbtn;
    @BindView(R.id.needy_view)
    LinearLayout needyView;
    @BindView(R.id.handicapped_example_btn)
    TextView handicappedExampleBtn;
    @BindView(R.id.handicapped_img)
    ImageView handicappedImg;
    @BindView(R.id.handicapped_photo_view)
    LinearLayout handicappedPhotoView;
    @BindView(R.id.handicapped_delbtn)
    ImageView handicappedDelbtn;
    @BindView(R.id.handicapped_view)
    LinearLayout handicappedView;
    @BindView(R.id.root_view)
    RelativeLayout rootView;

    /**
     * Read from the "goto_type" extra in initViews (0 when absent) and only forwarded unchanged to
     * step two.
     */
    private int gotoType;
    /**
     * One list shared by all four slots: it is passed to the picker as the preselection, replaced
     * by each picker result and cleared by any slot's delete button.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    //照片类型,1、2为户口本，3为贫困材料，4为残疾材料
    private int photoType;
    /**
     * Path strings returned by the upload for each slot; an empty string means the slot has
     * nothing uploaded, which is exactly what the submit check tests with length() == 0.
     */
    private String residenceBookletPath = "";
    private String residenceBooklet1Path = "";
    private String needyPath = "";
    private String handicappedPath = "";
    /**
     * Holds the most recently shown example popup; each showExamplePopup call replaces it, and its
     * dismiss listener reads this field.
     */
    private PopupWindow examplePopup;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_needyplan_updatestep1;
    }

    /**
     * Factory used by createPresenter; the activity later casts presenter back to
     * NeedyStep1Presenter for uploadFile and submitStep1, so createPresenter must keep returning
     * this type.
     */
    public NeedyStep1Presenter newStep1Presenter() {
        return new NeedyStep1Presenter();
    }

    @Override
    public BasePresenter createPresenter() {
        return newStep1Presenter();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Fixed title and a "next step" label on the submit button, set once when the screen
        // starts.
        titleTxt.setText("青年贫困生扶持计划");
        submitBtn.setText("下一步");
    }

    @Override
    protected void initViews() {
        gotoType = getIntent().getIntExtra("goto_type",0);
        // Sizes each photo box from the screen width: integer division by 3, times 2, minus the
        // pixel value of 20dp, with height 20dp less than width. For example, on a 1080px screen
        // where 20dp is 60px, width = 720 - 60 = 660 and height = 600; on a 1000px screen, 1000 /
        // 3 truncates to 333, so the base is 666.
        ViewGroup.LayoutParams params = residenceBooklet1View.getLayoutParams();
        params.width = (int) ((ScreenUtils.getScreenWidth() / 3) * 2.0) - DensityUtils.dp2px(20.0f);
        params.height = params.width - DensityUtils.dp2px(20.0f);
        residenceBooklet1View.setLayoutParams(params);

        // The same sizing is applied to the other three boxes so all four slots match.
        params = residenceBookletView.getLayoutParams();
        params.width = (int) ((ScreenUtils.getScreenWidth() / 3) * 2.0) - DensityUtils.dp2px(20.0f);
        params.height = params.width - DensityUtils.dp2px(20.0f);
        residenceBookletView.setLayoutParams(params);

        params = needyView.getLayoutParams();
        params.width = (int) ((ScreenUtils.getScreenWidth() / 3) * 2.0) - DensityUtils.dp2px(20.0f);
        params.height = params.width - DensityUtils.dp2px(20.0f);
        needyView.setLayoutParams(params);

        params = handicappedView.getLayoutParams();
        params.width = (int) ((ScreenUtils.getScreenWidth() / 3) * 2.0) - DensityUtils.dp2px(20.0f);
        params.height = params.width - DensityUtils.dp2px(20.0f);
        handicappedView.setLayoutParams(params);
    }

    // 打开相册选择图片，结果在 onActivityResult 中以请求码 188 返回
    public void openPicker(List<LocalMedia> selectType,int type) {
        // The slot number must be stored before the picker opens, because the later upload
        // callback has no other way to know which slot the image belongs to.
        photoType = type;
        // Picker set to images only, single selection, compressed output (onActivityResult reads
        // getCompressPath), no cropping, with selectType preselected.
        PictureSelector.create(activity)
                .openGallery(com.luck.picture.lib.config.PictureMimeType.ofImage())
                .selectionMode(1)
                .previewVideo(true)
                .compress(true)
                .previewImage(true)
                .isZoomAnim(true)
                .sizeMultiplier(0.5f)
                .setOutputCameraPath("/CustomPath")
                .enableCrop(false)
                .compress(true)
                .withAspectRatio(1, 1)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(true)
                .showCropFrame(false)
                .showCropGrid(false)
                .rotateEnabled(false)
                .selectionMedia(selectType)
                .forResult(188);

    }

    @Override
    public void showStep1Result(String msg, NeedyUpdateStep1Bean result) {
        // Opens step two with the application id from the submit result and the forwarded
        // gotoType. finish() then removes step one, so backing out of step two does not return
        // here.
        startActivity(new Intent(activity, NeedyPlanUpdateStep2Activity.class).putExtra("id",result.apply.id).putExtra("goto_type",gotoType));
        finish();
    }

    @Override
    public void showError(String msg) {
        // Errors from the presenter are shown only as a toast; no slot state changes.
        showToast(msg);
    }

    @Override
    public void showUploadResult(String path, String url) {
        // Picks the slot from photoType as it stands when the upload result arrives. For example,
        // with photoType 3 it hides needyPhotoView, shows needyImg and needyDelbtn, loads the url
        // into the image with Glide, and stores path (not url) for submission. A photoType outside
        // 1–4, such as the initial 0, changes nothing.
        if (photoType == 1) {
            residenceBookletPhotoView.setVisibility(View.GONE);
            residenceBookletImg.setVisibility(View.VISIBLE);
            residenceBookletDelbtn.setVisibility(View.VISIBLE);
            Glide.with(activity).load(url).into(residenceBookletImg);
            residenceBookletPath = path;
        } else if (photoType == 2) {
            residenceBooklet1PhotoView.setVisibility(View.GONE);
            residenceBooklet1Img.setVisibility(View.VISIBLE);
            residenceBooklet1Delbtn.setVisibility(View.VISIBLE);
            Glide.with(activity).load(url).into(residenceBooklet1Img);
            residenceBooklet1Path = path;
        } else if (photoType == 3) {
            needyPhotoView.setVisibility(View.GONE);
            needyImg.setVisibility(View.VISIBLE);
            needyDelbtn.setVisibility(View.VISIBLE);
            Glide.with(activity).load(url).into(needyImg);
            needyPath = path;
        } else if (photoType == 4){
            handicappedPhotoView.setVisibility(View.GONE);
            handicappedImg.setVisibility(View.VISIBLE);
            handicappedDelbtn.setVisibility(View.VISIBLE);
            Glide.with(activity).load(url).into(handicappedImg);
            handicappedPath = path;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; a cancelled picker leaves the slots and
        // selectedMedia as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // The picker's result replaces the shared list. get(0) takes the single image
                    // selected in single-selection mode and needs a non-empty result.
                    selectedMedia = PictureSelector.obtainMultipleResult(data);
                    ((NeedyStep1Presenter) presenter).uploadFile(selectedMedia.get(0).getCompressPath());
            }
        }
    }

    public void showExamplePopup(final View parent, int type) {
        // A fresh popup view is inflated on every call rather than reused.
        View view = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(
                        R.layout.example_img_pop_view, null);
        final ImageView pic = (ImageView) view.findViewById(R.id.img_view);
        RelativeLayout view1 = (RelativeLayout) view.findViewById(R.id.view1);
        // Full-screen, focusable popup shown from the bottom of parent; the background colour
        // fills the space around the sample image.
        examplePopup = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        // 设置弹出窗体可点击
        examplePopup.setFocusable(true);
        examplePopup.setOutsideTouchable(true);
        examplePopup.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.tmcolord7)));
        // 设置弹出窗体的动画效果
        examplePopup.setAnimationStyle(R.style.popwin_anim_style);

        // 显示在底部
        examplePopup.showAtLocation(parent, Gravity.BOTTOM, 0, 0);

        // Uses the same numbering as photoType to choose the sample image; any other type leaves
        // the image view without a background.
        if (type == 1) {
            pic.setBackgroundResource(R.mipmap.residence_booklet_img);
        } else if (type == 2) {
            pic.setBackgroundResource(R.mipmap.residence_booklet1_img);
        } else if (type == 3) {
            pic.setBackgroundResource(R.mipmap.needy_shili_img);
        } else if (type == 4) {
            pic.setBackgroundResource(R.mipmap.handicapped_img);
        }
        // Tapping view1 dismisses whichever popup examplePopup holds at that moment, which is this
        // one unless a later call replaced it.
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                examplePopup.dismiss();
            }
        });
    }

    @OnClick({R.id.submit_btn, R.id.residence_booklet_photo_view, R.id.residence_booklet_delbtn, R.id.residence_booklet_example_btn,R.id.residence_booklet1_example_btn
            ,R.id.residence_booklet1_photo_view,R.id.residence_booklet1_delbtn,R.id.needy_example_btn,R.id.needy_photo_view,R.id.needy_delbtn
            ,R.id.handicapped_example_btn,R.id.handicapped_photo_view,R.id.handicapped_delbtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.submit_btn:
                // Rejects a submit with all four paths empty. For example, with only needyPath
                // set, this check fails and the next one passes, so the submit goes ahead.
                if (residenceBooklet1Path.length() == 0 && residenceBookletPath.length() == 0 && needyPath.length() == 0
                        && handicappedPath.length() == 0) {
                    showToast("请至少上传一项");
                } else if (residenceBookletPath.length() > 0 && residenceBooklet1Path.length() == 0) {
                    showToast("选择户口本图片上传需上传户主页及本人页");
                } else {
                    ((NeedyStep1Presenter) presenter).submitStep1(residenceBookletPath,residenceBooklet1Path,needyPath,handicappedPath);
                }
                break;
            case R.id.residence_booklet_photo_view:
                // Each photo area opens the picker with its own slot number (1–4), matching the
                // branches in showUploadResult.
                openPicker(selectedMedia,1);
                break;
            case R.id.residence_booklet_delbtn:
                // Restores the placeholder, hides the image and delete button, and empties the
                // path so the submit check treats the slot as blank. It also clears the shared
                // selection, so the next picker opens without a preselected image for any slot.
                residenceBookletPhotoView.setVisibility(View.VISIBLE);
                residenceBookletImg.setVisibility(View.GONE);
                residenceBookletDelbtn.setVisibility(View.GONE);
                residenceBookletPath = "";
                selectedMedia.clear();
                break;
            case R.id.residence_booklet_example_btn:
                // Example popups are anchored to the root layout and use the same 1–4 numbering as
                // the photo slots.
                showExamplePopup(rootView, 1);
                break;
            case R.id.residence_booklet1_example_btn:
                showExamplePopup(rootView, 2);
                break;
            case R.id.residence_booklet1_photo_view:
                openPicker(selectedMedia,2);
                break;
            case R.id.residence_booklet1_delbtn:
                residenceBooklet1PhotoView.setVisibility(View.VISIBLE);
                residenceBooklet1Img.setVisibility(View.GONE);
                residenceBooklet1Delbtn.setVisibility(View.GONE);
                residenceBooklet1Path = "";
                selectedMedia.clear();
                break;
            case R.id.needy_example_btn:
                showExamplePopup(rootView, 3);
                break;
            case R.id.needy_photo_view:
                openPicker(selectedMedia,3);
                break;
            case R.id.needy_delbtn:
                needyPhotoView.setVisibility(View.VISIBLE);
                needyImg.setVisibility(View.GONE);
                needyDelbtn.setVisibility(View.GONE);
                needyPath = "";
                selectedMedia.clear();
                break;
            case R.id.handicapped_example_btn:
                showExamplePopup(rootView, 4);
                break;
            case R.id.handicapped_photo_view:
                openPicker(selectedMedia,4);
                break;
            case R.id.handicapped_delbtn:
                handicappedPhotoView.setVisibility(View.VISIBLE);
                handicappedImg.setVisibility(View.GONE);
                handicappedDelbtn.setVisibility(View.GONE);
                handicappedPath = "";
                selectedMedia.clear();
                break;
            default:
                break;
        }
    }
    @Override
    public void back(View v) {
        // The title-bar back button does not leave directly; it asks for confirmation first.
        showExitDialog();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the down event of the back key is intercepted, and returning true consumes it so
        // the activity stays open until the dialog is confirmed. Other keys fall through to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            showExitDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void showExitDialog() {
        // Confirming dismisses the dialog and finishes the activity, discarding the uploaded
        // paths; cancelling only dismisses it.
        ConfirmDialog dialog = new ConfirmDialog(activity);
        dialog.setTitleText("温馨提示");
        dialog.setMessageText("是否退出申请信息提交？退出后不能保存当前提交的资料，如需重新申请需要重新上传资料！");
        dialog.setConfirmText("放弃");
        dialog.setCancelText("取消");
        dialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                dialog.dismissDialog();
                finish();
            }
        });
        dialog.setOnCancelListener(new ConfirmDialog.OnCancelListener() {
            @Override
            public void onCancel() {
                dialog.dismissDialog();
            }
        });
        dialog.showDialog();
    }
}
