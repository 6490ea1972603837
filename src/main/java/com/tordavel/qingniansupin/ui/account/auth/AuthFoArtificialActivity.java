/*
 * Collects a name, an 18-character ID number and one photo for manual identity review, and submits
 * them through AuthArtificialPresenter. Tapping the photo area opens the PictureSelector gallery
 * with request code 188, and onActivityResult passes the compressed path to uploadImage. The
 * presenter answers with onUploadDone, which stores the path and shows the image, or with
 * showError, which restores the placeholder. Submit checks the fields in order and sends the
 * stored photoPath; showResult then closes the screen and posts ARTIFICIAL_AUTH_SUBMITTED, while
 * onSubmitDone may chain a confirm dialog into a call dialog.
 */
package com.tordavel.qingniansupin.ui.account.auth;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.text.method.NumberKeyListener;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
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
import com.tordavel.qingniansupin.eventbus.MessageEventBase;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.ui.base.BaseActivity;
import com.tordavel.qingniansupin.utils.EventCodes;
import com.tordavel.qingniansupin.utils.LogUtils;
import com.tordavel.qingniansupin.view.ConfirmDialog;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 人工认证界面
 */
public class AuthFoArtificialActivity extends BaseActivity  implements AuthArtificialView{
    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.right_btn)
    TextView rightBtn;
    @BindView(R.id.top_view)
    LinearLayout topView;
    @BindView(R.id.submit_btn)
    TextView submitBtn;
    @BindView(R.id.bottom_view)
    LinearLayout bottomView;
    @BindView(R.id.name_edit)
    EditText nameEdit;
    @BindView(R.id.idcard_edit)
    EditText idcardEdit;
    @BindView(R.id.photo_img)
    ImageView photoImg;
    @BindView(R.id.to_example_txt)
    TextView toExampleTxt;
    @BindView(R.id.root_view)
    RelativeLayout rootView;
    @BindView(R.id.take_photo_img)
    ImageView takePhotoImg;
    @BindView(R.id.photo_view)
    LinearLayout photoView;

    /**
     * Replaced with a new window each time showPwdPop runs; only the latest one is referenced.
     */
    private PopupWindow examplePopup;
    /**
     * Passed back into the selector so the last pick appears preselected, and replaced by the
     * selector's result list.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Stays empty until an upload succeeds, and submit refuses while it is empty. It holds the
     * path argument of onUploadDone, not the URL given to Glide.
     */
    private String photoPath="";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_auth_fo_artificial;
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        titleTxt.setText("人工审核认证");
        submitBtn.setText("");
        // setFlags replaces all paint flags, including anti-aliasing, which is why the next line
        // turns anti-aliasing back on.
        toExampleTxt.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        toExampleTxt.getPaint().setAntiAlias(true);
    }

    @Override
    protected void initViews() {
        // 身份证号只允许输入数字和X
        idcardEdit.setKeyListener(new NumberKeyListener() {
            @Override
            public int getInputType() {
                // Brings up the phone keypad, while getAcceptedChars decides which characters are
                // actually kept.
                return InputType.TYPE_CLASS_PHONE;
            }

            @Override
            protected char[] getAcceptedChars() {
                // Only uppercase X is listed, so a typed lowercase x is dropped.
                char[] chars =
                        new char[]{'1', '2', '3', '4', '5', '6', '7', '8', '9', '0','X'};
                return chars;
            }
        });
    }

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    public AuthArtificialPresenter newPresenter() {
        return new AuthArtificialPresenter();
    }


    @Override
    public void showResult(String result, String msg) {
        // finish only schedules the activity's destruction, so the toast and event post below
        // still run.
        finish();
        showToastIfNotEmpty(msg);
        EventBus.getDefault().post(new MessageEventBase<>(EventCodes.ARTIFICIAL_AUTH_SUBMITTED,""));
    }

    @Override
    public void onSubmitDone(String code, String msg) {
        // On the matching code the user gets a confirm dialog whose confirm button opens
        // showCallDialog. Any other code only shows the message as a toast.
        if (code.equals(""))
        {
            showConfirmDialog(msg);
        }
        else
        {
            showToastIfNotEmpty(msg);
        }
    }

    @Override
    public void showError(String msg) {
        // The photo is reset to the placeholder but photoPath is not cleared, so an earlier
        // successful upload still satisfies the submit check.
        takePhotoImg.setVisibility(View.VISIBLE);
        photoImg.setVisibility(View.GONE);
        showToastIfNotEmpty(msg);
    }

    @Override
    public void onUploadDone(String path, String url) {
        takePhotoImg.setVisibility(View.GONE);
        photoImg.setVisibility(View.VISIBLE);
        photoPath=path;
        // Glide.with(this) ties the image request to this activity's lifecycle.
        Glide.with(this).load(url).into(photoImg);
    }


    /**
     * Confirming dismisses this dialog and opens the call dialog; cancelling only dismisses it.
     */
    public void showConfirmDialog(String msg) {
        final ConfirmDialog dialog = new ConfirmDialog(activity);
        dialog.setTitleText("");
        dialog.setMessageText(msg);
        dialog.setConfirmText("");
        dialog.setCancelText("");
        dialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                dialog.dismissDialog();
                showCallDialog();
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

    public void showCallDialog() {
        final ConfirmDialog dialog = new ConfirmDialog(activity);
        dialog.setTitleText("");
        dialog.setMessageText("");
        dialog.setConfirmText("");
        dialog.setCancelText("");
        dialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                dialog.dismissDialog();
                Intent intent = new Intent("android.intent.action.CALL", Uri.parse("" + ""));
                startActivity(intent);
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

    public void openPictureSelector()
    {
        // Requests images only, single selection (mode 1), with compression on and cropping off,
        // so the result carries a compress path. The request code 188 must match the case in
        // onActivityResult.
        PictureSelector.create(this)
                .openGallery(com.luck.picture.lib.config.PictureMimeType.ofImage())
                .selectionMode(1)
                .previewVideo(true)
                .previewImage(true)
                .isZoomAnim(true)
                .sizeMultiplier(0.5F)
                .setOutputCameraPath("/CustomPath").enableCrop(false)
                .compress(true)
                .selectionMedia(selectedMedia)
                .forResult(188);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored, so photoPath and the shown image stay as they
        // were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 图片选择结果
                case 188:
                    selectedMedia = PictureSelector.obtainMultipleResult(data);
                    // Only the first selected item is uploaded, and only when its compress path is
                    // non-empty.
                    if (!selectedMedia.get(0).getCompressPath().equals(""))
                    {
                        LogUtils.debug(selectedMedia.get(0).getCompressPath());
                        ((AuthArtificialPresenter) presenter).uploadImage(selectedMedia.get(0).getCompressPath());
                    }
                    break;
            }
        }
    }

    public void showPwdPop(View view){
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.auth_photo_example, null);//填布局
        // MATCH_PARENT in both directions with focus makes the popup cover the screen and take
        // touches. Outside touches together with a background drawable let a tap outside dismiss
        // it.
        examplePopup = new PopupWindow(popupView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);//载入pop
        examplePopup.setFocusable(true);
        examplePopup.setOutsideTouchable(true);
        examplePopup.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.tmcolord7)));
        examplePopup.setAnimationStyle(R.style.popwin_anim_style);//设置动画
        // Anchored to the view passed in, which the click handler supplies as rootView.
        examplePopup.showAtLocation(view, Gravity.BOTTOM, 0, 0);//popupWindow 在根布局的底部显示
    }

    @OnClick({R.id.submit_btn, R.id.to_example_txt, R.id.photo_view})
    public void onViewClicked(View view) {
        // Every bound click arrives here, and the clicked view's id selects the action.
        switch (view.getId()) {
            case R.id.submit_btn:
                // Checks run in order — name, ID number, photo, then exact length 18 — and the
                // first failure shows a toast and stops. For example, a 17-character ID with name
                // and photo present reaches the final else. Length is measured on the raw text,
                // but trimmed values are submitted.
                if (nameEdit.getText().length()==0)
                {
                    showToastIfNotEmpty("");
                }
                else if (idcardEdit.getText().length()==0)
                {
                    showToastIfNotEmpty("");
                }
                else if (photoPath.length()==0)
                {
                    showToastIfNotEmpty("");
                }
                else if (idcardEdit.getText().length()==18)
                {
                    ((AuthArtificialPresenter) presenter).submitArtificialAuth(nameEdit.getText().toString().trim(),idcardEdit.getText().toString().trim(),photoPath);
                }
                else
                {
                    showToast("");
                }
                break;
            case R.id.to_example_txt:
                showPwdPop(rootView);
                break;
            case R.id.photo_view:
                openPictureSelector();
                break;
        }
    }
}
