/*
 * Manages the people attached to one job under two tabs chosen by currentTab: tab 1 lists
 * applications and tab 2 lists people already taken on. updateTab restyles the tabs and buttons
 * and asks JobApplyPresenter for the first page. Pull-to-refresh and load-more call the same
 * presenter for the active tab, and the presenter answers through the JobApplyView callbacks,
 * which replace or extend applyItems or employedItems and redraw the adapters. Rows are selected
 * by toggling their is_choose flag, and the bottom buttons collect the selected apply ids into a
 * comma-separated string used for reject, pass or the salary screen.
 */
package com.tordavel.qingniansupin.ui.company.parttime_job;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tordavel.qingniansupin.MyApplication;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.CompanyParttimeJobDetailApplyBean;
import com.tordavel.qingniansupin.bean.CompanyParttimeJobDetailEmployedBean;
import com.tordavel.qingniansupin.ui.adapter.ParttimeJobApplyAdapter;
import com.tordavel.qingniansupin.ui.adapter.ParttimeJobEmployedAdapter;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.ui.base.BaseActivity;
import com.tordavel.qingniansupin.view.ConfirmDialog;

import java.util.ArrayList;
import java.util.List;

public class CompanyParttimeJobDetailApplyActivity extends BaseActivity implements JobApplyView {
    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.right_btn)
    TextView rightBtn;
    @BindView(R.id.all_btn)
    TextView allBtn;
    @BindView(R.id.all_xian)
    View allXian;
    @BindView(R.id.under_way_btn)
    TextView underWayBtn;
    @BindView(R.id.under_way_xian)
    View underWayXian;
    @BindView(R.id.apply_recyclerView)
    RecyclerView applyRecyclerView;
    @BindView(R.id.employed_recyclerView)
    RecyclerView employedRecyclerView;
    @BindView(R.id.cancel_btn)
    TextView cancelBtn;
    @BindView(R.id.cancel_btn_view)
    LinearLayout cancelBtnView;
    @BindView(R.id.confirm_btn)
    TextView confirmBtn;
    @BindView(R.id.confirm_btn_view)
    LinearLayout confirmBtnView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.has_nodatas_view)
    LinearLayout hasNodatasView;
    @BindView(R.id.nodatas_txt)
    TextView nodatasTxt;

    /**
     * Read from the "job_id" extra in initViews; it is null if the launching intent did not supply
     * it, and it is passed as is to every presenter call.
     */
    private String jobId;
    /**
     * Replaced by the response's list on each first-page load, so the listeners and buttons read
     * the field each time rather than keeping a copy.
     */
    private List<CompanyParttimeJobDetailApplyBean.itemsEntity> applyItems;
    private List<CompanyParttimeJobDetailEmployedBean.itemsEntity> employedItems;
    private ParttimeJobApplyAdapter applyAdapter;
    private ParttimeJobEmployedAdapter employedAdapter;

    // 1：报名人员，2：录取人员
    private int currentTab = 1;

    /**
     * Delegates to buildPresenter, whose JobApplyPresenter return type is what makes the casts to
     * JobApplyPresenter elsewhere in this class succeed.
     */
    @Override
    public BasePresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_parttime_jobdetail_apply;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        //设置全选
        rightBtn.setText("全选");
        rightBtn.setVisibility(View.VISIBLE);

        // Load-more fires on its own when the list is scrolled to the end, until a callback sets
        // no-more-data.
        refreshLayout.setEnableAutoLoadMore(true);

        // Both listeners check currentTab at the moment of the gesture, so a refresh or a page
        // load always targets the tab that is on screen.
        refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
                if (currentTab == 1) {
                    ((JobApplyPresenter) presenter).searchApplies(MyApplication.getCompanyId(), jobId);
                } else if (currentTab == 2) {
                    ((JobApplyPresenter) presenter).searchEmployed(MyApplication.getCompanyId(), jobId);
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
                if (currentTab == 1) {
                    ((JobApplyPresenter) presenter).loadMoreApplies(MyApplication.getCompanyId(), jobId);
                } else if (currentTab == 2) {
                    ((JobApplyPresenter) presenter).loadMoreEmployed(MyApplication.getCompanyId(), jobId);
                }
            }
        });
    }

    public JobApplyPresenter buildPresenter() {
        return new JobApplyPresenter();
    }

    @Override
    protected void initViews() {
        // Read before updateTab below, so the first presenter search already carries the job id.
        jobId = getIntent().getStringExtra("job_id");

        applyItems = new ArrayList<>();
        employedItems = new ArrayList<>();
        // Each adapter starts on an empty list, and data arrives only through the callbacks.
        applyAdapter = new ParttimeJobApplyAdapter(R.layout.item_company_parttime_jobdetail_apply, applyItems);
        employedAdapter = new ParttimeJobEmployedAdapter(R.layout.item_company_parttime_jobdetail_employed, employedItems);
        applyRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        applyRecyclerView.setAdapter(applyAdapter);
        employedRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        employedRecyclerView.setAdapter(employedAdapter);
        // Shows tab 1 and starts its first search; onResume calls updateTab again, so a search
        // also runs on every resume.
        updateTab(currentTab);

        applyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a row flips its is_choose flag, and setNewData with the same list
                // followed by notifyDataSetChanged redraws every row so the selection mark follows
                // the flag.
                if (applyItems.get(position).is_choose) {
                    applyItems.get(position).is_choose = false;
                } else {
                    applyItems.get(position).is_choose = true;
                }
                applyAdapter.setNewData(applyItems);
                applyAdapter.notifyDataSetChanged();
            }
        });
        employedAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (employedItems.get(position).is_choose) {
                    employedItems.get(position).is_choose = false;
                } else {
                    employedItems.get(position).is_choose = true;
                }
                employedAdapter.setNewData(employedItems);
                employedAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-runs updateTab for whichever tab is current, so that tab's first page is fetched
        // again each time the activity resumes.
        updateTab(currentTab);
    }

    /**
     * The parameter shadows the field, and callers pass the field itself. Tab 1 shows both the
     * cancel and confirm buttons for applicants, while tab 2 hides cancel and relabels confirm for
     * salaries, which changes what onViewClicked does with confirm_btn.
     */
    public void updateTab(int currentTab) {
        if (currentTab == 1) {
            titleTxt.setText("报名人员管理");
            allBtn.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
            allXian.setVisibility(View.VISIBLE);
            underWayBtn.setTextColor(ContextCompat.getColor(activity, R.color.txt_color_gray));
            underWayXian.setVisibility(View.GONE);
            ((JobApplyPresenter) presenter).searchApplies(MyApplication.getCompanyId(), jobId);

            cancelBtnView.setVisibility(View.VISIBLE);
            cancelBtn.setText("取消报名");
            confirmBtn.setText("确认录取");
        } else if (currentTab == 2) {
            titleTxt.setText("录取人员管理");
            allBtn.setTextColor(ContextCompat.getColor(activity, R.color.txt_color_gray));
            allXian.setVisibility(View.GONE);
            underWayBtn.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
            underWayXian.setVisibility(View.VISIBLE);
            ((JobApplyPresenter) presenter).searchEmployed(MyApplication.getCompanyId(), jobId);

            cancelBtnView.setVisibility(View.GONE);
            confirmBtn.setText("发放工资");
        }
    }

    @Override
    public void onApplyListLoaded(String tag, CompanyParttimeJobDetailApplyBean lists) {
        // Drops a reply that arrives after the user has switched to the other tab, so it cannot
        // overwrite the list on screen.
        if (currentTab != 1) {
            return;
        }
        // A non-empty page shows the apply list and hides the other list and the empty view; an
        // empty page clears the list and shows the empty view instead of either list.
        if (lists.items.size() > 0) {
            hasNodatasView.setVisibility(View.GONE);
            applyRecyclerView.setVisibility(View.VISIBLE);
            employedRecyclerView.setVisibility(View.GONE);
            applyItems.clear();
            // From here on the field points at the response's list, so later appends and
            // selections work on that object.
            applyItems = lists.items;
            applyAdapter.setNewData(applyItems);
            applyAdapter.notifyDataSetChanged();
        } else {
            applyItems.clear();
            applyAdapter.setNewData(applyItems);
            applyAdapter.notifyDataSetChanged();
            hasNodatasView.setVisibility(View.VISIBLE);
            nodatasTxt.setText("暂无相关数据");
            applyRecyclerView.setVisibility(View.GONE);
            employedRecyclerView.setVisibility(View.GONE);
        }
        // Ends the refresh animation after 500 ms and re-enables load-more, which an earlier empty
        // page may have turned off.
        refreshLayout.finishRefresh(500);
        refreshLayout.setNoMoreData(false);
    }

    @Override
    public void onApplyMoreLoaded(String tag, CompanyParttimeJobDetailApplyBean lists) {
        // Appends the next page to the current list; an empty page ends paging until the next
        // first-page load re-enables it.
        if (lists.items.size() > 0) {
            applyItems.addAll(lists.items);
            applyAdapter.setNewData(applyItems);
            applyAdapter.notifyDataSetChanged();
            refreshLayout.finishLoadMore(500);
        } else {
            refreshLayout.finishLoadMore(500);
            refreshLayout.setNoMoreData(true);//将不会再次触发加载更多事件
        }
    }

    @Override
    public void onEmployedListLoaded(String tag, CompanyParttimeJobDetailEmployedBean lists) {
        // The same guard as for applications, applied to tab 2.
        if (currentTab != 2) {
            return;
        }
        if (lists.items.size() > 0) {
            hasNodatasView.setVisibility(View.GONE);
            applyRecyclerView.setVisibility(View.GONE);
            employedRecyclerView.setVisibility(View.VISIBLE);
            employedItems.clear();
            employedItems = lists.items;
            employedAdapter.setNewData(employedItems);
            employedAdapter.notifyDataSetChanged();
        } else {
            employedItems.clear();
            employedAdapter.setNewData(employedItems);
            employedAdapter.notifyDataSetChanged();
            hasNodatasView.setVisibility(View.VISIBLE);
            nodatasTxt.setText("暂无相关数据");
            applyRecyclerView.setVisibility(View.GONE);
            employedRecyclerView.setVisibility(View.GONE);
        }
        refreshLayout.finishRefresh(500);
        refreshLayout.setNoMoreData(false);
    }

    @Override
    public void onEmployedMoreLoaded(String tag, CompanyParttimeJobDetailEmployedBean lists) {
        // Appends employed rows to the list the adapter already holds, then hands the adapter that
        // same list again before redrawing.
        if (lists.items.size() > 0) {
            employedItems.addAll(lists.items);
            employedAdapter.setNewData(employedItems);
            employedAdapter.notifyDataSetChanged();
            refreshLayout.finishLoadMore(500);
        } else {
            refreshLayout.finishLoadMore(500);
            refreshLayout.setNoMoreData(true);//将不会再次触发加载更多事件
        }
    }

    /**
     * The failure callbacks stop the spinner after 1000 ms rather than 500 and leave the current
     * list and paging state unchanged.
     */
    @Override
    public void onApplyListFailed(String tag, String msg) {
        showToastIfNotEmpty(msg);
        refreshLayout.finishRefresh(1000);
    }

    @Override
    public void onApplyMoreFailed(String tag, String msg) {
        showToastIfNotEmpty(msg);
        refreshLayout.finishLoadMore(1000);
    }

    @Override
    public void onEmployedListFailed(String tag, String msg) {
        showToastIfNotEmpty(msg);
        refreshLayout.finishRefresh(1000);
    }

    @Override
    public void onEmployedMoreFailed(String tag, String msg) {
        showToastIfNotEmpty(msg);
        refreshLayout.finishLoadMore(1000);
    }

    /**
     * A failed action only shows msg, and neither list is reloaded.
     */
    @Override
    public void onActionFailed(String tag, String msg) {
        showShortToast((CharSequence) msg);
    }

    /**
     * Reloads the first page of applications so the list reflects the server after the reject.
     */
    @Override
    public void onRejectSuccess(String msg) {
        showShortToast((CharSequence) msg);
        ((JobApplyPresenter) presenter).searchApplies(MyApplication.getCompanyId(), jobId);
    }

    @Override
    public void onPassSuccess(String msg) {
        // Uses the same reload as after a reject; tab 2's list is not fetched here and is reloaded
        // only when that tab is opened.
        showShortToast((CharSequence) msg);
        ((JobApplyPresenter) presenter).searchApplies(MyApplication.getCompanyId(), jobId);
    }

    /**
     * One handler serves all five buttons; cancel_btn is reachable only on tab 1, because
     * updateTab hides its row on tab 2.
     */
    @OnClick({R.id.right_btn, R.id.cancel_btn, R.id.confirm_btn, R.id.all_btn, R.id.under_way_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //选择全选
            case R.id.right_btn:
                // Select-all only sets flags, and there is no matching deselect-all, so rows are
                // cleared one at a time by tapping them.
                if (currentTab == 1) {
                    for (int i = 0; i < applyItems.size(); i++) {
                        applyItems.get(i).is_choose = true;
                    }
                    applyAdapter.setNewData(applyItems);
                    applyAdapter.notifyDataSetChanged();
                } else if (currentTab == 2) {
                    for (int i = 0; i < employedItems.size(); i++) {
                        employedItems.get(i).is_choose = true;
                    }
                    employedAdapter.setNewData(employedItems);
                    employedAdapter.notifyDataSetChanged();
                }
                break;
            //取消报名
            case R.id.cancel_btn:
                // Appends "id," for each selected application, so ids 7 and 12 give "7,12,"; with
                // nothing selected the string stays empty and no dialog appears.
                String applyStringId = "";
                for (int i = 0; i < applyItems.size(); i++) {
                    if (applyItems.get(i).is_choose) {
                        applyStringId = applyStringId + applyItems.get(i).apply.id + ",";
                    }
                }
                if (applyStringId.length() > 1) {
                    final ConfirmDialog confirmDialog = new ConfirmDialog(activity);
                    confirmDialog.setTitle("温馨提示");
                    confirmDialog.setMessage("是否取消选中人员的报名");
                    // Copied into a final local for the listener; on confirm the trailing comma is
                    // cut, turning "7,12," into "7,12" for rejectApplies.
                    final String finalApplyStringId = applyStringId;
                    confirmDialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            ((JobApplyPresenter) presenter).rejectApplies(jobId, finalApplyStringId.substring(0, finalApplyStringId.length() - 1));
                            confirmDialog.dismiss();
                        }
                    });
                    confirmDialog.setOnCancelListener(new ConfirmDialog.OnCancelListener() {
                        @Override
                        public void onCancel() {
                            confirmDialog.dismiss();
                        }
                    });
                    confirmDialog.show();
                }
                break;
            //确认录取 / 发放工资
            case R.id.confirm_btn:
                if (currentTab == 1) {
                    applyStringId = "";
                    int num = 0;
                    for (int i = 0; i < applyItems.size(); i++) {
                        if (applyItems.get(i).is_choose) {
                            applyStringId = applyStringId + applyItems.get(i).apply.id + ",";
                            // Any selected application whose status is 20 blocks the whole batch
                            // with a toast before a dialog is shown, and none of the ids are sent.
                            if (applyItems.get(i).apply.status == 20) {
                                num++;
                            }
                        }
                    }
                    if (num > 0) {
                        showShortToast((CharSequence) "您选择要录取的人员中包含已经录取的人员，请重新选择");
                        return;
                    }
                    // Reached only when no selected application has status 20; the dialog then
                    // sends the ids to passApplies with the trailing comma removed.
                    if (applyStringId.length() > 1) {
                        final ConfirmDialog confirmDialog = new ConfirmDialog(activity);
                        confirmDialog.setTitle("温馨提示");
                        confirmDialog.setMessage("确认录取已选择的同学");
                        final String finalApplyStringId1 = applyStringId;
                        confirmDialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                ((JobApplyPresenter) presenter).passApplies(jobId, finalApplyStringId1.substring(0, finalApplyStringId1.length() - 1));
                                confirmDialog.dismiss();
                            }
                        });
                        confirmDialog.setOnCancelListener(new ConfirmDialog.OnCancelListener() {
                            @Override
                            public void onCancel() {
                                confirmDialog.dismiss();
                            }
                        });
                        confirmDialog.show();
                    }
                } else if (currentTab == 2) {
                    applyStringId = "";
                    int num = 0;
                    // num counts the selected employed rows; with at least one, the salary screen
                    // opens with job_id and the ids joined by commas, such as "3,9" once the
                    // trailing comma is dropped. With none selected, the button does nothing.
                    for (int i = 0; i < employedItems.size(); i++) {
                        if (employedItems.get(i).is_choose) {
                            num++;
                            applyStringId = applyStringId + employedItems.get(i).apply.id + ",";
                        }
                    }
                    if (num > 0) {
                        startActivity(new Intent(activity, CompanyParttimeJobDetailPayoffSalaryActivity.class)
                                .putExtra("job_id", jobId)
                                .putExtra("apply_ids", applyStringId.substring(0, applyStringId.length() - 1)));
                    }
                }
                break;
            //全部
            case R.id.all_btn:
                // The field must be set before updateTab runs: the list callbacks compare a reply
                // with currentTab and discard it if currentTab still names the old tab.
                currentTab = 1;
                updateTab(currentTab);
                break;
            //进行中
            case R.id.under_way_btn:
                currentTab = 2;
                updateTab(currentTab);
                break;
        }
    }
}
