/*
 * Shows the current user's profile read-only. Each time the screen resumes, it posts the company
 * id to the profile review endpoint, and on a successful status it fills the avatar, badges,
 * contact fields and an education list from the returned bean. initViews prepares the list adapter
 * and picks the company id that onResume later sends, so it has to run before the first resume.
 * The edit and education-management buttons open other screens; because loading happens in
 * onResume, coming back from them refreshes the data. Closing the screen posts an event on the
 * default EventBus.
 */
package com.tordavel.qingniansupin.ui.student.info;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.tordavel.qingniansupin.MyApplication;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.BaseResponse;
import com.tordavel.qingniansupin.bean.ResumeReviewBean;
import com.tordavel.qingniansupin.eventbus.MessageEventBase;
import com.tordavel.qingniansupin.net.LoadingCallback;
import com.tordavel.qingniansupin.ui.adapter.ResumeReviewEducationAdapter;
import com.tordavel.qingniansupin.ui.base.BaseOtherActivity;
import com.tordavel.qingniansupin.ui.student.education.EducationManagementListActivity;
import com.tordavel.qingniansupin.utils.EventCodes;
import com.tordavel.qingniansupin.utils.StringUtils;
import com.tordavel.qingniansupin.utils.ResponseUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class InformationPreviewActivity extends BaseOtherActivity {
    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.right_btn)
    TextView rightBtn;
    @BindView(R.id.portrait_image)
    CircleImageView portraitImage;
    @BindView(R.id.name_txt)
    TextView nameTxt;
    @BindView(R.id.age_txt)
    TextView ageTxt;
    @BindView(R.id.sex_txt)
    TextView sexTxt;
    @BindView(R.id.is_biye_txt)
    TextView isBiyeTxt;
    @BindView(R.id.zhuanye_txt)
    TextView zhuanyeTxt;
    @BindView(R.id.zhuanye_view)
    LinearLayout zhuanyeView;
    @BindView(R.id.account_view)
    RelativeLayout accountView;
    @BindView(R.id.tel_txt)
    TextView telTxt;
    @BindView(R.id.native_place_txt)
    TextView nativePlaceTxt;
    @BindView(R.id.qq_txt)
    TextView qqTxt;
    @BindView(R.id.height_txt)
    TextView heightTxt;
    @BindView(R.id.email_txt)
    TextView emailTxt;
    @BindView(R.id.wechat_txt)
    TextView wechatTxt;

    /**
     * Company id sent with every profile request; "0" is used when the application holds none.
     */
    private String companyId;
    @BindView(R.id.education_experience_recyclerView)
    RecyclerView educationExperienceListview;
    @BindView(R.id.education_experience_nodata_txt)
    TextView educationExperienceNodataTxt;
    @BindView(R.id.individual_resume_txt)
    TextView individualResumeTxt;
    @BindView(R.id.idcard_txt)
    TextView idcardTxt;
    @BindView(R.id.auth_status_txt)
    TextView authStatusTxt;
    @BindView(R.id.vip_status_txt)
    TextView vipStatusTxt;
    @BindView(R.id.address_type_txt)
    TextView addressTypeTxt;
    @BindView(R.id.dormitory_address_txt)
    TextView dormitoryAddressTxt;
    @BindView(R.id.graduate_address_view)
    LinearLayout graduateAddressView;
    @BindView(R.id.zhiwei_txt)
    TextView zhiweiTxt;
    @BindView(R.id.zhiwei_view)
    LinearLayout zhiweiView;

    /**
     * The list the adapter was created with; fillResume replaces this reference with the server's
     * list and passes it to the adapter.
     */
    private List<ResumeReviewBean.educationEntity.educationsEntity> educations;
    private ResumeReviewEducationAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_resume_preview;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleTxt.setText("个人信息");
    }

    @Override
    protected void initViews() {
        rightBtn.setText("编辑");
        rightBtn.setVisibility(View.VISIBLE);

        // The adapter starts over an empty list so the RecyclerView can be set up before any data
        // arrives.
        educations   =   new ArrayList<>();
        adapter  = new ResumeReviewEducationAdapter(R.layout.item_education2,educations);
        educationExperienceListview.setLayoutManager(new LinearLayoutManager(activity));
        educationExperienceListview.setAdapter(adapter);

        // Example: getCompanyId returning an empty string gives companyId "0", and returning "15"
        // keeps "15". The value is read here rather than per request, so a later change is seen
        // only if initViews runs again.
        if (StringUtils.isEmpty(MyApplication.getCompanyId())){
            companyId = "0";
        }else {
            companyId = MyApplication.getCompanyId();
        }
    }

    @Override
    protected void onDestroy() {
        // Posted after super.onDestroy with an empty payload, so subscribers learn only that the
        // preview closed and get no data from it.
        super.onDestroy();
        EventBus.getDefault().post(new MessageEventBase<>(EventCodes.INFO_PREVIEW_CLOSED,""));
    }

    /**
     * Expects every nested part of bean to be non-null, including profiles, vip, auth, education
     * and its current entry. avatar_url and intro must be non-null strings because equals is
     * called on them.
     */
    public void fillResume(ResumeReviewBean bean) {
        if (bean.profiles.avatar_url.equals("")){
            // An empty avatar URL falls back to the bundled default head image instead of loading
            // an empty path.
            Glide.with(activity).load(R.mipmap.head_img).into(portraitImage);
        }else {
            Glide.with(activity).load(bean.profiles.avatar_url).into(portraitImage);
        }

        // Only is_vip equal to 1 shows the grade name. Any other value hides the badge with GONE,
        // so it takes no space.
        if (bean.vip.is_vip==1){
            vipStatusTxt.setText(bean.vip.item.grade_name);
            vipStatusTxt.setVisibility(View.VISIBLE);
        }else {
            vipStatusTxt.setVisibility(View.GONE);
        }

        // Any positive is_auth counts as verified; zero or a negative value shows the other label
        // in red with the alternate background. Both branches set text, background and color,
        // because these views keep their earlier state across reloads.
        if (bean.auth.is_auth > 0){
            authStatusTxt.setText("已认证");
            authStatusTxt.setBackgroundResource(R.drawable.userinfo_auth_bg);
            authStatusTxt.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        }else {
            authStatusTxt.setText("未认证");
            authStatusTxt.setBackgroundResource(R.drawable.userinfo_auth_bg1);
            authStatusTxt.setTextColor(ContextCompat.getColor(activity,R.color.red));
        }

        // is_graduation equal to 2 selects the on-campus form: the address row shows the dormitory
        // and the position row is made visible. Any other value shows the present address and
        // hides the position row.
        if (bean.education.current.is_graduation==2){
            addressTypeTxt.setText("宿舍地址：");
            dormitoryAddressTxt.setText(bean.profiles.on_campus_dormitory);
            zhiweiView.setVisibility(View.VISIBLE);
            zhiweiTxt.setText(bean.profiles.on_campus_position);
        }else {
            addressTypeTxt.setText("现居地址：");
            dormitoryAddressTxt.setText(bean.profiles.present_place);
            zhiweiView.setVisibility(View.GONE);
        }

        nameTxt.setText(bean.profiles.realname);
        // Units are appended to the numbers, so an age of 20 displays as "20岁" and a height of 175
        // as "175cm".
        ageTxt.setText(bean.profiles.age+"岁");
        sexTxt.setText(bean.profiles.gender_label);
        telTxt.setText(bean.account.mobile);
        idcardTxt.setText(bean.auth.item.identity_label);
        heightTxt.setText(bean.profiles.height+"cm");
        nativePlaceTxt.setText(bean.profiles.native_place);
        qqTxt.setText(bean.profiles.qq);
        wechatTxt.setText(bean.profiles.wechat);
        emailTxt.setText(bean.profiles.email);
        zhuanyeTxt.setText(bean.education.current.education_label);
        isBiyeTxt.setText(bean.education.current.graduation_label);
        
        // An empty intro shows a placeholder label instead of a blank area.
        if (bean.profiles.intro.equals("")){
            individualResumeTxt.setText("未填写");
        }else {
            individualResumeTxt.setText(bean.profiles.intro);
        }

        // When the new list is empty, only visibility changes. The adapter keeps whatever data it
        // held before, hidden behind the no-data text.
        educations = bean.education.items;
        if (educations.size() > 0){
            educationExperienceListview.setVisibility(View.VISIBLE);
            educationExperienceNodataTxt.setVisibility(View.GONE);
            adapter.setNewData(educations);
            adapter.notifyDataSetChanged();
        }else {
            educationExperienceListview.setVisibility(View.GONE);
            educationExperienceNodataTxt.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Neither branch waits for a result. Edits made on those screens appear because onResume
     * reloads the profile when this activity comes back to the front.
     */
    @OnClick({R.id.right_btn, R.id.education_management_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.right_btn:
                startActivity(new Intent(activity ,EditInfoActivity.class));
                break;
            case R.id.education_management_btn:
                startActivity(new Intent(activity , EducationManagementListActivity.class));
                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after creation, so the profile is fetched
        // again whenever the screen returns to the front.
        loadResume(companyId);
    }

    /**
     * 加载简历详情
     *
     * @param companyId
     */
    public void loadResume(String companyId) {
        // The request is tagged with this activity so OkGo can match or cancel requests by that
        // tag. The company id is the only parameter.
        PostRequest<BaseResponse<ResumeReviewBean>> request = OkGo
                .<BaseResponse<ResumeReviewBean>>post("http://api.example/customer/profiles/review")
                .tag(this)
                .params("company_id", companyId);
        request.execute(new LoadingCallback<BaseResponse<ResumeReviewBean>>(activity) {
            @Override
            public void onSuccess(Response<BaseResponse<ResumeReviewBean>> response) {
                // Only a status accepted by ResponseUtils.isSuccess fills the views. Otherwise the
                // server's info message is shown as a toast and the previous contents stay. Only
                // onSuccess is overridden here, so transport failures are left to LoadingCallback.
                if (ResponseUtils.isSuccess(response.body().status)) {
                    fillResume(response.body().data);
                } else {
                    showToast(response.body().info);
                }
            }
        });
    }
}
