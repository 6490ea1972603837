/*
 * Lets a company choose the dates and one time label for a part-time job, then sends the choice
 * back as an event. initData sets up a multi-select calendar limited to today through one year
 * ahead, and a three-column grid of labels filled by JobNaturePresenter. Tapping a label makes it
 * the only chosen one. The header button checks that at least one date and one label are chosen,
 * joins the dates, posts a JOB_DATE event on the default EventBus and closes the screen.
 */
package com.tordavel.qingniansupin.ui.company.release_parttimejob;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.CalendarMode;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.JobNatureBean;
import com.tordavel.qingniansupin.eventbus.JobDateEventData;
import com.tordavel.qingniansupin.eventbus.MessageEventBase;
import com.tordavel.qingniansupin.ui.adapter.JobNatureAdapter;
import com.tordavel.qingniansupin.ui.base.BaseActivity;
import com.tordavel.qingniansupin.utils.EventCodes;
import com.tordavel.qingniansupin.view.GridSpacingItemDecoration;

import org.greenrobot.eventbus.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ChooseJobDateActivity extends BaseActivity implements JobNatureView {
    @BindView(R.id.right_btn)
    TextView rightBtn;
    @BindView(R.id.right_img)
    ImageView rightImg;
    @BindView(R.id.right_img_btn)
    LinearLayout rightImgBtn;
    @BindView(R.id.calendarView)
    MaterialCalendarView calendarView;
    @BindView(R.id.time_recyclerview)
    RecyclerView timeRecyclerview;

    /**
     * This list starts empty and is replaced by the server list in showJobNature. Its is_choose
     * flags record the single chosen label.
     */
    private List<JobNatureBean.natureEntity> jobNatures;
    private JobNatureAdapter adapter;
    @BindView(R.id.title_txt)
    TextView titleTxt;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_job_date;
    }

    @Override
    public JobNaturePresenter createPresenter() {
        return new JobNaturePresenter();
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleTxt.setText("\u5de5\u4f5c\u65f6\u95f4");
        rightBtn.setVisibility(View.VISIBLE);
        rightBtn.setText("\u5b8c\u6210");
        // Two separate calendar instances are used: one opens the view on the current month, and a
        // second one, moved ahead one year, becomes the latest selectable date. The earliest
        // selectable date is today. The first day of the week is set to 1, which is
        // Calendar.SUNDAY.
        CalendarDay mCalendarDay = CalendarDay.from(Calendar.getInstance());
        calendarView.setCurrentDate(mCalendarDay);
        calendarView.setSelectionMode(MaterialCalendarView.SELECTION_MODE_MULTIPLE);

        Calendar mCalendar = Calendar.getInstance();

        mCalendar.add(Calendar.YEAR, 1);
        calendarView.state()
                .edit()
                .setFirstDayOfWeek(1)
                .setMinimumDate(CalendarDay.from(Calendar.getInstance()))
                .setMaximumDate(CalendarDay.from(mCalendar))
                .setCalendarDisplayMode(CalendarMode.MONTHS)
                .commit();
        jobNatures = new ArrayList<>();
        timeRecyclerview.setLayoutManager(new GridLayoutManager(activity, 3));
        adapter = new JobNatureAdapter(R.layout.item_company_publicdatas, jobNatures);
        timeRecyclerview.addItemDecoration(new GridSpacingItemDecoration(3, 30, false));
        timeRecyclerview.setAdapter(adapter);
        // Clears every is_choose flag before setting the tapped one, so at most one label is ever
        // chosen. The position i indexes jobNatures directly, which works because the adapter was
        // last given this same list.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                for (int j = 0; j < jobNatures.size(); j++) {
                    if (jobNatures.get(j).is_choose) {
                        jobNatures.get(j).is_choose = false;
                    }
                }
                jobNatures.get(i).is_choose = true;
                adapter.setNewData(jobNatures);
                adapter.notifyDataSetChanged();

            }
        });
        ((JobNaturePresenter) presenter).loadJobNature();
    }

    /**
     * Replaces the field with the server's list, so later taps and the done button read the loaded
     * labels.
     */
    @Override
    public void showJobNature(String info, JobNatureBean natures) {
        jobNatures = natures.job_nature;
        adapter.setNewData(jobNatures);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showError(String status, String info) {
        showShortToast(info);
    }

    /**
     * Formats a date as year-month-day. A new formatter is created on each call.
     */
    private String formatDate(Date date) {
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        return sf.format(date);
    }

    /**
     * Validates the choices in a fixed order, dates first and then the label, and shows only the
     * first problem found. It finishes the activity only after the event has been posted.
     */
    @OnClick(R.id.right_btn)
    public void onViewClicked() {
        String work_date = "";
        String work_time_type_id = "";
        // If more than one flag were set, the last one would win. The click handler keeps it to at
        // most one.
        for (int i = 0; i < jobNatures.size(); i++) {
            if (jobNatures.get(i).is_choose) {
                work_time_type_id = jobNatures.get(i).id;
            }
        }

        // Each formatted date is followed by a comma. Two dates A and B give "A,B,", and the
        // substring below drops the final comma to leave "A,B".
        if (calendarView.getSelectedDates().size()>0) {
            for (int i = 0; i < calendarView.getSelectedDates().size(); i++) {
                work_date = work_date + formatDate(calendarView.getSelectedDates().get(i).getDate()) + ",";
            }

        }

        // An empty date string means no calendar day was selected, because every selected day adds
        // at least a formatted date and a comma.
        if (work_date.length() == 0) {
            showShortToast("\u8bf7\u9009\u62e9\u5de5\u4f5c\u65f6\u95f4");
        } else if (work_time_type_id.length() == 0) {
            showShortToast("\u8bf7\u9009\u62e9\u5de5\u4f5c\u65f6\u95f4\u6807\u7b7e");
        } else {
            // The first and last event fields are sent as empty strings. Only the joined dates and
            // the label id come from this screen.
            EventBus.getDefault().post(new MessageEventBase<>(EventCodes.JOB_DATE,
                    new JobDateEventData("", work_date.substring(0, work_date.length()-1), work_time_type_id, "")));
            finish();
        }
    }
}
