/*
 * Shows the student's part-time and full-time job intentions under two tabs, asking the presenter
 * for a tab's detail whenever that tab is selected and again on every resume. The detail callbacks
 * either fill the salary and district texts, the on/off switch and four three-column grids, or
 * show an empty view with a create button. The switch, delete and edit actions follow selectedTab
 * and use the intention id stored by the last detail, and each switch or delete result reloads
 * that tab. Create and edit open the matching wizard with "is_Create" set to "0" or "1". Closing
 * the page posts an event on the default EventBus.
 */
package com.tordavel.qingniansupin.ui.student.job_intention;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.JobFulltimeIntentionDetailBean;
import com.tordavel.qingniansupin.bean.JobParttimeIntentionDetailBean;
import com.tordavel.qingniansupin.eventbus.MessageEventBase;
import com.tordavel.qingniansupin.ui.adapter.TextItemAdapter;
import com.tordavel.qingniansupin.ui.base.BaseActivity;
import com.tordavel.qingniansupin.utils.EventCodes;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class JobIntentionMainActivity extends BaseActivity<IntentionDetailView, IntentionDetailPresenter>
    implements IntentionDetailView {

    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.parttime_btn_txt)
    TextView parttimeBtnTxt;
    @BindView(R.id.parttime_btn_view)
    LinearLayout parttimeBtnView;
    @BindView(R.id.fulltime_btn_txt)
    TextView fulltimeBtnTxt;
    @BindView(R.id.fulltime_btn_view)
    LinearLayout fulltimeBtnView;
    @BindView(R.id.parttime_district_txt)
    TextView parttimeDistrictTxt;
    @BindView(R.id.parttime_salary_txt)
    TextView parttimeSalaryTxt;
    @BindView(R.id.parttime_position_recyclerview)
    RecyclerView parttimePositionRecyclerview;
    @BindView(R.id.parttime_time_recyclerview)
    RecyclerView parttimeTimeRecyclerview;
    @BindView(R.id.parttime_has_intention_view)
    LinearLayout parttimeHasIntentionView;
    @BindView(R.id.parttime_no_intention_view)
    LinearLayout parttimeNoIntentionView;
    @BindView(R.id.parttime_view)
    LinearLayout parttimeView;
    @BindView(R.id.fulltime_district_txt)
    TextView fulltimeDistrictTxt;
    @BindView(R.id.fulltime_salary_txt)
    TextView fulltimeSalaryTxt;
    @BindView(R.id.fulltime_position_recyclerview)
    RecyclerView fulltimePositionRecyclerview;
    @BindView(R.id.fulltime_time_recyclerview)
    RecyclerView fulltimeTimeRecyclerview;
    @BindView(R.id.fulltime_has_intention_view)
    LinearLayout fulltimeHasIntentionView;
    @BindView(R.id.fulltime_no_intention_view)
    LinearLayout fulltimeNoIntentionView;
    @BindView(R.id.fulltime_view)
    LinearLayout fulltimeView;
    @BindView(R.id.del_btn)
    TextView delBtn;
    @BindView(R.id.edit_btn)
    TextView editBtn;
    @BindView(R.id.operation_btn_view)
    LinearLayout operationBtnView;
    @BindView(R.id.goto_btn)
    TextView gotoBtn;
    @BindView(R.id.parttime_intention_switch_view)
    LinearLayout parttimeIntentionSwitchView;
    @BindView(R.id.parttime_intention_switch)
    Switch parttimeIntentionSwitch;
    @BindView(R.id.fulltime_intention_switch_view)
    LinearLayout fulltimeIntentionSwitchView;
    @BindView(R.id.fulltime_intention_switch)
    Switch fulltimeIntentionSwitch;
    @BindView(R.id.is_internship_txt)
    TextView isInternshipTxt;

    /**
     * Grid adapters. Each starts on an empty list built in initViews and is given the bean's list
     * when a detail arrives.
     */
    private TextItemAdapter parttimePositionAdapter;

    private TextItemAdapter parttimeTimeAdapter;

    private TextItemAdapter fulltimePositionAdapter;

    private TextItemAdapter fulltimeTimeAdapter;

    /**
     * After the first detail these point at the bean's lists rather than the empty lists created
     * in initViews.
     */
    private List<String> parttimePositions;

    private List<String> parttimeTimes;

    private List<String> fulltimePositions;

    private List<String> fulltimeIndustries;

    /**
     * The default of 1 is overwritten in initViews by the "type" extra, which defaults to 0. Any
     * value other than 1 acts as full-time: with no extra, onResume calls selectTab(0), the
     * full-time tab loads, and delete and edit then act on full-time.
     */
    private int selectedTab = 1;  //1兼职，2全职

    /**
     * Set only when a detail reports an existing intention. They stay null until then, and the
     * no-intention branch leaves the earlier value in place.
     */
    private String parttimeIntentionId;
    private String fulltimeIntentionId;



    @Override
    public IntentionDetailPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jobintention_main;
    }

    public IntentionDetailPresenter newPresenter() {
        return new IntentionDetailPresenter();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleTxt.setText("工作意向");

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posts after super.onDestroy with an empty-string payload, so any subscriber learns the
        // page has closed.
        EventBus.getDefault().post(new MessageEventBase<String>(EventCodes.JOB_INTENTION_PAGE_CLOSED, ""));
    }

    @Override
    protected void initViews() {
        // Highlights and loads the tab now only when the extra is positive; onResume loads the
        // current tab either way.
        selectedTab = getIntent().getIntExtra("type", 0);
        if (selectedTab > 0)
        {
            selectTab(selectedTab);
        }

        parttimePositions = new ArrayList<String>();
        parttimeTimes = new ArrayList<String>();
        fulltimePositions = new ArrayList<String>();
        fulltimeIndustries = new ArrayList<String>();

        parttimePositionAdapter = new TextItemAdapter(R.layout.item_company_release_job_ability, parttimePositions);
        // Every list here uses three items per row.
        parttimePositionRecyclerview.setLayoutManager(new GridLayoutManager(activity, 3));
        parttimePositionRecyclerview.setAdapter(parttimePositionAdapter);

        parttimeTimeAdapter = new TextItemAdapter(R.layout.item_company_release_job_ability, parttimeTimes);
        parttimeTimeRecyclerview.setLayoutManager(new GridLayoutManager(activity, 3));
        parttimeTimeRecyclerview.setAdapter(parttimeTimeAdapter);

        fulltimePositionAdapter = new TextItemAdapter(R.layout.item_company_release_job_ability, fulltimePositions);
        fulltimePositionRecyclerview.setLayoutManager(new GridLayoutManager(activity, 3));
        fulltimePositionRecyclerview.setAdapter(fulltimePositionAdapter);

        fulltimeTimeAdapter = new TextItemAdapter(R.layout.item_company_release_job_ability, fulltimeIndustries);
        fulltimeTimeRecyclerview.setLayoutManager(new GridLayoutManager(activity, 3));
        fulltimeTimeRecyclerview.setAdapter(fulltimeTimeAdapter);



        // The click is taken on the row around each switch. The presenter receives the id stored
        // by the last detail, which is null if none has been loaded for that type.
        parttimeIntentionSwitchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.switchParttimeStatus(parttimeIntentionId);
            }
        });

        fulltimeIntentionSwitchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.switchFulltimeStatus(fulltimeIntentionId);
            }
        });
    }

    @Override
    public void showParttimeDetail(String msg, JobParttimeIntentionDetailBean bean) {
        // Showing part-time data hides the full-time container.
        fulltimeView.setVisibility(View.GONE);
        parttimeView.setVisibility(View.VISIBLE);


        // is_intent above 0 means an intention exists: its data fills the view, and delete/edit
        // replace the create button. Otherwise only the empty view and the create button show.
        if (bean.is_intent > 0)
        {
            parttimeIntentionId = bean.intention.id;
            parttimeHasIntentionView.setVisibility(View.VISIBLE);
            parttimeNoIntentionView.setVisibility(View.GONE);

            gotoBtn.setVisibility(View.GONE);
            operationBtnView.setVisibility(View.VISIBLE);

            // Status 0 turns the switch on; every other status turns it off.
            if (bean.intention.status == 0)
            {
                parttimeIntentionSwitch.setChecked(true);
            }else
            {
                parttimeIntentionSwitch.setChecked(false);
            }


            parttimeSalaryTxt.setText(bean.intention.salary_label);
            // Shows whatever the district object's toString returns.
            parttimeDistrictTxt.setText(bean.intention.district.toString());

            // The field and the adapter share the bean's list, and the adapter is then told to
            // redraw.
            parttimePositions = bean.intention.position_type;
            parttimePositionAdapter.setNewData(parttimePositions);
            parttimePositionAdapter.notifyDataSetChanged();

            parttimeTimes = bean.intention.work_time;
            parttimeTimeAdapter.setNewData(parttimeTimes);
            parttimeTimeAdapter.notifyDataSetChanged();

        }
        else
        {
            parttimeHasIntentionView.setVisibility(View.GONE);
            parttimeNoIntentionView.setVisibility(View.VISIBLE);

            gotoBtn.setVisibility(View.VISIBLE);
            operationBtnView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showFulltimeDetail(String msg, JobFulltimeIntentionDetailBean bean) {
        fulltimeView.setVisibility(View.VISIBLE);
        parttimeView.setVisibility(View.GONE);


        if (bean.is_intent > 0)
        {
            fulltimeIntentionId = bean.intention.id;
            fulltimeHasIntentionView.setVisibility(View.VISIBLE);
            fulltimeNoIntentionView.setVisibility(View.GONE);

            gotoBtn.setVisibility(View.GONE);
            operationBtnView.setVisibility(View.VISIBLE);

            if (bean.intention.status == 0)
            {
                fulltimeIntentionSwitch.setChecked(true);
            }else
            {
                fulltimeIntentionSwitch.setChecked(false);
            }

            // Only an is_intent of exactly 1 selects the accepts-internship text; any other
            // positive value selects the does-not-accept text.
            if (bean.is_intent == 1)
            {
                isInternshipTxt.setText("接受实习工作");
            }else
            {
                isInternshipTxt.setText("不接受实习工作");
            }


            // Joins the two bounds into a range; for example, 5 and 8 give "5K-8K".
            fulltimeSalaryTxt.setText(bean.intention.salary_min + "K-" + bean.intention.salary_max+"K");
            fulltimeDistrictTxt.setText(bean.intention.district.toString());

            fulltimePositions = bean.intention.position_type;
            fulltimePositionAdapter.setNewData(fulltimePositions);
            fulltimePositionAdapter.notifyDataSetChanged();

            fulltimeIndustries = bean.intention.industry;
            fulltimeTimeAdapter.setNewData(fulltimeIndustries);
            fulltimeTimeAdapter.notifyDataSetChanged();
        }
        else
        {
            fulltimeHasIntentionView.setVisibility(View.GONE);
            fulltimeNoIntentionView.setVisibility(View.VISIBLE);

            gotoBtn.setVisibility(View.VISIBLE);
            operationBtnView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the activity comes to the front, so changes made in a wizard opened from
        // this page appear on return.
        selectTab(selectedTab);
    }

    @Override
    public void showError(String msg) {
        showToast(msg);
    }

    @Override
    public void showParttimeSwitched(String msg) {
        // A successful switch or delete reloads the same tab, so the switch, lists and buttons
        // reflect the new data.
        showToast(msg);
        presenter.loadParttimeDetail();
    }

    @Override
    public void showFulltimeSwitched(String msg) {
        showToast(msg);
        presenter.loadFulltimeDetail();
    }

    @Override
    public void showParttimeDeleted(String msg) {
        showToast(msg);
        presenter.loadParttimeDetail();
    }

    @Override
    public void showFulltimeDeleted(String msg) {
        showToast(msg);
        presenter.loadFulltimeDetail();
    }

    /**
     * Any num other than 1 highlights and loads full-time. The chosen tab gets a blue background
     * with white text, and the other tab gets white with black text.
     */
    public void selectTab(int num)
    {
        if (num == 1)
        {
            parttimeBtnView.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_blue));
            parttimeBtnTxt.setTextColor(ContextCompat.getColor(activity, R.color.white));
            fulltimeBtnView.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
            fulltimeBtnTxt.setTextColor(ContextCompat.getColor(activity, R.color.txt_color_black1));
            presenter.loadParttimeDetail();
        }
        else
        {
            fulltimeBtnView.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_blue));
            fulltimeBtnTxt.setTextColor(ContextCompat.getColor(activity, R.color.white));
            parttimeBtnView.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
            parttimeBtnTxt.setTextColor(ContextCompat.getColor(activity, R.color.txt_color_black1));
            presenter.loadFulltimeDetail();
        }
    }

    @OnClick({R.id.parttime_btn_view, R.id.fulltime_btn_view, R.id.del_btn, R.id.edit_btn, R.id.goto_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.parttime_btn_view:
                // Stores the tab before selecting it, so later delete, edit and resume calls act
                // on the tab the user picked.
                selectedTab = 1;
                selectTab(selectedTab);
                break;
            case R.id.fulltime_btn_view:
                selectedTab = 2;
                selectTab(selectedTab);
                break;
            case R.id.del_btn:
                // Deletes using the id stored by the last detail load for the current tab.
                if (selectedTab == 1)
                {
                    presenter.deleteParttimeIntention(parttimeIntentionId);
                }
                else
                {
                    presenter.deleteFulltimeIntention(fulltimeIntentionId);
                }
                break;
            case R.id.edit_btn:
                // "1" opens the wizard in edit mode, where it loads the saved selection before
                // showing step one.
                if (selectedTab == 1)
                {
                    startActivity(new Intent(activity, JobIntentionFoParttimeActivity.class)
                            .putExtra("is_Create", "1"));
                }
                else
                {
                    startActivity(new Intent(activity, JobIntentionFoFulltimeActivity.class)
                            .putExtra("is_Create", "1"));
                }
                break;
            case R.id.goto_btn:
                // "0" opens the wizard in create mode, starting at step one with nothing loaded.
                if (selectedTab == 1)
                {
                    startActivity(new Intent(activity, JobIntentionFoParttimeActivity.class)
                            .putExtra("is_Create", "0"));
                }
                else
                {
                    startActivity(new Intent(activity, JobIntentionFoFulltimeActivity.class)
                            .putExtra("is_Create", "0"));
                }
                break;
        }
    }
}
