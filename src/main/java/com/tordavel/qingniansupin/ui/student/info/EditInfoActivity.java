/*
 * Lets a user view and edit a basic profile: avatar, native place, height, contact fields,
 * introduction, and a dormitory or current address depending on graduation status. initViews asks
 * ProfilePresenter for the profile, and showProfile copies it into the form and into
 * profileDetail. Tapping the native place loads districts, whose arrival through showDistricts
 * opens a province-city picker that records the chosen ids. The avatar popup opens a gallery whose
 * cropped image is uploaded in onActivityResult, and the introduction comes back from its editor
 * as an EventBus message. The finish button merges edited fields with unedited ones from
 * profileDetail and calls saveProfile, and any showMessage call closes the screen.
 */
package com.tordavel.qingniansupin.ui.student.info;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.stat.StatService;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.DistrictBean;
import com.tordavel.qingniansupin.bean.ProfilesDetailBean;
import com.tordavel.qingniansupin.eventbus.EventBusRegister;
import com.tordavel.qingniansupin.eventbus.EventMessage;
import com.tordavel.qingniansupin.ui.base.BaseActivity;
import com.tordavel.qingniansupin.utils.EventCodes;
import com.tordavel.qingniansupin.utils.KeyboardUtils;
import com.tordavel.qingniansupin.utils.LogUtils;
import com.tordavel.qingniansupin.view.TakePhotoPopup;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@EventBusRegister
public class EditInfoActivity extends BaseActivity implements ProfileView {
    /**
     * Null until showProfile runs, so the finish button does nothing before then. It also supplies
     * the gender, residence ids and weight that this form does not edit.
     */
    public ProfilesDetailBean profileDetail;
    @BindView(R.id.root_view)
    LinearLayout rootView;
    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.right_btn)
    TextView rightBtn;
    @BindView(R.id.man_img)
    ImageView manImg;
    @BindView(R.id.woman_img)
    ImageView womanImg;
    @BindView(R.id.portrait_image)
    CircleImageView portraitImage;
    @BindView(R.id.portrait_view)
    LinearLayout portraitView;

    private TakePhotoPopup avatarPopup;
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    private com.bigkoo.pickerview.view.OptionsPickerView cityPicker;
    private String provinceId;
    private String cityId;
    private String countyId;
    @BindView(R.id.name_edit)
    TextView nameEdit;
    @BindView(R.id.tel_txt)
    TextView telTxt;
    @BindView(R.id.tel_view)
    LinearLayout telView;
    @BindView(R.id.sex_txt)
    TextView sexTxt;
    @BindView(R.id.sex_view)
    LinearLayout sexView;
    @BindView(R.id.native_place_txt)
    TextView nativePlaceTxt;
    @BindView(R.id.height_edit)
    EditText heightEdit;
    @BindView(R.id.wechat_edit)
    EditText wechatEdit;
    private String gender = "";
    @BindView(R.id.email_edit)
    EditText emailEdit;
    @BindView(R.id.qq_edit)
    EditText qqEdit;
    @BindView(R.id.intro_txt1)
    TextView introTxt1;
    @BindView(R.id.intro_txt)
    TextView introTxt;
    @BindView(R.id.height_right_view)
    TextView heightRightView;
    @BindView(R.id.introduction_view)
    LinearLayout introductionView;
    /**
     * Set from the info string of showUploadResult and posted as the first saveProfile argument.
     * It stays empty when no avatar has been uploaded.
     */
    private String profileId = "";
    private String introContent = "";
    @BindView(R.id.address_type_txt)
    TextView addressTypeTxt;
    @BindView(R.id.dormitory_address_edit)
    EditText dormitoryAddressEdit;
    @BindView(R.id.school_position_edit)
    EditText schoolPositionEdit;
    @BindView(R.id.graduate_zhiwei_view)
    LinearLayout graduateZhiweiView;
    @BindView(R.id.graduate_address_view)
    LinearLayout graduateAddressView;
    /**
     * Native-place ids, seeded from the profile in showProfile and overwritten by a choice in the
     * city picker; both are sent on save.
     */
    private String nativeProvinceId = "";
    private String nativeCityId = "";
    /**
     * "0" for a student (is_graduation 2) or "1" for a graduate (is_graduation 1). Any other value
     * leaves it null, which takes the graduate branch when saving.
     */
    private String graduationType;
    /**
     * Filled by showDistricts with the presenter's lists; provinces.get(i) pairs with
     * cities.get(i) in the picker.
     */
    private ArrayList<DistrictBean.Province> provinces = new ArrayList<>();
    private ArrayList<ArrayList<DistrictBean.Province.City>> cities = new ArrayList<>();//City信息
    private ArrayList<ArrayList<ArrayList<DistrictBean.Province.City.Region>>> regions = new ArrayList<>();//区县信息
    private int status;

    @Override
    public ProfilePresenter createPresenter() {
        return new ProfilePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_editinfo;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleTxt.setText("基本信息");
        rightBtn.setText("完成");
        rightBtn.setVisibility(View.VISIBLE);
        // Both popup choices dismiss the popup and then open the same gallery selector.
        avatarPopup = new TakePhotoPopup(this);
        avatarPopup.setAlbumListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                avatarPopup.dismiss();
                openPictureSelector();

            }
        });
        avatarPopup.setTakePhotoListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                avatarPopup.dismiss();
                openPictureSelector();
            }
        });
    }

    public void openPictureSelector() {
        // Image-only picker that crops to a 1:1 ratio with compression on. Previously chosen items
        // are passed back in, and the result arrives in onActivityResult under request code 188.
        PictureSelector.create(this)
                .openGallery(com.luck.picture.lib.config.PictureMimeType.ofImage())
                .selectionMode(1)// 最大图片选择数量 int
                .previewVideo(true)// 开启图片自动预览功能
                .previewImage(true)// 开启视频自动预览功能
                .isZoomAnim(true)// 是否显示原图图片标识
                .sizeMultiplier(0.5F)
                .setOutputCameraPath("/CustomPath")// 自定义相机保存文件夹目录
                .enableCrop(true)// 是否开启点击声音
                .compress(true)// 开启裁剪功能
                .withAspectRatio(1, 1)// X轴比例，Y轴比例
                .freeStyleCropEnabled(true)// 裁剪时是否支持圆形裁剪
                .circleDimmedLayer(true)// 是否开启拍照 true or false
                .showCropFrame(false)// 是否开启录视频 true or false
                .showCropGrid(false)// 录视频是否开启多选功能 true or false
                .rotateEnabled(false)
                .selectionMedia(selectedMedia)// 是否传入已选图片 List<LocalMedia> list
                .forResult(188);
    }

    /**
     * Builds a new two-level province-city picker each time districts arrive and writes the choice
     * into textView. Example: wheel positions 2 and 0 set the text to the name of provinces[2]
     * followed directly by cities[2][0], with no separator. Those two entries' ids are stored as
     * the native-place ids.
     */
    public void showCityPicker(TextView textView) {
        cityPicker = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String address = provinces.get(options1).getPickerViewText()
                        + cities.get(options1).get(options2).getPickerViewText();
                nativeProvinceId = provinces.get(options1).id;
                nativeCityId = cities.get(options1).get(options2).id;
                textView.setText(address);
                LogUtils.info(nativeProvinceId + "---" + nativeCityId);
            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new com.bigkoo.pickerview.listener.CustomListener() {
            @Override
            public void customLayout(View v) {
                LinearLayout ivFinish = (LinearLayout) v.findViewById(R.id.finish_btn);
                LinearLayout ivCancel = (LinearLayout) v.findViewById(R.id.cancel_btn);
                ivFinish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData hands the current wheel positions to the select listener
                        // above before the picker closes; cancel only closes it. Outside taps
                        // cannot dismiss it.
                        cityPicker.returnData();
                        cityPicker.dismiss();
                    }
                });
                ivCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cityPicker.dismiss();
                    }
                });
            }
        }).isCenterLabel(false)
                .setOutSideCancelable(false)
                .setDividerColor(getResources().getColor(R.color.btn_txtcolor_gray))
                .build();
        // Only provinces and cities are supplied, so the picker shows two wheels.
        cityPicker.setPicker(provinces, cities);//添加数据源
        cityPicker.show();
    }


    @Override
    protected void initViews() {
        status = getIntent().getIntExtra("status", 0);
        ((ProfilePresenter) presenter).loadProfile();

    }

    @OnClick({R.id.introduction_view, R.id.right_btn, R.id.portrait_view, R.id.tel_view, R.id.native_place_txt, R.id.height_right_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.right_btn:
                // Reports the QQ text to the statistics service on every tap, even before the
                // profile has loaded.
                StatService.reportQQ(activity, qqEdit.getText().toString().trim());
                if (profileDetail == null) {
                    break;
                }
                // The two calls differ only in the 15th and 17th arguments. A student sends the
                // address field text as the 17th and a blank 15th; a graduate sends it as the 15th
                // and a blank 17th. The address text is also sent as the 12th in both cases.
                // Gender, residence ids and weight come unchanged from profileDetail, and the
                // native-place ids come from the picker.
                if ("0".equals(graduationType)) {
                    ((ProfilePresenter) presenter).saveProfile(profileId,
                            profileDetail.profiles.gender,
                            profileDetail.profiles.province_id,
                            profileDetail.profiles.city_id,
                            profileDetail.profiles.county_id,
                            profileDetail.profiles.weight + "",
                            heightEdit.getText().toString().trim(),
                            qqEdit.getText().toString(),
                            emailEdit.getText().toString().trim(),
                            wechatEdit.getText().toString().trim(),
                            introTxt1.getText().toString(),
                            dormitoryAddressEdit.getText().toString().trim(),
                            nativeProvinceId,
                            nativeCityId,
                            "",
                            schoolPositionEdit.getText().toString().trim(),
                    dormitoryAddressEdit.getText().toString().trim());
                } else {
                    ((ProfilePresenter) presenter).saveProfile(profileId,
                            profileDetail.profiles.gender,
                            profileDetail.profiles.province_id,
                            profileDetail.profiles.city_id,
                            profileDetail.profiles.county_id,
                            profileDetail.profiles.weight + "",
                            heightEdit.getText().toString().trim(),
                            qqEdit.getText().toString(),
                            emailEdit.getText().toString().trim(),
                            wechatEdit.getText().toString().trim(),
                            introTxt1.getText().toString(),
                            dormitoryAddressEdit.getText().toString().trim(),
                            nativeProvinceId,
                            nativeCityId,
                            dormitoryAddressEdit.getText().toString().trim(),
                            schoolPositionEdit.getText().toString().trim(),
                            "");
                }

                break;
            case R.id.portrait_view:
                // The keyboard is hidden before the popup shows over rootView.
                KeyboardUtils.hideKeyboard(this);
                avatarPopup.show(rootView);
                break;
            case R.id.native_place_txt:
                ((ProfilePresenter) presenter).loadDistricts();
                break;
            case R.id.introduction_view:
                // The current introduction goes to the editor as the experience extra, and the
                // edited text returns through onMessage.
                startActivity(new Intent(activity, PersonalExperienceActivity.class).putExtra("experience", introTxt1.getText().toString()));
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled, and 188 matches the code passed to forResult in
        // openPictureSelector. Only the first selected item's compressed path is uploaded, and the
        // upload is skipped when that path is blank.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    selectedMedia = PictureSelector.obtainMultipleResult(data);
                    if (!selectedMedia.get(0).getCompressPath().equals("")) {
                        LogUtils.info(selectedMedia.get(0).getCompressPath());
                        ((ProfilePresenter) presenter).uploadAvatar(selectedMedia.get(0).getCompressPath());
                    }

                    break;
            }
        }
    }


    @Override
    public void showError(String errorMsg) {
        showToastIfNotEmpty(errorMsg);
    }

    @Override
    public void showUploadResult(String info, String data) {
        // The info string of the upload reply becomes profileId, later the first saveProfile
        // argument, and data is loaded as the new avatar image.
        profileId=info;
        Glide.with(this).load(data).into(portraitImage);

    }

    @Override
    public void showMessage(String info) {
        // Every message, whatever its content, also closes the screen.
        showToastIfNotEmpty(info);
        finish();
    }

    /**
     * Fills the form from the loaded profile. A blank avatar URL shows the bundled head image, and
     * a blank native place shows the prompt text. is_graduation 2 shows the position field and
     * fills the address from the dormitory; 1 hides the position field and fills the address from
     * the present place; other values change neither. Gender "1" or "2" picks which icon is
     * visible.
     */
    @Override
    public void showProfile(String info, ProfilesDetailBean data) {
        profileDetail = data;
        if (profileDetail.profiles.avatar_url.equals("")) {
            Glide.with(this).load(R.mipmap.head_img).into(portraitImage);
        } else {
            Glide.with(this).load(profileDetail.profiles.avatar_url).into(portraitImage);
        }
        nativeProvinceId = profileDetail.profiles.native_province_id;
        nativeCityId = profileDetail.profiles.native_city_id;
        if (profileDetail.profiles.native_place.equals("")) {
            nativePlaceTxt.setText("请选择");
        } else {
            nativePlaceTxt.setText(profileDetail.profiles.native_place);
        }
        provinceId = profileDetail.profiles.province_id;
        cityId = profileDetail.profiles.city_id;
        countyId = profileDetail.profiles.county_id;
        telTxt.setText(profileDetail.account.mobile_label);
        nameEdit.setText(profileDetail.profiles.realname);
        gender = profileDetail.profiles.gender;
        if (profileDetail.profiles.is_graduation == 2) {
            graduationType = "0";//学生
            graduateZhiweiView.setVisibility(View.VISIBLE);
            addressTypeTxt.setText("宿舍地址");
            schoolPositionEdit.setText(profileDetail.profiles.on_campus_position);
            // setSelection puts the cursor at the end of each filled text field.
            schoolPositionEdit.setSelection(schoolPositionEdit.getText().toString().length());
            dormitoryAddressEdit.setText(profileDetail.profiles.on_campus_dormitory);
            dormitoryAddressEdit.setSelection(dormitoryAddressEdit.getText().toString().length());
        } else if (profileDetail.profiles.is_graduation == 1) {
            graduationType = "1";//已毕业
            graduateZhiweiView.setVisibility(View.GONE);
            addressTypeTxt.setText("现居地址");
            dormitoryAddressEdit.setText(profileDetail.profiles.present_place);
            dormitoryAddressEdit.setSelection(dormitoryAddressEdit.getText().toString().length());
        }
        if (gender.equals("1")) {
            manImg.setVisibility(View.VISIBLE);
            womanImg.setVisibility(View.GONE);
            sexTxt.setText("男");
        } else if (gender.equals("2")) {
            manImg.setVisibility(View.GONE);
            womanImg.setVisibility(View.VISIBLE);
            sexTxt.setText("女");
        }
        heightEdit.setText(profileDetail.profiles.height + "");
        heightEdit.setSelection(heightEdit.getText().toString().length());
        introTxt.setText(profileDetail.profiles.intro);
        // Both text views get the intro, but introTxt1 is the one read on save and forwarded to
        // the editor. onMessage later sets introTxt to a filled marker instead.
        introTxt1.setText(profileDetail.profiles.intro);
        wechatEdit.setText(profileDetail.profiles.wechat);
        wechatEdit.setSelection(wechatEdit.getText().toString().length());
        emailEdit.setText(profileDetail.profiles.email);
        emailEdit.setSelection(emailEdit.getText().toString().length());
        qqEdit.setText(profileDetail.profiles.qq);
    }

    /**
     * Stores the presenter's lists and then opens the picker against nativePlaceTxt. The picker
     * reads these fields, so they must be assigned first.
     */
    @Override
    public void showDistricts(ArrayList<DistrictBean.Province> provinces, ArrayList<ArrayList<DistrictBean.Province.City>> cities, ArrayList<ArrayList<ArrayList<DistrictBean.Province.City.Region>>> regions) {
        this.provinces = provinces;
        this.cities = cities;
        this.regions = regions;
        showCityPicker(nativePlaceTxt);
    }


    /**
     * Delivered on the main thread, so views can be updated directly. Only PERSONAL_EXPERIENCE is
     * handled, placing the returned text in introTxt1 for saving.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(EventMessage message) {
        if (message.getCode() == EventCodes.PERSONAL_EXPERIENCE) {
            introTxt.setText("已填写");
            introContent = message.getContent();
            introTxt1.setText(introContent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
