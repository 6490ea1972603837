/*
 * Final step of the part-time intention flow: it shows five weekday rows with three time slots
 * each, plus a grid of job natures loaded through the presenter. When the host activity's
 * getIsCreate() returns "1", saved slots and natures from its selected bean are preselected. Click
 * handlers flip flags in the shared weekDays and natureList, and the submit click reads those
 * flags back. Submit joins the chosen nature ids, builds one WeekDaysSubmitBean per weekday that
 * has a slot, and sends them to the presenter's create or edit call. That call also carries the
 * city, districts, position and salary that earlier steps stored in the activity.
 */
package com.tordavel.qingniansupin.ui.student.job_intention;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.ChooseWeekDaysBean;
import com.tordavel.qingniansupin.bean.JobNatureBean;
import com.tordavel.qingniansupin.bean.JobParttimeIntentionSelectedBean;
import com.tordavel.qingniansupin.bean.WeekDaysSubmitBean;
import com.tordavel.qingniansupin.ui.adapter.ChooseWeekDaysAdapter;
import com.tordavel.qingniansupin.ui.adapter.JobNatureAdapter;
import com.tordavel.qingniansupin.ui.base.BaseFragment;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.utils.LogUtils;
import com.tordavel.qingniansupin.utils.StringUtils;
import com.tordavel.qingniansupin.view.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 兼职求职意向
 */

public class ParttimeIntentionStepthreeFragment extends BaseFragment implements ParttimeIntentionStepTwoView {

    /**
     * The three view fields are assigned by the generated binding class when the layout is bound,
     * and are set to null again on unbind.
     */
    @BindView(R.id.submit_btn)
    TextView submitBtn;
    @BindView(R.id.time_recyclerview)
    RecyclerView timeRecyclerview;
    @BindView(R.id.week_date_recyclerview)
    RecyclerView weekDateRecyclerview;

    /**
     * Entries sent on submit, one per weekday that has at least one chosen slot; the list is
     * cleared and refilled on every submit click.
     */
    private List<WeekDaysSubmitBean> submitWeekDays;
    /**
     * Job natures shown in the three-column grid; the list starts empty and is replaced by the
     * loaded list in showJobNatures, and each item's is_choose flag records the user's pick.
     */
    private List<JobNatureBean.natureEntity> natureList;
    /**
     * Fixed five weekday rows with week_id "1" to "5"; choose1, choose2 and choose3 hold the three
     * day slots, which are sent as ids "1", "2" and "3".
     */
    private List<ChooseWeekDaysBean> weekDays;
    private JobNatureAdapter natureAdapter;
    private ChooseWeekDaysAdapter weekDaysAdapter;

    /**
     * The returned presenter is later cast back to ParttimeIntentionStepTwoPresenter for loading
     * natures and for the create or edit call.
     */
    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    public ParttimeIntentionStepTwoPresenter newPresenter() {
        return new ParttimeIntentionStepTwoPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_parttime_intention_stepthree;
    }

    /**
     * Builds the rows, applies saved slots, attaches both adapters and click handlers, and only
     * then requests the natures, so natureList and its adapter already exist when showJobNatures
     * is called back.
     */
    @Override
    protected void initViews() {
        ((JobIntentionFoParttimeActivity) getActivity()).setTitle("兼职意向（3/3）");
        submitBtn.setText("完成");
        weekDays = new ArrayList<>();
        submitWeekDays = new ArrayList<>();
        weekDays.add(new ChooseWeekDaysBean("周一", "1", "上午", false, "下午", false, "晚上", false));
        weekDays.add(new ChooseWeekDaysBean("周二", "2", "上午", false, "下午", false, "晚上", false));
        weekDays.add(new ChooseWeekDaysBean("周三", "3", "上午", false, "下午", false, "晚上", false));
        weekDays.add(new ChooseWeekDaysBean("周四", "4", "上午", false, "下午", false, "晚上", false));
        weekDays.add(new ChooseWeekDaysBean("周五", "5", "上午", false, "下午", false, "晚上", false));
        natureList = new ArrayList<>();
        // Existing intention: preselect the saved time slots of each week day
        if (((JobIntentionFoParttimeActivity) getActivity()).getIsCreate().equals("1")){
            // Each saved week_time entry is matched to a row by week_day_id, and its day_time_id
            // values "1", "2" or "3" set choose1, choose2 or choose3. A saved entry with week "3"
            // and times "1" and "3" marks the third row's first and third slots; ids outside these
            // values change nothing.
            List<JobParttimeIntentionSelectedBean.week_timeEntity> week_time = ((JobIntentionFoParttimeActivity) getActivity()).getSelectedBean().week_time;
            for (int i = 0;i < weekDays.size();i ++){
                for (int j = 0;j < week_time.size();j ++){
                    if (week_time.get(j).week.week_day_id.equals(weekDays.get(i).week_id)){
                        for (int t = 0;t < week_time.get(j).time.size();t ++){
                            if (week_time.get(j).time.get(t).day_time_id.equals("1")){
                                weekDays.get(i).choose1 = true;
                            }
                            if (week_time.get(j).time.get(t).day_time_id.equals("2")){
                                weekDays.get(i).choose2 = true;
                            }
                            if (week_time.get(j).time.get(t).day_time_id.equals("3")){
                                weekDays.get(i).choose3 = true;
                            }
                        }
                    }
                }

            }
        }
        timeRecyclerview.setLayoutManager(new GridLayoutManager(context, 3));
        // The adapter starts on the empty natureList; showJobNatures later hands it the loaded
        // list through setNewData.
        natureAdapter = new JobNatureAdapter(R.layout.item_company_publicdatas, natureList);
        timeRecyclerview.addItemDecoration(new GridSpacingItemDecoration(3, 30, false));
        timeRecyclerview.setAdapter(natureAdapter);
        weekDateRecyclerview.setLayoutManager(new LinearLayoutManager(context));
        weekDaysAdapter = new ChooseWeekDaysAdapter(R.layout.item_choose_weekdays, weekDays);
        weekDateRecyclerview.setAdapter(weekDaysAdapter);
        // Each row has three tappable slot views: txt2_view, txt3_view and txt4_view flip choose1,
        // choose2 and choose3 of the tapped row, and the whole list is then redrawn.
        weekDaysAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.txt2_view:
                        if (weekDays.get(position).choose1) {
                            weekDays.get(position).choose1 = false;
                        } else {
                            weekDays.get(position).choose1 = true;
                        }
                        weekDaysAdapter.setNewData(weekDays);
                        weekDaysAdapter.notifyDataSetChanged();
                        break;
                    case R.id.txt3_view:
                        if (weekDays.get(position).choose2) {
                            weekDays.get(position).choose2 = false;
                        } else {
                            weekDays.get(position).choose2 = true;
                        }
                        weekDaysAdapter.setNewData(weekDays);
                        weekDaysAdapter.notifyDataSetChanged();
                        break;
                    case R.id.txt4_view:
                        if (weekDays.get(position).choose3) {
                            weekDays.get(position).choose3 = false;
                        } else {
                            weekDays.get(position).choose3 = true;
                        }
                        weekDaysAdapter.setNewData(weekDays);
                        weekDaysAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
        // Tapping a nature cell flips its is_choose flag; the lookup goes through the natureList
        // field, which by then points to the list loaded in showJobNatures.
        natureAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (natureList.get(position).is_choose) {
                    natureList.get(position).is_choose = false;
                } else {
                    natureList.get(position).is_choose = true;
                }
                natureAdapter.setNewData(natureList);
                natureAdapter.notifyDataSetChanged();
            }
        });
        ((ParttimeIntentionStepTwoPresenter) presenter).loadJobNatures();
    }

    /**
     * An empty job_nature list leaves the grid empty, and every submit then stops at the nature
     * check. When getIsCreate() returns "1", natures whose id equals a saved job_nature_id are
     * marked chosen before the grid is refreshed.
     */
    @Override
    public void showJobNatures(String message, JobNatureBean bean) {
        if (bean.job_nature.size() > 0) {
            natureList = bean.job_nature;
            if (((JobIntentionFoParttimeActivity) getActivity()).getIsCreate().equals("1")) {
                List<JobParttimeIntentionSelectedBean.job_natureEntity> job_nature = ((JobIntentionFoParttimeActivity) getActivity()).getSelectedBean().job_nature;
                for (int i = 0; i < job_nature.size(); i++) {
                    for (int j = 0; j < natureList.size(); j++) {
                        if (job_nature.get(i).job_nature_id.equals(natureList.get(j).id)) {
                            natureList.get(j).is_choose = true;
                        }
                    }
                }

            }
            natureAdapter.setNewData(natureList);
            natureAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showError(String tag, String message) {
        showToast(message);
    }

    /**
     * Both success callbacks show the message and finish the host activity, which ends the whole
     * three-step flow.
     */
    @Override
    public void showCreateSuccess(String message) {
        showToast(message);
        getActivity().finish();
    }

    @Override
    public void showEditSuccess(String message) {
        showToast(message);
        getActivity().finish();
    }

    /**
     * Nature ids are joined with a trailing comma that is cut off before sending: chosen ids 3 and
     * 7 give "3,7," and then "3,7".
     */
    @OnClick(R.id.submit_btn)
    public void onViewClicked() {
        String natureIds = "";
        for (int i = 0; i < natureList.size(); i++) {
            if (natureList.get(i).is_choose) {
                natureIds += natureList.get(i).id + ",";
            }
        }
        // Rebuilt on every click so repeated submits don't duplicate entries
        submitWeekDays.clear();
        // A row with choose1 and choose3 set builds "1,3,"; split drops the trailing empty piece
        // and gives ["1","3"]. Rows with no slot chosen are left out.
        for (int i = 0; i < weekDays.size(); i++) {
            if (weekDays.get(i).choose1 || weekDays.get(i).choose2 || weekDays.get(i).choose3) {
                String weekTimes = "";
                if (weekDays.get(i).choose1) {
                    weekTimes += "1,";
                }
                if (weekDays.get(i).choose2) {
                    weekTimes += "2,";
                }
                if (weekDays.get(i).choose3) {
                    weekTimes += "3,";
                }
                submitWeekDays.add(new WeekDaysSubmitBean(weekDays.get(i).week_id, weekTimes.split(",")));
            }
        }
        LogUtils.logList(submitWeekDays);
        // Only a nature choice is required, and this check also keeps substring from getting an
        // end index of -1 on an empty string. When getIsCreate() returns "1", the edit call also
        // passes the saved intention's id; both calls send the districts and the weekday list as
        // JSON.
        if (StringUtils.isEmpty(natureIds)) {
            showToast("请至少选择一个期望工作时间段");
        } else if (((JobIntentionFoParttimeActivity) getActivity()).getIsCreate().equals("1")) {
            ((ParttimeIntentionStepTwoPresenter) presenter).editParttimeIntention(((JobIntentionFoParttimeActivity) getActivity()).getSelectedBean().intention.id, ((JobIntentionFoParttimeActivity) getActivity()).getCity(), new Gson().toJson(((JobIntentionFoParttimeActivity) getActivity()).getDistricts()), ((JobIntentionFoParttimeActivity) getActivity()).getPosition(), ((JobIntentionFoParttimeActivity) getActivity()).getSalary(), natureIds.substring(0, natureIds.length() - 1), new Gson().toJson(submitWeekDays).toString());
        } else {
            ((ParttimeIntentionStepTwoPresenter) presenter).createParttimeIntention(((JobIntentionFoParttimeActivity) getActivity()).getCity(), new Gson().toJson(((JobIntentionFoParttimeActivity) getActivity()).getDistricts()), ((JobIntentionFoParttimeActivity) getActivity()).getPosition(), ((JobIntentionFoParttimeActivity) getActivity()).getSalary(), natureIds.substring(0, natureIds.length() - 1), new Gson().toJson(submitWeekDays).toString());
        }
    }
}
