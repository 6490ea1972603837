/*
 * Drives the company certification form, which collects a company name, a province/city/region
 * address with a detail line, industry, service/business and position choices, and one uploaded
 * image, then hands them to the presenter for submission. Address data arrives through
 * onDistrictsLoaded after the presenter loads districts. The image path arrives through
 * onUploadSuccess after uploadImage. Industry, service and position choices come back from
 * separate chooser screens as event-bus messages, and onMessage turns them into comma-terminated
 * id strings. The company type read in initData decides whether the service and position section
 * is shown, and submit validates and sends fields according to that section's visibility.
 */
package com.tordavel.qingniansupin.ui.company.auth;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tordavel.qingniansupin.MyApplication;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.CompanyDataBusinessBean;
import com.tordavel.qingniansupin.bean.CompanyDataIndustryBean;
import com.tordavel.qingniansupin.bean.CompanyDataPositiontypeBean;
import com.tordavel.qingniansupin.bean.CompanyDataServiceBean;
import com.tordavel.qingniansupin.bean.CompanyServiceBean;
import com.tordavel.qingniansupin.bean.DistrictBean;
import com.tordavel.qingniansupin.eventbus.EventBusRegister;
import com.tordavel.qingniansupin.eventbus.MessageEventBase;
import com.tordavel.qingniansupin.ui.base.BaseActivity;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.utils.DensityUtils;
import com.tordavel.qingniansupin.utils.EventCodes;
import com.tordavel.qingniansupin.utils.LogUtils;
import com.tordavel.qingniansupin.utils.ScreenUtils;
import com.tordavel.qingniansupin.utils.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 企业认证申请
 */

@EventBusRegister
public class CompanyAuthActivity extends BaseActivity implements CompanyApplyView {
    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.top_view)
    LinearLayout topView;
    @BindView(R.id.submit_btn)
    TextView submitBtn;
    @BindView(R.id.bottom_view)
    LinearLayout bottomView;
    @BindView(R.id.company_name_edit)
    EditText companyNameEdit;
    @BindView(R.id.company_address_edit)
    TextView companyAddressEdit;
    @BindView(R.id.industry_txt)
    TextView industryTxt;
    @BindView(R.id.industry_type_txt)
    TextView industryTypeTxt;
    @BindView(R.id.service_business_txt)
    TextView serviceBusinessTxt;
    @BindView(R.id.position_type_txt)
    TextView positionTypeTxt;
    @BindView(R.id.company_type1_view)
    LinearLayout companyType1View;
    @BindView(R.id.residence_booklet_img)
    ImageView residenceBookletImg;
    @BindView(R.id.residence_booklet_photo_view)
    LinearLayout residenceBookletPhotoView;
    @BindView(R.id.residence_booklet_delbtn)
    ImageView residenceBookletDelbtn;
    @BindView(R.id.residence_booklet_view)
    LinearLayout residenceBookletView;

    /**
     * Parallel nested lists for the address picker: cities.get(p) holds the cities of
     * provinces.get(p), and regions.get(p).get(c) holds the regions of that city, so the picker's
     * three indices address all three lists together.
     */
    private ArrayList<DistrictBean.Province> provinces = new ArrayList<>();
    private ArrayList<ArrayList<DistrictBean.Province.City>> cities = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<DistrictBean.Province.City.Region>>> regions = new ArrayList<>();
    private com.bigkoo.pickerview.view.OptionsPickerView addressPicker;
    /**
     * The three ids are set by the picker's select listener. addressDetail is set only when the
     * picker's finish button is tapped with non-blank text.
     */
    private String provinceId = "", cityId = "", regionId = "", addressDetail = "";
    /**
     * Each holds the selected ids joined with a trailing comma, such as "3,7,", which submit
     * strips before sending. An empty string means nothing is chosen.
     */
    private String industryIds = "", serviceIds = "", businessIds = "", positionIds = "";
    /**
     * Selection lists are passed to the chooser screens and replaced by the lists they send back,
     * so reopening a chooser starts from the previous is_selected flags.
     */
    private List<CompanyDataIndustryBean.datasEntity> industryDatas;
    private List<CompanyDataServiceBean.datasEntity> serviceDatas;
    private List<CompanyDataBusinessBean.datasEntity> businessDatas;
    private List<CompanyDataPositiontypeBean.datasEntity> positionDatas;
    /**
     * Wraps the service and business lists for the service chooser and is replaced wholesale by
     * the bean that chooser sends back.
     */
    private CompanyServiceBean serviceBean;


    /**
     * Passed back into the picture selector as the preselection and replaced by each result.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();//选中的图片
    /**
     * Path reported by a successful upload. It is empty until then and after a delete, and an
     * empty path blocks submit.
     */
    private String residenceBookletPath = "";


    /**
     * The casts of presenter to CompanyApplyPresenter throughout this class depend on this
     * returning that type.
     */
    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_auth;
    }

    public CompanyApplyPresenter newPresenter() {
        return new CompanyApplyPresenter();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleTxt.setText("企业认证");
        submitBtn.setText("提交");

        // Sizes the image box: the width is two thirds of the screen width less 20 dp, and the
        // height is that width less 50 dp. For example, a 1080 px wide screen gives a width of 720
        // px minus 20 dp.
        ViewGroup.LayoutParams params = residenceBookletView.getLayoutParams();
        params.width = (int) ((ScreenUtils.getScreenWidth() / 3) * 2.0) - DensityUtils.dp2px(20.0f);
        params.height = params.width - DensityUtils.dp2px(50.0f);
        residenceBookletView.setLayoutParams(params);


        // Type "2" hides the service/position section and labels industry as the company's own
        // trade. Type "3" shows the section and labels industry as the trades served. Any other
        // value leaves the layout defaults. Submit later tests the section's visibility, not this
        // type.
        if (MyApplication.getCompanyType().equals("2")) {
            companyType1View.setVisibility(View.GONE);
            industryTypeTxt.setText("所属行业");
            industryTxt.setHint("请选择您的企业所从事的主要行业");
        } else if(MyApplication.getCompanyType().equals("3")){
            companyType1View.setVisibility(View.VISIBLE);
            industryTypeTxt.setText("业务行业");
            industryTxt.setHint("请选择您的企业所服务的主要行业");
        }
    }

    @Override
    protected void initViews() {
        industryDatas = new ArrayList<>();
        serviceDatas = new ArrayList<>();
        businessDatas = new ArrayList<>();
        positionDatas = new ArrayList<>();
        // The bean is built around the same empty lists, so the service chooser has data to open
        // with before any selection is made.
        serviceBean = new CompanyServiceBean(serviceDatas, businessDatas);
    }

    @Override
    public void showError(String tip) {
        showToast(tip);
    }

    @Override
    public void onApplySuccess(String message) {
        // A successful application closes the screen.
        showToast(message);
        finish();
    }

    @Override
    public void onUploadFailure(String msg) {
        showToast(msg);
    }

    @Override
    public void onUploadSuccess(String path, String url) {
        // Swaps the placeholder for the image and its delete button, then keeps the returned path
        // for submit while loading the url into the view.
        residenceBookletPhotoView.setVisibility(View.GONE);
        residenceBookletImg.setVisibility(View.VISIBLE);
        residenceBookletDelbtn.setVisibility(View.VISIBLE);
        residenceBookletPath = path;
        Glide.with(this)
                .load(url)
                .into(residenceBookletImg);
    }

    @Override
    public void onDistrictsLoaded(ArrayList<DistrictBean.Province> provinces, ArrayList<ArrayList<DistrictBean.Province.City>> cities, ArrayList<ArrayList<ArrayList<DistrictBean.Province.City.Region>>> regions) {
        // Replaces the district lists and then opens the picker directly, so each tap on the
        // address field reloads the data before the picker appears.
        this.provinces = provinces;
        this.cities = cities;
        this.regions = regions;
        showAddressPicker(companyAddressEdit);
    }

    /**
     * 打开图片选择器
     **/
    public void openPictureSelector() {
        // Request code 188 must match the case in onActivityResult, and the current selection is
        // handed in as the starting state.
        PictureSelector.create(this).openGallery(com.luck.picture.lib.config.PictureMimeType.ofImage())
                .selectionMode(1)
                .previewVideo(true)
                .previewImage(true)
                .isZoomAnim(true)
                .sizeMultiplier(0.5F)
                .setOutputCameraPath("/CustomPath")
                .enableCrop(false)
                .compress(true)
                .selectionMedia(selectedMedia)
                .forResult(188);//结果回调onActivityResult code
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188://图片选择器
                    // Only the first selected item is used. The upload starts only when its
                    // compressed path is non-empty, and the outcome arrives in onUploadSuccess or
                    // onUploadFailure.
                    selectedMedia = PictureSelector.obtainMultipleResult(data);
                    if (!selectedMedia.get(0).getCompressPath().equals("")) {
                        LogUtils.info(selectedMedia.get(0).getCompressPath());
                        //发起上传请求
                        ((CompanyApplyPresenter) presenter).uploadImage(selectedMedia.get(0).getCompressPath());
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 展示地址选择器
     */
    public void showAddressPicker(final TextView view) {
        // Builds a new picker on each call. The select listener composes the shown text as
        // province, city and region names followed by addressDetail, and records the three ids.
        addressPicker = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(CompanyAuthActivity.this.activity, new com.bigkoo.pickerview.listener.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String address = provinces.get(options1).getPickerViewText() +
                        cities.get(options1).get(options2).getPickerViewText() + regions.get(options1).get(options2).get(options3).getPickerViewText();
                provinceId = provinces.get(options1).id;
                cityId = cities.get(options1).get(options2).id;
                regionId = regions.get(options1).get(options2).get(options3).id;
                view.setText(address + addressDetail);
            }
        }).setLayoutRes(R.layout.qc_pickerview_custom_options, new com.bigkoo.pickerview.listener.CustomListener() {
            @Override
            public void customLayout(View v) {
                final LinearLayout finishBtn, cancelBtn;
                final EditText addressEdit;
                finishBtn = (LinearLayout) v.findViewById(R.id.finish_btn);
                cancelBtn = (LinearLayout) v.findViewById(R.id.cancel_btn);
                addressEdit = (EditText) v.findViewById(R.id.address_edit);

                // The detail text is required. It is stored before returnData, which hands the
                // current wheel positions to the select listener, so that listener can append it
                // to the shown address. Blank text shows a toast and keeps the picker open.
                finishBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (addressEdit.getText().toString().trim().length() > 0) {
                            addressDetail = addressEdit.getText().toString().trim();
                            addressPicker.returnData();
                            addressPicker.dismiss();
                        } else {
                            showToast("请输入您的详细地址");
                        }

                    }
                });

                cancelBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Cancel dismisses the picker without changing the ids, the detail or the
                        // field text.
                        addressPicker.dismiss();
                    }
                });

            }
        }).isCenterLabel(false)
                .setOutSideCancelable(false)
                .setDividerColor(getResources().getColor(R.color.btn_txtcolor_gray))
                .build();
        // The nested lists must align by index with provinces, as described at the fields.
        addressPicker.setPicker(provinces, cities, regions);
        addressPicker.show();
    }


    /**
     * One handler serves every clickable view on the form by switching on the view id.
     */
    @OnClick({R.id.submit_btn, R.id.company_address_edit, R.id.industry_txt,
            R.id.position_type_txt, R.id.residence_booklet_photo_view, R.id.residence_booklet_delbtn,R.id.service_business_txt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.submit_btn://提交申请
                // The branch follows whether the service/position section is on screen. Each check
                // stops at the first missing value with a toast, and addressDetail stands in for
                // the whole address check.
                if (companyType1View.isShown()) {
                    if (StringUtils.isEmpty(companyNameEdit.getText().toString().trim())) {
                        showToast("请输入企业全称");
                        return;
                    }
                    if (StringUtils.isEmpty(addressDetail)) {
                        showToast("请选择公司地址");
                        return;
                    }
                    if (StringUtils.isEmpty(industryIds)) {
                        showToast("请选择您的企业所服务的主要行业");
                        return;
                    }
                    if (StringUtils.isEmpty(serviceIds)) {
                        showToast("请选择服务范围及业务");
                        return;
                    }
                    if (StringUtils.isEmpty(positionIds)) {
                        showToast("请选择岗位类型");
                        return;
                    }
                    // After this check, the stored id strings are sent with their final comma cut,
                    // so "3,7," is sent as "3,7".
                    if (StringUtils.isEmpty(residenceBookletPath)) {
                        showToast("请上传图片");
                        return;
                    }
                    ((CompanyApplyPresenter) presenter).submitCompanyApplication(companyNameEdit.getText().toString().trim(), provinceId, cityId, regionId, addressDetail, industryIds.substring(0, industryIds.length() - 1), serviceIds.substring(0, serviceIds.length() - 1), businessIds.substring(0, businessIds.length() - 1), positionIds.substring(0, positionIds.length() - 1), residenceBookletPath);
                } else {
                    if (StringUtils.isEmpty(companyNameEdit.getText().toString().trim())) {
                        showToast("请输入企业全称");
                        return;
                    }
                    if (StringUtils.isEmpty(addressDetail)) {
                        showToast("请选择公司地址");
                        return;
                    }
                    if (StringUtils.isEmpty(industryIds)) {
                        showToast("请选择您的企业所从事的主要行业");
                        return;
                    }
                    // After this check, only the industry ids are sent, with their trailing comma
                    // cut. Service, business and position are sent as empty strings.
                    if (StringUtils.isEmpty(residenceBookletPath)) {
                        showToast("请上传图片");
                        return;
                    }
                    ((CompanyApplyPresenter) presenter).submitCompanyApplication(companyNameEdit.getText().toString().trim(), provinceId, cityId, regionId, addressDetail, industryIds.substring(0, industryIds.length() - 1), "", "", "", residenceBookletPath);

                }
                break;
            case R.id.company_address_edit://选择地址
                ((CompanyApplyPresenter) presenter).loadDistricts();
                break;
            case R.id.industry_txt://选择行业
                // The choosers receive the current lists, and their results come back through
                // onMessage rather than onActivityResult.
                CompanyAuthActivity.this.startActivity(new Intent(CompanyAuthActivity.this.activity, ChooseCompanyIndustryAvtivity.class).putExtra("datas", (Serializable) industryDatas));
                break;
            case R.id.service_business_txt://选择服务业务
                CompanyAuthActivity.this.startActivity(new Intent(CompanyAuthActivity.this.activity, ChooseCompanyServiceActivity.class).putExtra("datas",  serviceBean));
                break;
            case R.id.position_type_txt://选择岗位类型
                CompanyAuthActivity.this.startActivity(new Intent(CompanyAuthActivity.this.activity, ChooseCompanyPositionAvtivity.class).putExtra("datas", (Serializable) positionDatas));
                break;
            case R.id.residence_booklet_photo_view://上传照片
                openPictureSelector();
                break;
            case R.id.residence_booklet_delbtn://删除照片
                // Restores the placeholder and clears the path, so submit requires a new upload.
                residenceBookletPhotoView.setVisibility(View.VISIBLE);
                residenceBookletImg.setVisibility(View.GONE);
                residenceBookletDelbtn.setVisibility(View.GONE);
                residenceBookletPath = "";
                break;
        }
    }

    /**
     * Receives chooser results on the main thread. For each code it replaces the stored list and
     * rebuilds the names and ids from the items flagged is_selected, walking groups and then items
     * within each group.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(MessageEventBase messageEvent) {
        if (messageEvent.code == EventCodes.CHOOSE_INDUSTRY) {
            industryDatas = (List<CompanyDataIndustryBean.datasEntity>) messageEvent.data;
            String industryNames = "";
            industryIds = "";
            for (int i = 0; i < industryDatas.size(); i++) {
                for (int j = 0; j < industryDatas.get(i).items.size(); j++) {
                    if (industryDatas.get(i).items.get(j).is_selected) {
                        industryNames += industryDatas.get(i).items.get(j).name + ",";
                        industryIds += industryDatas.get(i).items.get(j).id + ",";
                    }
                }
            }
            // The trailing comma is cut only for display, and the ids keep it until submit. For
            // example, selections named A and B with ids 12 and 15 show "A,B" and store "12,15,".
            industryTxt.setText(industryNames.substring(0, industryNames.length() - 1));
            LogUtils.debug("industry_ids----------" + industryIds);
        } else if (messageEvent.code == EventCodes.CHOOSE_COMPANY_SERVICE) {
            // Both lists are taken from the returned bean, so serviceBean stays consistent with
            // them for the next chooser launch.
            serviceBean = (CompanyServiceBean)messageEvent.data;
            serviceDatas = serviceBean.getServiceDatas();
            businessDatas = serviceBean.getBusinessDatas();

            String serviceNames = "";
            serviceIds = "";
            for (int i = 0; i < serviceDatas.size(); i++) {
                for (int j = 0; j < serviceDatas.get(i).items.size(); j++) {
                    if (serviceDatas.get(i).items.get(j).is_selected) {
                        serviceNames += serviceDatas.get(i).items.get(j).name + ",";
                        serviceIds += serviceDatas.get(i).items.get(j).id + ",";
                    }
                }
            }

            String businessNames = "";
            businessIds = "";
            for (int i = 0; i < businessDatas.size(); i++) {
                for (int j = 0; j < businessDatas.get(i).items.size(); j++) {
                    if (businessDatas.get(i).items.get(j).is_selected) {
                        businessNames += businessDatas.get(i).items.get(j).name + ",";
                        businessIds += businessDatas.get(i).items.get(j).id + ",";
                    }
                }
            }

            // Service names keep their trailing comma as the separator before the business names,
            // so "A," plus "B," shows "A,B".
            serviceBusinessTxt.setText(serviceNames + businessNames.substring(0, businessNames.length() - 1));
            LogUtils.debug("service_ids----------" + serviceIds +"---"+businessIds);
        } else if (messageEvent.code == EventCodes.CHOOSE_POSITION_TYPE) {
            positionDatas = (List<CompanyDataPositiontypeBean.datasEntity>) messageEvent.data;
            String positionTypeNames = "";
            positionIds = "";
            for (int i = 0; i < positionDatas.size(); i++) {
                for (int j = 0; j < positionDatas.get(i).items.size(); j++) {
                    if (positionDatas.get(i).items.get(j).is_selected) {
                        positionTypeNames += positionDatas.get(i).items.get(j).name + ",";
                        positionIds += positionDatas.get(i).items.get(j).id + ",";
                    }
                }
            }
            // Trimmed the same way as industry, and positionIds keeps its trailing comma for
            // submit.
            positionTypeTxt.setText(positionTypeNames.substring(0, positionTypeNames.length() - 1));
            LogUtils.debug("position_ids----------" + positionIds);
        }
    }

}
