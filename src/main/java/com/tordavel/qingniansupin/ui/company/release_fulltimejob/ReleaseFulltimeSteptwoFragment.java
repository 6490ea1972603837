/*
 * Second step of releasing or editing a full-time job: the user picks a gender requirement, builds
 * a list of majors, then submits everything. Step-one values come from the hosting
 * ReleaseFulltimeJobMainActivity through getSubmitDatas. The activity's getType decides the mode.
 * Above zero means editing: the form is prefilled from getJobDetail and submit calls editJob with
 * getJobId. Otherwise submit calls createJob. Majors are added through an event posted back after
 * the search activity opens, and removed through each grid item's delete button. The presenter
 * reports back through showCreateResult or showErrorMessage.
 */
package com.tordavel.qingniansupin.ui.company.release_fulltimejob;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.CreateFulltimeJobSueccessBean;
import com.tordavel.qingniansupin.bean.FulltimeJobDetailBean;
import com.tordavel.qingniansupin.bean.MajorBean;
import com.tordavel.qingniansupin.bean.ReleaseFulltimeJobSubmitDatasBean;
import com.tordavel.qingniansupin.eventbus.EventBusRegister;
import com.tordavel.qingniansupin.eventbus.MajorSelectedEvent;
import com.tordavel.qingniansupin.eventbus.MessageEventBase;
import com.tordavel.qingniansupin.ui.adapter.MajorAdapter;
import com.tordavel.qingniansupin.ui.base.BaseFragment;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.ui.student.userinfocomplete.EducatonSearchMajorActivity;
import com.tordavel.qingniansupin.utils.EventCodes;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

@EventBusRegister
public class ReleaseFulltimeSteptwoFragment extends BaseFragment implements CreateFulltimeJobView{


    @BindView(R.id.submit_btn)
    TextView submitBtn;
    @BindView(R.id.gender_type1_txt)
    TextView genderType1Txt;
    @BindView(R.id.gender_type2_txt)
    TextView genderType2Txt;
    @BindView(R.id.gender_type3_txt)
    TextView genderType3Txt;
    @BindView(R.id.major_recyclerView)
    RecyclerView majorRecyclerView;
    @BindView(R.id.root_view)
    RelativeLayout rootView;
    @BindView(R.id.add_btn)
    TextView addBtn;

    /**
     * Backing list shared by the adapter and the submit code. Every add or remove goes through
     * this list and then resets the adapter's data.
     */
    private MajorAdapter majorAdapter;
    private List<MajorBean.Major> majorList;
    /**
     * Gender requirement sent to the server as "0", "1" or "2", matching the first, second and
     * third gender option views; it starts at "0".
     */
    private String genderType = "0";
    /**
     * "1" when at least one major was chosen at submit time, otherwise "0".
     */
    private String majorSelected = "0";
    /**
     * Comma-joined major ids, built on submit.
     */
    private String majorIds="";

    /**
     * Delegates to createSteptwoPresenter, whose concrete type the submit code casts presenter
     * back to.
     */
    @Override
    public BasePresenter createPresenter() {
        return createSteptwoPresenter();
    }

    public CreateFulltimeJobPresenter createSteptwoPresenter() {
        return new CreateFulltimeJobPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_release_fulltime_steptwo;
    }

    @Override
    protected void initViews() {
        submitBtn.setText("发布招聘");

        // The list is created before the edit check, so prefilled majors have somewhere to go and
        // the adapter below always gets a non-null list.
        majorList = new ArrayList<>();

        if(((ReleaseFulltimeJobMainActivity)getActivity()).getType()>0){
            FulltimeJobDetailBean jobDetail=((ReleaseFulltimeJobMainActivity)getActivity()).getJobDetail();
            // In edit mode the stored gender type is applied through setGenderType, which updates
            // both the string value and the highlighted option.
            setGenderType(jobDetail.job_detail.gender_type);

            if (jobDetail.job_detail.major.size() > 0) {
                for (int i = 0; i < jobDetail.job_detail.major.size(); i++) {
                    MajorBean majorBean = new MajorBean();
                    // Major is an inner class of MajorBean, so each copy needs an outer MajorBean
                    // instance. Only the id and name of each stored major are carried over.
                    majorList.add(majorBean.new Major(jobDetail.job_detail.major.get(i).id, jobDetail.job_detail.major.get(i).name));
                }
            }

        }

        majorAdapter = new MajorAdapter(R.layout.item_choose_company_publicdatas, majorList);
        // Majors are laid out three per row.
        majorRecyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        majorRecyclerView.setAdapter(majorAdapter);
        majorAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Deleting removes the entry at the tapped position from the shared list and
                    // resets the adapter so the grid redraws.
                    case R.id.delete_btn:
                        majorList.remove(position);
                        majorAdapter.setNewData(majorList);
                        majorAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
    }

    @Override
    public void showErrorMessage(String message) {
        showShortToast(message);
    }

    /**
     * After a successful edit the screen just closes. After a create it closes and opens the
     * success screen with the new job_id.
     */
    @Override
    public void showCreateResult(String message, CreateFulltimeJobSueccessBean data) {
        showShortToast(message);

        if(((ReleaseFulltimeJobMainActivity)getActivity()).getType()>0){
            getActivity().finish();
        }else{
            getActivity().finish();
            startActivity(new Intent(context, RelaseFulltimeJobSuccessActivity.class).putExtra("job_id", data.job_id));
        }
    }

    /**
     * Sets genderType and highlights the chosen option with the primary colour and login_edit_bg1,
     * while the other two get gray text and login_edit_bg. For example, type 2 yields "2" with the
     * third option highlighted. Any other value changes nothing.
     */
    public void setGenderType(int type) {
        if (type == 0) {
            genderType = "0";

            genderType1Txt.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
            genderType1Txt.setBackgroundResource(R.drawable.login_edit_bg1);

            genderType2Txt.setTextColor(ContextCompat.getColor(context, R.color.txt_color_gray));
            genderType2Txt.setBackgroundResource(R.drawable.login_edit_bg);
            genderType3Txt.setTextColor(ContextCompat.getColor(context, R.color.txt_color_gray));
            genderType3Txt.setBackgroundResource(R.drawable.login_edit_bg);
        } else if (type == 1) {
            genderType = "1";

            genderType1Txt.setTextColor(ContextCompat.getColor(context, R.color.txt_color_gray));
            genderType1Txt.setBackgroundResource(R.drawable.login_edit_bg);
            genderType2Txt.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
            genderType2Txt.setBackgroundResource(R.drawable.login_edit_bg1);
            genderType3Txt.setTextColor(ContextCompat.getColor(context, R.color.txt_color_gray));
            genderType3Txt.setBackgroundResource(R.drawable.login_edit_bg);
        } else if (type == 2) {
            genderType = "2";

            genderType1Txt.setTextColor(ContextCompat.getColor(context, R.color.txt_color_gray));
            genderType1Txt.setBackgroundResource(R.drawable.login_edit_bg);
            genderType2Txt.setTextColor(ContextCompat.getColor(context, R.color.txt_color_gray));
            genderType2Txt.setBackgroundResource(R.drawable.login_edit_bg);
            genderType3Txt.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
            genderType3Txt.setBackgroundResource(R.drawable.login_edit_bg1);
        }
    }


    @OnClick({R.id.submit_btn, R.id.gender_type1_txt, R.id.gender_type2_txt, R.id.gender_type3_txt,R.id.add_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.submit_btn:
                // Appends each id followed by a comma, then cuts the last character: ids 3 and 7
                // give "3,7," and then "3,7". The size check keeps substring away from an empty
                // string, where length minus one would be negative.
                if(majorList.size()>0){
                    majorSelected="1";
                    majorIds="";
                    for(int i=0;i<majorList.size();i++){
                        majorIds=majorIds+majorList.get(i).id+",";
                    }
                    majorIds=majorIds.substring(0,majorIds.length()-1);
                }else{
                    majorIds="";
                    majorSelected="0";
                }


                // Step-one values are read from the activity at submit time. Edit sends the job id
                // first; create instead appends the recruit id and the provider company id.
                ReleaseFulltimeJobSubmitDatasBean jobSubmitDatasBean=((ReleaseFulltimeJobMainActivity)getActivity()).getSubmitDatas();
                if(((ReleaseFulltimeJobMainActivity)getActivity()).getType()>0){
                    ((CreateFulltimeJobPresenter)presenter).editJob(((ReleaseFulltimeJobMainActivity)getActivity()).getJobId(),jobSubmitDatasBean.getTitle(),jobSubmitDatasBean.getType_id(),jobSubmitDatasBean.getIs_skill(),
                            jobSubmitDatasBean.getSkill_label_ids(),jobSubmitDatasBean.getProvince_id(),jobSubmitDatasBean.getCity_id(),jobSubmitDatasBean.getCounty_id(),
                            jobSubmitDatasBean.getAddress(),jobSubmitDatasBean.getSalary_min(),jobSubmitDatasBean.getSalary_max(),jobSubmitDatasBean.getEducation_id(),
                            jobSubmitDatasBean.getNeed_experience(),jobSubmitDatasBean.getIs_internship(),jobSubmitDatasBean.getIntro(),genderType,
                            majorSelected,majorIds);
                }else{
                    ((CreateFulltimeJobPresenter)presenter).createJob(jobSubmitDatasBean.getTitle(),jobSubmitDatasBean.getType_id(),jobSubmitDatasBean.getIs_skill(),
                            jobSubmitDatasBean.getSkill_label_ids(),jobSubmitDatasBean.getProvince_id(),jobSubmitDatasBean.getCity_id(),jobSubmitDatasBean.getCounty_id(),
                            jobSubmitDatasBean.getAddress(),jobSubmitDatasBean.getSalary_min(),jobSubmitDatasBean.getSalary_max(),jobSubmitDatasBean.getEducation_id(),
                            jobSubmitDatasBean.getNeed_experience(),jobSubmitDatasBean.getIs_internship(),jobSubmitDatasBean.getIntro(),genderType,
                            majorSelected,majorIds,jobSubmitDatasBean.getRecruit_id(),jobSubmitDatasBean.getProvider_company_id());
                }
                break;
            case R.id.gender_type1_txt:
                this.setGenderType(0);
                break;
            case R.id.gender_type2_txt:
                this.setGenderType(1);
                break;
            case R.id.gender_type3_txt:
                this.setGenderType(2);
                break;
            case R.id.add_btn:
                // The chosen major comes back later as a MAJOR_SELECTED event handled in
                // onMessage.
                startActivity(new Intent(context, EducatonSearchMajorActivity.class));
                break;
        }
    }

    /**
     * Runs on the main thread, so the adapter can be touched directly. For this code the event's
     * data must be a MajorSelectedEvent. Each event appends a new entry without checking for an id
     * already in the list, so choosing the same major twice lists it twice.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(MessageEventBase event) {
        switch (event.code) {
            case EventCodes.MAJOR_SELECTED:
                MajorSelectedEvent majorSelectedEvent=(MajorSelectedEvent)event.data;
                MajorBean majorBean=new MajorBean();
                majorList.add(majorBean.new Major(majorSelectedEvent.getMajorId(),majorSelectedEvent.getMajorName()));
                majorAdapter.setNewData(majorList);
                majorAdapter.notifyDataSetChanged();
                break;
        }
    }

}
