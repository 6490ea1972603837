/*
 * Lets a company search other companies by keyword and invite one to become a cooperation partner.
 * Every change in the search box sends presenter.searchCompany with the trimmed text.
 * onSearchSucceeded either swaps the list the adapter shows or switches to the empty-state view.
 * Tapping a row opens a full-screen popup with that company's details. Its button sends
 * inviteCompany only when cooperation_status is 1. onInviteSucceeded shows a toast, repeats the
 * last search and closes the popup. keyword, companyList and popupWindow are shared across these
 * callbacks.
 */
package com.tordavel.qingniansupin.ui.company.cooperation;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bumptech.glide.Glide;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.CooperationSearchComapnyBean;
import com.tordavel.qingniansupin.ui.adapter.CooperationSearchCompanyAdapter;
import com.tordavel.qingniansupin.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class CooperationSeachCompanyActivity extends BaseActivity<CooperationSearchView, CooperationSearchPresenter> implements CooperationSearchView {

    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.root_view)
    LinearLayout rootView;
    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.company_recyclerView)
    RecyclerView companyRecyclerView;
    @BindView(R.id.has_data_view)
    LinearLayout hasDataView;
    @BindView(R.id.has_no_datas)
    LinearLayout hasNoDatas;

    /**
     * Text last seen by onTextChanged. It is null until the first edit, but invites come only from
     * result rows, and rows appear only after a typed search.
     */
    private CharSequence keyword;
    /**
     * Replaced by reference on each non-empty result. Row clicks index into this field, so it must
     * stay the same list the adapter displays.
     */
    private List<CooperationSearchComapnyBean.companyEntity> companyList;
    private CooperationSearchCompanyAdapter adapter;
    /**
     * Holds the most recent popup. The close button sets it to null; dismissal after an invite
     * leaves it set.
     */
    private PopupWindow popupWindow;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cooperation_search;
    }

    @Override
    public CooperationSearchPresenter createPresenter() {
        return new CooperationSearchPresenter();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleTxt.setText("查找企业");
        companyList = new ArrayList<>();
        adapter = new CooperationSearchCompanyAdapter(R.layout.item_cooperation_company_search_list, companyList);
        companyRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        companyRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Position i indexes companyList. This matches the adapter because setNewData
                // hands the adapter the same list object.
                showCompanyPopup(rootView, companyList.get(i));
            }
        });
    }

    @Override
    protected void initViews() {
        // 搜索框
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only stores the text. The request is made in afterTextChanged, so each
                // keystroke, including the one that clears the box, sends one search.
                keyword = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming removes outer spaces, so "  abc " is sent as "abc".
                presenter.searchCompany(keyword.toString().trim());
            }
        });
    }

    @Override
    public void onSearchSucceeded(String message, CooperationSearchComapnyBean response) {
        // response.company must not be null. On an empty result, the old list is left as it was
        // and only hidden.
        if (response.company.size() > 0) {
            hasDataView.setVisibility(View.VISIBLE);
            companyRecyclerView.setVisibility(View.VISIBLE);
            hasNoDatas.setVisibility(View.GONE);
            // clear() empties the list the adapter held up to now. The field then points at the
            // response's list, which becomes the adapter's data.
            companyList.clear();
            companyList = response.company;
            adapter.setNewData(companyList);
            adapter.notifyDataSetChanged();
        } else {
            hasDataView.setVisibility(View.GONE);
            companyRecyclerView.setVisibility(View.GONE);
            hasNoDatas.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRequestFailed(String url, String message) {
        showShortToast(message);
    }

    @Override
    public void onInviteSucceeded(String message) {
        showShortToast(message);
        // Searching again refreshes each row's cooperation_status, so reopening the invited
        // company no longer offers the invite.
        presenter.searchCompany(keyword.toString().trim()); //刷新列表
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * 企业详情
     */
    public void showCompanyPopup(View popupView, final CooperationSearchComapnyBean.companyEntity company) {
        // Builds a new popup on each call and overwrites popupWindow. Any earlier popup that is
        // still open is no longer referenced.
        LayoutInflater mLayoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View mPopView = mLayoutInflater.inflate(R.layout.company_detail_popview, null);

        ImageView closeBtn = (ImageView) mPopView.findViewById(R.id.close_btn);
        ImageView logoImg = (ImageView) mPopView.findViewById(R.id.logo_img);
        TextView contactManNameTxt = (TextView) mPopView.findViewById(R.id.contact_man_name_txt);
        TextView contactManPositionTxt = (TextView) mPopView.findViewById(R.id.contact_man_position_txt);
        TextView typeTxt = (TextView) mPopView.findViewById(R.id.type_txt);
        TextView industryTxt = (TextView) mPopView.findViewById(R.id.industry_txt);
        TextView companyNameTxt = (TextView) mPopView.findViewById(R.id.company_name);
        TextView contentTxt = (TextView) mPopView.findViewById(R.id.content_txt);
        TextView serviceItemTxt = (TextView) mPopView.findViewById(R.id.service_item_txt);
        TextView positionItemTxt = (TextView) mPopView.findViewById(R.id.position_item_txt);
        TextView addressTxt = (TextView) mPopView.findViewById(R.id.address_txt);
        LinearLayout serviceItemView = (LinearLayout) mPopView.findViewById(R.id.service_item_view);
        LinearLayout positionItemView = (LinearLayout) mPopView.findViewById(R.id.position_item_view);
        Button gotoBtn = (Button) mPopView.findViewById(R.id.goto_btn);

        //实例化窗口对象
        popupWindow = new PopupWindow(mPopView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        //设置获取焦点
        popupWindow.setFocusable(true);
        //设置可以在外点击消失
        popupWindow.setOutsideTouchable(true);
        ColorDrawable dw = new ColorDrawable(getResources().getColor(R.color.tmcolord7));
        popupWindow.setBackgroundDrawable(dw);
        //设置动画
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        // The popup is shown before its values are filled in. The filling still appears because
        // the lookups above refer to the views inside the shown content.
        popupWindow.showAtLocation(popupView, Gravity.BOTTOM, 0, 0);

        //设置值
        Glide.with(activity).load(company.logo_url).into(logoImg);

        // type must not be null. "2" gets the "所属行业" (industry) label and hides the service and
        // position rows. Any other value shows both rows under "业务行业".
        if (company.type.equals("2")) {
            typeTxt.setText("所属行业");
            serviceItemView.setVisibility(View.GONE);
            positionItemView.setVisibility(View.GONE);
        } else {
            typeTxt.setText("业务行业");
            serviceItemView.setVisibility(View.VISIBLE);
            positionItemView.setVisibility(View.VISIBLE);
        }

        industryTxt.setText(company.industry_name_label);
        companyNameTxt.setText(company.name);
        // The service and business labels are joined with a slash, so "X" and "Y" show as "X/Y".
        serviceItemTxt.setText(company.service_item_name_label + "/" + company.business_item_name_label);
        positionItemTxt.setText(company.position_type_label);
        contentTxt.setText(company.intro);
        // Province, city, county and street are joined with no separators. A null part shows as
        // "null".
        addressTxt.setText(company.province_name + company.city_name + company.county_name + company.address);
        contactManNameTxt.setText(company.contact_man_name);
        contactManPositionTxt.setText(company.contact_man_position);

        // 合作状态
        if (company.cooperation_status == 1) {
            gotoBtn.setClickable(true);
            gotoBtn.setText("添加至合作伙伴");
            gotoBtn.setBackgroundResource(R.drawable.bottom_btn_bg);
        } else if (company.cooperation_status == 2) {
            gotoBtn.setClickable(false);
            gotoBtn.setText("已建立合作关系");
            gotoBtn.setBackgroundResource(R.drawable.bottom_btn_gray);
        } else {
            gotoBtn.setClickable(false);
            gotoBtn.setText("已申请合作关系");
            gotoBtn.setBackgroundResource(R.drawable.bottom_btn_gray);
        }

        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting the field to null here lets onInviteSucceeded skip the dismiss once the
                // user has closed the popup.
                popupWindow.dismiss();
                popupWindow = null;
            }
        });

        // setOnClickListener 会把按钮重新设为可点击，所以这里再判断一次合作状态
        gotoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the status captured when the popup opened, not later data. The popup is
                // closed after a successful invite, so the stale status is not reused.
                if (company.cooperation_status == 1) {
                    presenter.inviteCompany(company.id);
                }
            }
        });

    }
}
