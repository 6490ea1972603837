/*
 * Shows the talents recommended for one job and lets a company filter them, pick some, send paid
 * work invitations and then pay. The filter values live in string fields, and every load passes
 * the whole set to the presenter. The results come back through showTalents and showMoreTalents.
 * currentFilter records which filter panel is open, and each reload path closes that panel first.
 * Sending invitations leads to showInviteResult, which stores payNo. The WeChat, Alipay and
 * balance buttons all rely on that stored payNo, so they only make sense after it. An event-bus
 * message replaces the intention filters and the keyword, then reloads from the first page.
 */
package com.tordavel.qingniansupin.ui.company.parttime_job;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.AliPayBean;
import com.tordavel.qingniansupin.bean.CompanyParttimeJobDetailTalentBean;
import com.tordavel.qingniansupin.bean.DistrictBean;
import com.tordavel.qingniansupin.bean.InvitationInviteBean;
import com.tordavel.qingniansupin.bean.ReleaseJobLimitBean;
import com.tordavel.qingniansupin.bean.TalentLimitChangeDatasBean;
import com.tordavel.qingniansupin.bean.WechatpayBean;
import com.tordavel.qingniansupin.eventbus.EventBusRegister;
import com.tordavel.qingniansupin.eventbus.MessageEventBase;
import com.tordavel.qingniansupin.pay.alipay.AliPayHelper;
import com.tordavel.qingniansupin.ui.adapter.ParttimeJobTalentAdapter;
import com.tordavel.qingniansupin.ui.account.changepwd.ModifPayPwdActivity;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.ui.base.BaseActivity;
import com.tordavel.qingniansupin.utils.EventCodes;
import com.tordavel.qingniansupin.view.PasswordView;
import com.tordavel.qingniansupin.view.PayDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's TalentInviteView and has a main-thread event subscriber at the end.
 * Every presenter call casts the base presenter field to TalentInvitePresenter.
 */
@EventBusRegister
public class CompanyParttimeJobDetailTalentActivity extends BaseActivity implements TalentInviteView {
    @BindView(R.id.root_view)
    RelativeLayout rootView;
    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.right_img)
    ImageView rightImg;
    @BindView(R.id.right_img_btn)
    LinearLayout rightImgBtn;
    @BindView(R.id.gender_btn)
    LinearLayout genderBtn;
    @BindView(R.id.education_btn)
    LinearLayout educationBtn;
    @BindView(R.id.identity_btn)
    LinearLayout identityBtn;
    @BindView(R.id.city_btn)
    LinearLayout cityBtn;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.talent_recyclerView)
    RecyclerView talentRecyclerView;
    @BindView(R.id.identity_view)
    LinearLayout identityView;
    @BindView(R.id.identityn_recyclerView)
    RecyclerView identitynRecyclerView;
    @BindView(R.id.education_view)
    LinearLayout educationView;
    @BindView(R.id.education_recyclerView)
    RecyclerView educationRecyclerView;
    @BindView(R.id.gender_view)
    LinearLayout genderView;
    @BindView(R.id.gender_recyclerView)
    RecyclerView genderRecyclerView;
    @BindView(R.id.submit_btn)
    TextView submitBtn;
    @BindView(R.id.count_view)
    LinearLayout countView;
    @BindView(R.id.count_txt)
    TextView countTxt;
    @BindView(R.id.gender_txt)
    TextView genderTxt;
    @BindView(R.id.education_txt)
    TextView educationTxt;
    @BindView(R.id.identity_txt)
    TextView identityTxt;
    @BindView(R.id.city_txt)
    TextView cityTxt;
    @BindView(R.id.nodatas_txt)
    TextView nodatasTxt;
    @BindView(R.id.has_nodatas_view)
    LinearLayout hasNodatasView;

    // 性别
    private String genderId = "0";
    // 学历
    private String educationId = "0";
    // 身份
    private String identityId = "0";
    // ---- 要求
    // 省
    private String provinceId = "0";
    // 市
    private String cityId = "0";
    /**
     * Only resetFilters writes this, always back to "0", yet every load request still sends it.
     */
    private String positionTypeId = "0";
    /**
     * This and the other intention fields below are changed only by onMessage; resetFilters leaves
     * them alone.
     */
    private String intentionProvinceId = "0";
    private String intentionCityId = "0";
    private String intentionCountyId = "0";
    // 类型
    private String intentionTypeId = "0";
    // 性质
    private String intentionNatureId = "0";
    // 关键字
    private String keyword = "";

    // 职位id
    private String jobId;

    /**
     * Together with keyword, set only from an event message and sent with every load.
     */
    private String isSpecial = "0";
    // 人才
    private ParttimeJobTalentAdapter talentAdapter;
    /**
     * The same list object is handed to talentAdapter. showTalents swaps the reference, so the
     * adapter must get the new list through setNewData each time.
     */
    private List<CompanyParttimeJobDetailTalentBean.intentionsEntity> talents;
    /**
     * Holds the chosen account ids joined by commas. It is rebuilt from scratch on each submit.
     */
    private String accountIds = "";

    // 性别
    private List<ReleaseJobLimitBean.gender_typeEntity> genderTypes;
    private GenderAdapter genderAdapter;
    // 学历
    private List<ReleaseJobLimitBean.educationEntity> educationTypes;
    private EducationAdapter educationAdapter;
    // 身份
    private List<ReleaseJobLimitBean.identity_typeEntity> identityTypes;
    private IdentityAdapter identityAdapter;

    // 当前选择的
    private TextView currentFilter = null;

    // 筛选条件是否已加载
    private boolean limitsLoaded = false;

    // 三联弹出器
    private com.bigkoo.pickerview.view.OptionsPickerView pickerView;
    // 省市列表
    private ArrayList<DistrictBean.Province> provinces = new ArrayList<>();
    /**
     * Runs parallel to provinces: cities.get(i) holds the cities of provinces.get(i), which the
     * picker's two index arguments depend on.
     */
    private ArrayList<ArrayList<DistrictBean.Province.City>> cities = new ArrayList<>();
    // 微信
    private com.tencent.mm.opensdk.openapi.IWXAPI wxApi;
    // 订单编号
    private String payNo;
    // 支付对话框
    private PayDialog payDialog;
    // 支付密码弹出框
    private PopupWindow popupWindow;

    /**
     * The presenter built here is later cast to TalentInvitePresenter in every call, so it must
     * stay of that type.
     */
    @Override
    public BasePresenter createPresenter() {
        return createTalentInvitePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_parttime_jobdetail_talent;
    }

    /**
     * The submit label starts at zero chosen. resetFilters runs here so all four labels show their
     * default titles before any data arrives.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        titleTxt.setText("人才推荐");
        rightImgBtn.setVisibility(View.VISIBLE);
        rightImg.setBackgroundResource(R.mipmap.seach_img);
        submitBtn.setText("发送工作邀约0.2元/条（已选0人）");
        // 初始化筛选条件
        resetFilters();
    }

    // 创建Presenter
    public TalentInvitePresenter createTalentInvitePresenter() {
        return new TalentInvitePresenter();
    }

    @Override
    protected void initViews() {
        // The same app id must appear in launchWechatPay's PayReq so that the request matches this
        // registration.
        wxApi = com.tencent.mm.opensdk.openapi.WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        // Read from the "job_id" extra and sent with every talent load and with the invitation
        // request.
        jobId = getIntent().getStringExtra("job_id");
        // These lists are created before the adapters below, because each adapter is built around
        // them. showTalentLimit later replaces them with the server's lists.
        identityTypes = new ArrayList<>();
        educationTypes = new ArrayList<>();
        genderTypes = new ArrayList<>();
        // Scrolling near the end triggers onLoadMore on its own, until setNoMoreData(true) stops
        // it.
        refreshLayout.setEnableAutoLoadMore(true);
        // A pull-to-refresh closes any open panel and asks for the first page with the current
        // filter fields.
        refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                if (currentFilter != null) {
                    collapseFilter(currentFilter);
                    currentFilter = null;
                }
                // 刷新数据
                ((TalentInvitePresenter) presenter).loadRecommendTalents(jobId, genderId, educationId, identityId, provinceId, cityId, positionTypeId, intentionProvinceId, intentionCityId,
                        intentionCountyId, intentionTypeId, intentionNatureId, isSpecial, keyword);
            }
        });
        // Load-more sends the same full filter set as refresh, so the next page follows the same
        // filter.
        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                if (currentFilter != null) {
                    collapseFilter(currentFilter);
                    currentFilter = null;
                }
                // 加载更多数据
                ((TalentInvitePresenter) presenter).loadMoreRecommendTalents(jobId, genderId, educationId, identityId, provinceId, cityId, positionTypeId, intentionProvinceId, intentionCityId,
                        intentionCountyId, intentionTypeId, intentionNatureId, isSpecial, keyword);
            }
        });

        // 人才列表
        talents = new ArrayList<>();
        talentRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        talentAdapter = new ParttimeJobTalentAdapter(R.layout.item_company_parttime_jobdetail_talent, talents);
        talentRecyclerView.setAdapter(talentAdapter);
        // Handles taps inside a talent row: cb_view toggles selection, and content_view opens that
        // talent's detail page.
        talentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                switch (view.getId()) {
                    case R.id.cb_view:
                        // 选中/取消选中
                        if (talents.get(position).is_choose) {
                            talents.get(position).is_choose = false;
                        } else {
                            talents.get(position).is_choose = true;
                        }
                        // Recounts over the whole list rather than adjusting a running total. For
                        // example, with rows one and three chosen, the label reads 已选2人.
                        int i = 0;
                        for (int j = 0; j < talents.size(); j++) {
                            if (talents.get(j).is_choose) {
                                i = i + 1;
                            }
                        }
                        submitBtn.setText("发送工作邀约0.2元/条（已选" + i + "人）");
                        // 刷新
                        talentAdapter.setNewData(talents);
                        talentAdapter.notifyDataSetChanged();
                        break;
                    case R.id.content_view:
                        // 人才详情
                        startActivity(new Intent(activity, ParttimeTalentDetailActivity.class).putExtra("job_id", talents.get(position).job_id).putExtra("account_id", talents.get(position).account_id));
                        break;
                }
            }
        });

        // 身份
        identitynRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        identityAdapter = new IdentityAdapter(R.layout.item_screen_style2, identityTypes);
        identitynRecyclerView.setAdapter(identityAdapter);
        // Identity is a single choice. All flags are cleared before one is set, the chosen id
        // feeds the next load, and the list reloads from the first page.
        identityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // 先取消全部选中
                for (int i = 0; i < identityTypes.size(); i++) {
                    identityTypes.get(i).is_choose = false;
                }
                identityTypes.get(position).is_choose = true;
                identityAdapter.setNewData(identityTypes);
                identityAdapter.notifyDataSetChanged();
                // The label shows the chosen item's name in place of the default 身份 title.
                identityTxt.setText(identityTypes.get(position).name);
                identityId = identityTypes.get(position).id;
                if (currentFilter != null) {
                    collapseFilter(currentFilter);
                    currentFilter = null;
                }
                // 重新刷新数据
                ((TalentInvitePresenter) presenter).loadRecommendTalents(jobId, genderId, educationId, identityId, provinceId, cityId, positionTypeId, intentionProvinceId, intentionCityId,
                        intentionCountyId, intentionTypeId, intentionNatureId, isSpecial, keyword);
            }
        });

        // 学历
        educationRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        educationAdapter = new EducationAdapter(R.layout.item_screen_style2, educationTypes);
        educationRecyclerView.setAdapter(educationAdapter);
        // Same single-choice flow as identity: mark one education item, store its id, close the
        // panel and reload.
        educationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // 先取消全部选中
                for (int i = 0; i < educationTypes.size(); i++) {
                    educationTypes.get(i).is_choose = false;
                }
                educationTypes.get(position).is_choose = true;
                educationAdapter.setNewData(educationTypes);
                educationAdapter.notifyDataSetChanged();
                educationTxt.setText(educationTypes.get(position).name);
                educationId = educationTypes.get(position).id;
                if (currentFilter != null) {
                    collapseFilter(currentFilter);
                    currentFilter = null;
                }
                // 重新刷新数据
                ((TalentInvitePresenter) presenter).loadRecommendTalents(jobId, genderId, educationId, identityId, provinceId, cityId, positionTypeId, intentionProvinceId, intentionCityId,
                        intentionCountyId, intentionTypeId, intentionNatureId, isSpecial, keyword);
            }
        });

        // 性别
        genderRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        genderAdapter = new GenderAdapter(R.layout.item_screen_style2, genderTypes);
        genderRecyclerView.setAdapter(genderAdapter);
        // Same single-choice flow for gender.
        genderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // 先取消全部选中
                for (int i = 0; i < genderTypes.size(); i++) {
                    genderTypes.get(i).is_choose = false;
                }
                genderTypes.get(position).is_choose = true;
                genderAdapter.setNewData(genderTypes);
                genderAdapter.notifyDataSetChanged();
                genderTxt.setText(genderTypes.get(position).name);
                genderId = genderTypes.get(position).id;
                if (currentFilter != null) {
                    collapseFilter(currentFilter);
                    currentFilter = null;
                }
                // 重新刷新数据
                ((TalentInvitePresenter) presenter).loadRecommendTalents(jobId, genderId, educationId, identityId, provinceId, cityId, positionTypeId, intentionProvinceId, intentionCityId,
                        intentionCountyId, intentionTypeId, intentionNatureId, isSpecial, keyword);
            }
        });
        // 加载数据
        ((TalentInvitePresenter) presenter).loadRecommendTalents(jobId, genderId, educationId, identityId, provinceId, cityId, positionTypeId, intentionProvinceId, intentionCityId,
                intentionCountyId, intentionTypeId, intentionNatureId, isSpecial, keyword);

        // 支付框
        payDialog = new PayDialog(this);
        payDialog.setOnWechatPayClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 微信支付
                ((TalentInvitePresenter) presenter).payInvitationByWechat(payNo);
            }
        });
        // The dialog stays open while the password popup is shown over rootView.
        payDialog.setOnBalancePayClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 输入支付密码
                showPop(rootView);
            }
        });
        payDialog.setOnCloseClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                payDialog.dismiss();
            }
        });
        payDialog.setOnAlipayClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 支付宝支付
                ((TalentInvitePresenter) presenter).payInvitationByAlipay(payNo);
            }
        });
    }

    /**
     * Each filter label toggles its own panel. Tapping the open label closes it. Tapping another
     * label closes the open one first. For example, with gender open, tapping education collapses
     * gender, expands education and sets currentFilter to educationTxt.
     */
    @OnClick({R.id.gender_btn, R.id.education_btn, R.id.identity_btn, R.id.city_btn, R.id.right_img_btn, R.id.submit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.gender_btn:
                if (currentFilter == genderTxt) {
                    collapseFilter(genderTxt);
                    currentFilter = null;
                } else {
                    if (currentFilter != null) {
                        collapseFilter(currentFilter);
                        expandFilter(genderTxt);
                    } else {
                        expandFilter(genderTxt);
                    }
                    currentFilter = genderTxt;
                }
                break;
            case R.id.education_btn:
                if (currentFilter == educationTxt) {
                    collapseFilter(educationTxt);
                    currentFilter = null;
                } else {
                    if (currentFilter != null) {
                        collapseFilter(currentFilter);
                        expandFilter(educationTxt);
                    } else {
                        expandFilter(educationTxt);
                    }
                    currentFilter = educationTxt;
                }
                break;
            case R.id.identity_btn:
                if (currentFilter == identityTxt) {
                    collapseFilter(identityTxt);
                    currentFilter = null;
                } else {
                    if (currentFilter != null) {
                        collapseFilter(currentFilter);
                        expandFilter(identityTxt);
                    } else {
                        expandFilter(identityTxt);
                    }
                    currentFilter = identityTxt;
                }
                break;
            case R.id.city_btn:
                if (currentFilter == cityTxt) {
                    collapseFilter(cityTxt);
                    currentFilter = null;
                } else {
                    // The city panel is not a list. expandFilter asks for districts, and the
                    // picker opens later in showDistricts.
                    if (currentFilter != null) {
                        collapseFilter(currentFilter);
                        expandFilter(cityTxt);
                    } else {
                        expandFilter(cityTxt);
                    }
                    currentFilter = cityTxt;
                }
                break;
            case R.id.right_img_btn:
                // Opens the talent search screen. Its results come back through onMessage.
                startActivity(new Intent(activity, SeachTalentActivity.class));
                break;
        }
    }

    /**
     * Collects the chosen rows' account_id values and asks the presenter to invite them. Nothing
     * is sent when no row is chosen.
     */
    @OnClick(R.id.submit_btn)
    public void onViewClicked() {
        // 获取选中人的id
        accountIds = "";
        int i = 0;
        for (int j = 0; j < talents.size(); j++) {
            if (talents.get(j).is_choose) {
                i = i + 1;
                accountIds += talents.get(j).account_id + ",";
            }
        }

        // i greater than 0 guarantees at least one trailing comma. For example, ids 12 and 40
        // build "12,40,", and trimming one character leaves "12,40".
        if (i > 0) {
            // 去除尾部逗号
            accountIds = accountIds.substring(0, accountIds.length() - 1);
            // 发送邀约
            ((TalentInvitePresenter) presenter).inviteTalents(jobId, accountIds);
        }
    }

    /**
     * A first-page result replaces the whole list. Selections from before are gone, so the submit
     * label goes back to zero. setNoMoreData(false) lets auto load-more resume after an earlier
     * empty page.
     */
    @Override
    public void showTalents(String tag, CompanyParttimeJobDetailTalentBean talent) {
        if (talent.intentions.size() > 0) {
            // 有数据
            countView.setVisibility(View.VISIBLE);
            // total_count comes from the server and can exceed the rows shown, since further pages
            // arrive through load-more.
            countTxt.setText("已为您挑选出" + talent.total_count + "名有该相关工作意向的同学");
            // 隐藏无数据
            hasNodatasView.setVisibility(View.GONE);
            talentRecyclerView.setVisibility(View.VISIBLE);
            // Empties the old list before the field is pointed at the server's intentions list.
            talents.clear();
            talents = talent.intentions;
            talentAdapter.setNewData(talents);
            talentAdapter.notifyDataSetChanged();
        }else {
            // 无数据
            countView.setVisibility(View.GONE);
            hasNodatasView.setVisibility(View.VISIBLE);
            nodatasTxt.setText("暂无相关数据");
            talentRecyclerView.setVisibility(View.GONE);
            // With no rows, the same list object is emptied and the adapter redraws it empty.
            talents.clear();
            talentAdapter.notifyDataSetChanged();
        }
        submitBtn.setText("发送工作邀约0.2元/条（已选0人）");
        // The argument is a delay in milliseconds before the refresh header closes.
        refreshLayout.finishRefresh(500);
        refreshLayout.setNoMoreData(false);
    }

    /**
     * Appends a page to the shared list. An empty page ends the refresh layout's loading and marks
     * it as having no more data until the next showTalents.
     */
    @Override
    public void showMoreTalents(String tag, CompanyParttimeJobDetailTalentBean talent) {
        if (talent.intentions.size() > 0) {
            talents.addAll(talent.intentions);
            talentAdapter.setNewData(talents);
            talentAdapter.notifyDataSetChanged();
            refreshLayout.finishLoadMore(500);
        } else {
            refreshLayout.finishLoadMore(500);
            refreshLayout.setNoMoreData(true);
        }
    }

    /**
     * Shows the message if it is not empty and closes the refresh header after 1000 ms.
     */
    @Override
    public void showInviteStatus(String tag, String talent) {
        showToastIfNotEmpty(talent);
        refreshLayout.finishRefresh(1000);
    }

    /**
     * Same as above for the load-more footer, so a failed page does not leave it spinning.
     */
    @Override
    public void showMoreTalentsStatus(String tag, String talent) {
        showToastIfNotEmpty(talent);
        refreshLayout.finishLoadMore(1000);
    }

    /**
     * 展开筛选
     *
     * @param textView
     */
    public void expandFilter(TextView textView) {
        if (!limitsLoaded) {
            // 请求筛选限制
            ((TalentInvitePresenter) presenter).loadTalentLimits();
        }

        if (textView == identityTxt) {
            identityView.setVisibility(View.VISIBLE);
            educationView.setVisibility(View.GONE);
            genderView.setVisibility(View.GONE);
            if (pickerView != null) {
                pickerView.dismiss();
            }
        } else if (textView == educationTxt) {
            identityView.setVisibility(View.GONE);
            educationView.setVisibility(View.VISIBLE);
            genderView.setVisibility(View.GONE);
            if (pickerView != null) {
                pickerView.dismiss();
            }
        } else if (textView == genderTxt) {
            identityView.setVisibility(View.GONE);
            educationView.setVisibility(View.GONE);
            genderView.setVisibility(View.VISIBLE);
            if (pickerView != null) {
                pickerView.dismiss();
            }
        } else if (textView == cityTxt) {
            identityView.setVisibility(View.GONE);
            educationView.setVisibility(View.GONE);
            genderView.setVisibility(View.GONE);
            //省市区
            ((TalentInvitePresenter) presenter).loadDistricts();
        }
        // Must run after the branch above so that every label, city included, gets the active icon
        // and colour.
        Drawable drawable = ContextCompat.getDrawable(activity, R.mipmap.arrow_down2);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        textView.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
    }

    /**
     * Clears only the four panel filters and positionTypeId, and restores the default label
     * titles. The intention fields, isSpecial, keyword and the is_choose flags in the limit lists
     * are left as they are.
     */
    public void resetFilters() {
        if (currentFilter != null) {
            collapseFilter(currentFilter);
            currentFilter = null;
        }
        provinceId = "0";
        genderId = "0";
        cityId = "0";
        identityId = "0";
        educationId = "0";
        positionTypeId = "0";

        identityTxt.setText("身份");
        educationTxt.setText("学历");
        genderTxt.setText("性别");
        cityTxt.setText("要求");
    }

    // 收起筛选
    public void collapseFilter(TextView textView) {
        identityView.setVisibility(View.GONE);
        educationView.setVisibility(View.GONE);
        genderView.setVisibility(View.GONE);
        if (pickerView != null) {
            pickerView.dismiss();
        }
        Drawable drawable = ContextCompat.getDrawable(activity, R.mipmap.arrow_down1);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        textView.setTextColor(ContextCompat.getColor(activity, R.color.txt_color_black1));
    }

    // 展示省市联动选择器
    public void showCityPicker(final TextView textView) {
        // 自定义布局中的控件初始化及事件处理
        pickerView = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(activity, new com.bigkoo.pickerview.listener.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String text = cities.get(options1).get(options2).getPickerViewText();
                provinceId = provinces.get(options1).id;
                cityId = cities.get(options1).get(options2).id;
                textView.setText(text);
                if (currentFilter != null) {
                    collapseFilter(currentFilter);
                    currentFilter = null;
                }
                // 刷新数据
                ((TalentInvitePresenter) presenter).loadRecommendTalents(jobId, genderId, educationId, identityId, provinceId, cityId, positionTypeId, intentionProvinceId, intentionCityId,
                        intentionCountyId, intentionTypeId, intentionNatureId, isSpecial, keyword);
            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new com.bigkoo.pickerview.listener.CustomListener() {
            @Override
            public void customLayout(View v) {

                LinearLayout finishLayout = v.findViewById(R.id.finish_btn);
                final LinearLayout cancelLayout = v.findViewById(R.id.cancel_btn);
                finishLayout.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        // returnData fires onOptionsSelect with the wheel positions, which stores
                        // the ids and reloads. The picker is dismissed afterwards.
                        pickerView.returnData();
                        pickerView.dismiss();

                    }
                });

                cancelLayout.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        // collapseFilter also dismisses pickerView, so cancelling closes the
                        // picker and marks no panel open.
                        collapseFilter(textView);
                        currentFilter = null;

                    }
                });
            }
        }).isCenterLabel(false).setOutSideCancelable(false).setDividerColor(ContextCompat.getColor(activity, R.color.btn_txtcolor_gray)).build();

        pickerView.setPicker(provinces, cities);
        pickerView.show();
    }

    /**
     * Replaces the field references as well as the adapter data. The item click handlers index
     * these fields, so both must point at the same lists.
     */
    @Override
    public void showTalentLimit(String tag, ReleaseJobLimitBean data) {
        educationTypes = data.education;
        educationAdapter.setNewData(educationTypes);
        educationAdapter.notifyDataSetChanged();
        genderTypes = data.gender_type;
        genderAdapter.setNewData(genderTypes);
        genderAdapter.notifyDataSetChanged();
        identityTypes = data.identity_type;
        identityAdapter.setNewData(identityTypes);
        identityAdapter.notifyDataSetChanged();
    }

    @Override
    public void showTalentRequestError(String tag, String error) {
        showShortToast(error);
    }

    /**
     * The region list is ignored because the picker uses only the province and city levels.
     */
    @Override
    public void showDistricts(ArrayList<DistrictBean.Province> provinces, ArrayList<ArrayList<DistrictBean.Province.City>> cities, ArrayList<ArrayList<ArrayList<DistrictBean.Province.City.Region>>> regionList) {
        this.provinces = provinces;
        this.cities = cities;
        showCityPicker(cityTxt);
    }

    /**
     * Stores the order number that the later WeChat, Alipay and balance payments use, then shows
     * the dialog with the server's amount.
     */
    @Override
    public void showInviteResult(String tag, InvitationInviteBean data) {
        payNo = data.pay_no;
        payDialog.setPayAmount(data.pay_amount);
        payDialog.show(rootView);
    }

    /**
     * Hands the server's parameter to AliPayHelper and closes the dialog.
     */
    @Override
    public void showAliPayResult(String taf, AliPayBean aliPayBean) {
        new AliPayHelper(activity).pay(aliPayBean.parameter);
        payDialog.dismiss();
    }

    @Override
    public void showError(String error) {
        showShortToast(error);
    }

    @Override
    public void showWechatPayResult(String tag, WechatpayBean wechatPayBean) {
        // The dialog closes right after the request is handed to WeChat.
        launchWechatPay(wechatPayBean.parameter);
        // 关闭对话框
        payDialog.dismiss();
    }

    @Override
    public void showPayFailure(String error) {
        showShortToast(error);
    }

    /**
     * Closes the dialog, shows any message and finishes the activity.
     */
    @Override
    public void showBalancePayFailure(String tag, String msg) {
        payDialog.dismiss();
        showToastIfNotEmpty(msg);
        finish();
    }

    @Override
    public void showWechatPayFailure(String error) {
        showShortToast(error);
    }

    // 发起微信支付
    public void launchWechatPay(WechatpayBean.Parameter wxJsonResp) {
        com.tencent.mm.opensdk.modelpay.PayReq req = new com.tencent.mm.opensdk.modelpay.PayReq();
        req.appId = "YOUR_WECHAT_APP_ID";
        req.partnerId = wxJsonResp.getPartnerid();
        req.prepayId = wxJsonResp.getPrepayid();
        req.nonceStr = wxJsonResp.getNoncestr();
        req.timeStamp = wxJsonResp.getTimestamp();
        req.packageValue = wxJsonResp.getPackage_str();
        req.sign = wxJsonResp.getSign();
        wxApi.sendReq(req);
    }


    // 展示弹出框键盘
    public void showPop(View view) {
        // 一个自定义的布局，作为显示的内容
        LayoutInflater layoutInflater
                = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View popupView = layoutInflater.inflate(R.layout.paypassword_popview, null);
        // 获取控件
        final PasswordView passwordView = popupView.findViewById(R.id.pwd_view);
        // 创建PopupWindow实例
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        // 设置获取焦点
        popupWindow.setFocusable(true);
        // 设置区域外可点击
        popupWindow.setOutsideTouchable(true);
        // 设置背景和动画
        popupWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.tmcolord7)));
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        // 显示PopupWindow
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

        passwordView.setTitle_txt("请输入提现密码确认身份");

        passwordView.setOnFinishInput(new PasswordView.OnFinishInputListener() {
            @Override
            public void onFinishInput() {
                ((TalentInvitePresenter) presenter).payInvitationByBalance(payNo, passwordView.getStrPassword());
                popupWindow.dismiss();
            }
        });

        passwordView.getCancelImageView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                popupWindow.dismiss();

            }
        });

        // Opens the pay-password change screen and closes the popup, so no payment is sent.
        passwordView.getForgetTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(activity, ModifPayPwdActivity.class));

                popupWindow.dismiss();

            }
        });
    }

    // 性别list适配器
    public class GenderAdapter extends BaseQuickAdapter<ReleaseJobLimitBean.gender_typeEntity, BaseViewHolder> {
        public GenderAdapter(int layoutResId, List data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ReleaseJobLimitBean.gender_typeEntity item) {
            if (item.is_choose) {
                helper.setTextColor(R.id.name_txt, ContextCompat.getColor(mContext, R.color.colorPrimary));
            } else {
                helper.setTextColor(R.id.name_txt, ContextCompat.getColor(mContext, R.color.txt_color_gray));
            }
            helper.setText(R.id.name_txt, item.name);

        }
    }

    // 学历list适配器
    public class EducationAdapter extends BaseQuickAdapter<ReleaseJobLimitBean.educationEntity, BaseViewHolder> {
        public EducationAdapter(int layoutResId, List data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ReleaseJobLimitBean.educationEntity item) {
            if (item.is_choose) {
                helper.setTextColor(R.id.name_txt, ContextCompat.getColor(mContext, R.color.colorPrimary));
            } else {
                helper.setTextColor(R.id.name_txt, ContextCompat.getColor(mContext, R.color.txt_color_gray));
            }
            helper.setText(R.id.name_txt, item.name);
        }
    }

    // 身份list适配器
    public class IdentityAdapter extends BaseQuickAdapter<ReleaseJobLimitBean.identity_typeEntity, BaseViewHolder> {
        public IdentityAdapter(int layoutResId, List data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ReleaseJobLimitBean.identity_typeEntity item) {
            if (item.is_choose) {
                helper.setTextColor(R.id.name_txt, ContextCompat.getColor(mContext, R.color.colorPrimary));
            } else {
                helper.setTextColor(R.id.name_txt, ContextCompat.getColor(mContext, R.color.txt_color_gray));
            }
            helper.setText(R.id.name_txt, item.name);
        }
    }

    /**
     * Runs on the main thread, so it can touch views directly. For TALENT_LIMIT_CHANGE it clears
     * the panel filters, stores the new intention values and keyword, and reloads from the first
     * page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(MessageEventBase event) {
        // 人才筛选
        if (event.code == EventCodes.TALENT_LIMIT_CHANGE) {
            //重置筛选条件
            resetFilters();

            // The cast holds only for TALENT_LIMIT_CHANGE events. The intention values and keyword
            // are also kept in fields for refresh and load-more.
            TalentLimitChangeDatasBean datasBean = (TalentLimitChangeDatasBean) event.data;
            intentionProvinceId = datasBean.intention_province_id;
            intentionCityId = datasBean.intention_city_id;
            intentionCountyId = datasBean.intention_county_id;
            intentionTypeId = datasBean.intention_type_id;
            intentionNatureId = datasBean.intention_nature_id;
            isSpecial = datasBean.is_special;
            keyword = datasBean.keyword;
            // 重新加载人才
            ((TalentInvitePresenter) presenter).loadRecommendTalents(jobId, genderId, educationId, identityId, provinceId, cityId, positionTypeId, datasBean.intention_province_id, datasBean.intention_city_id,
                    datasBean.intention_county_id, datasBean.intention_type_id, datasBean.intention_nature_id, datasBean.is_special, datasBean.keyword);
        }
    }
}
