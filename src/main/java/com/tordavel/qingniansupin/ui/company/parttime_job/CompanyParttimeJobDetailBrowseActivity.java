/*
 * Lists the people who viewed one company part-time job, with pull-to-refresh and load-more
 * paging. initViews reads the job id from the Intent and asks a JobBrowsePresenter for the first
 * page. Results come back through the JobBrowseView callbacks: after a refresh they replace the
 * list, and after load-more they are appended. Each callback also switches between the list and an
 * empty-data panel. Tapping a row opens ParttimeTalentDetailActivity for that person and job.
 */
package com.tordavel.qingniansupin.ui.company.parttime_job;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.CompanyParttimeJobDetailBrowseBean;
import com.tordavel.qingniansupin.ui.adapter.ParttimeJobBrowseAdapter;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class CompanyParttimeJobDetailBrowseActivity extends BaseActivity implements JobBrowseView {


  @BindView(R.id.title_txt)
  TextView titleTxt;
  @BindView(R.id.browse_recyclerView)
  RecyclerView browseRecyclerView;
  @BindView(R.id.nodatas_txt)
  TextView nodatasTxt;
  @BindView(R.id.has_nodatas_view)
  LinearLayout hasNodatasView;
  @BindView(R.id.refreshLayout)
  SmartRefreshLayout refreshLayout;

  /**
   * Read once from the "job_id" extra and passed unchanged to every request. It is null if the
   * extra is absent.
   */
  private String jobId;
  /**
   * Backs the adapter and the click lookups by position. After the first non-empty refresh it is
   * the response bean's own list, not the one created in initViews.
   */
  private List<CompanyParttimeJobDetailBrowseBean.browsesEntity> browses;
  private ParttimeJobBrowseAdapter adapter;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_company_parttime_jobdetail_browse;
  }

  @Override
  protected void initData(Bundle savedInstanceState) {
    titleTxt.setText("看过该工作的人");
  }


  @Override
  protected void initViews() {
    jobId = getIntent().getStringExtra("job_id");
    browses = new ArrayList<>();
    adapter = new ParttimeJobBrowseAdapter(R.layout.item_company_parttime_jobdetail_browse, browses);
    browseRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
    browseRecyclerView.setAdapter(adapter);

    // Pull-to-refresh reloads the first page, load-more fetches the next one
    refreshLayout.setEnableAutoLoadMore(true);
    // Both listeners cast presenter to JobBrowsePresenter, which relies on createPresenter below
    // supplying one.
    refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
      @Override
      public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        ((JobBrowsePresenter) presenter).searchBrowse(jobId);
      }
    });
    refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
      @Override
      public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        ((JobBrowsePresenter) presenter).loadMoreBrowse(jobId);
      }
    });
    ((JobBrowsePresenter) presenter).searchBrowse(jobId);

    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position matches browses because every callback that changes browses also passes it to
        // setNewData.
        startActivity(new Intent(activity, ParttimeTalentDetailActivity.class)
                .putExtra("job_id", browses.get(position).job_id)
                .putExtra("account_id", browses.get(position).account_id));
      }
    });
  }

  @Override
  public void onBrowseLoaded(String responseMessage, CompanyParttimeJobDetailBrowseBean companyParttimeJobDetailBrowseBean) {
    // A non-empty page clears the old list, then points browses at the response list and hands
    // that to the adapter. An empty page only shows the empty-data panel and leaves browses as it
    // was.
    if (companyParttimeJobDetailBrowseBean.browses.size() > 0) {
      hasNodatasView.setVisibility(View.GONE);
      browseRecyclerView.setVisibility(View.VISIBLE);
      browses.clear();
      browses = companyParttimeJobDetailBrowseBean.browses;
      adapter.setNewData(browses);
      adapter.notifyDataSetChanged();
    } else {
      hasNodatasView.setVisibility(View.VISIBLE);
      nodatasTxt.setText("暂无相关数据");
      browseRecyclerView.setVisibility(View.GONE);
    }
    // The argument is a delay in milliseconds before the header closes: 500 here, 1000 on failure.
    refreshLayout.finishRefresh(500);
    // A fresh first page turns load-more back on after an earlier empty page turned it off.
    refreshLayout.setNoMoreData(false);
  }

  @Override
  public void onBrowseFailed(String errorMessage, String returnMessage) {
    showToastIfNotEmpty(returnMessage);
    refreshLayout.finishRefresh(1000);
  }

  @Override
  public void onBrowseMoreLoaded(String responseMessage, CompanyParttimeJobDetailBrowseBean companyParttimeJobDetailBrowseBean) {
    if (companyParttimeJobDetailBrowseBean.browses.size() > 0) {
      browses.addAll(companyParttimeJobDetailBrowseBean.browses);
      adapter.setNewData(browses);
      adapter.notifyDataSetChanged();
      refreshLayout.finishLoadMore(500);
    } else {
      // An empty page stops further load-more until the next refresh resets it.
      refreshLayout.finishLoadMore(500);
      refreshLayout.setNoMoreData(true);
    }
  }

  @Override
  public void onBrowseMoreFailed(String errorMessage, String returnMessage) {
    showToastIfNotEmpty(returnMessage);
    refreshLayout.finishLoadMore(1000);
  }

  public JobBrowsePresenter buildPresenter() {
    return new JobBrowsePresenter();
  }

  @Override
  public BasePresenter createPresenter() {
    return buildPresenter();
  }
}
