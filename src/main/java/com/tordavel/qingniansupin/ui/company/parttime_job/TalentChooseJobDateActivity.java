/*
 * Single-choice screen for the preferred working time in a talent search. It shows the job-nature
 * options loaded by the presenter in a three-column grid and lets the user mark exactly one.
 * Tapping an item clears every is_choose flag and sets the tapped one. The right button posts the
 * chosen id and name as a JOB_DATE_CHOSEN event, which the search screen turns into its job-date
 * filter, then finishes.
 */
package com.tordavel.qingniansupin.ui.company.parttime_job;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.JobNatureBean;
import com.tordavel.qingniansupin.eventbus.JobDateEventData;
import com.tordavel.qingniansupin.eventbus.MessageEventBase;
import com.tordavel.qingniansupin.ui.adapter.JobNatureAdapter;
import com.tordavel.qingniansupin.ui.base.BaseActivity;
import com.tordavel.qingniansupin.ui.company.release_parttimejob.JobNaturePresenter;
import com.tordavel.qingniansupin.ui.company.release_parttimejob.JobNatureView;
import com.tordavel.qingniansupin.utils.EventCodes;
import com.tordavel.qingniansupin.view.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TalentChooseJobDateActivity extends BaseActivity implements JobNatureView {
    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.right_btn)
    TextView rightBtn;
    @BindView(R.id.time_recyclerview)
    RecyclerView timeRecyclerview;
    /**
     * Starts as an empty list in initViews and is replaced by the loaded list in showJobNature;
     * the click handler and the right button both read whichever list is current.
     */
    private List<JobNatureBean.natureEntity> natures;
    private JobNatureAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_talent_choose_job_date;
    }

    @Override
    public JobNaturePresenter createPresenter() {
        return new JobNaturePresenter();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleTxt.setText("意向工作时间");
        rightBtn.setVisibility(View.VISIBLE);
        rightBtn.setText("完成");
    }

    @Override
    protected void initViews() {
        natures = new ArrayList<>();
        // The grid's span count of 3 matches the column count given to the spacing decoration
        // below.
        timeRecyclerview.setLayoutManager(new GridLayoutManager(activity, 3));
        adapter = new JobNatureAdapter(R.layout.item_company_publicdatas, natures);
        timeRecyclerview.addItemDecoration(new GridSpacingItemDecoration(3, 30, false));
        timeRecyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // 单选：只保留当前点击的一项
                for (int i = 0; i < natures.size(); i++) {
                    if (natures.get(i).is_choose) {
                        natures.get(i).is_choose = false;
                    }
                }
                // position indexes natures directly, which holds because the adapter is always
                // given this same list.
                natures.get(position).is_choose = true;
                TalentChooseJobDateActivity.this.adapter.setNewData(natures);
                TalentChooseJobDateActivity.this.adapter.notifyDataSetChanged();
            }
        });
        ((JobNaturePresenter) presenter).loadJobNature();
    }

    @Override
    public void showJobNature(String code, JobNatureBean natureBean) {
        // The field is switched to the loaded list before the adapter gets it, so later selection
        // flags are set on the objects the adapter shows.
        this.natures = natureBean.job_nature;
        adapter.setNewData(natures);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showError(String code, String msg) {
        showShortToast(msg);
    }

    @OnClick(R.id.right_btn)
    public void onViewClicked() {
        // With no item chosen the event still goes out, carrying an empty id and name.
        String id = "";
        String name = "";
        // Since item clicks leave at most one flag set, this loop finds the single chosen item; if
        // several were set, the last would win.
        for (int i = 0; i < natures.size(); i++) {
            if (natures.get(i).is_choose) {
                id = natures.get(i).id;
                name = natures.get(i).name;
            }
        }
        EventBus.getDefault().post(new MessageEventBase<JobDateEventData>(EventCodes.JOB_DATE_CHOSEN, new JobDateEventData(id, name, "", "")));
        finish();
    }
}
