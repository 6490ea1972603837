/*
 * Shows the talents recommended for one job, lets the company narrow them by identity, education,
 * gender and city, tick candidates, and pay to send each of them a job invitation. Every user
 * action calls the presenter, and the presenter answers through the show… callbacks below, which
 * fill the lists, dialogs and labels. The filter state is a set of string id fields that each
 * search sends again in full. selectedTxt records which filter label is open. payNo links the
 * invitation response to the Alipay, WeChat or balance payment that follows it.
 */
package com.tordavel.qingniansupin.ui.company.fulltime_job;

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
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.AliPayBean;
import com.tordavel.qingniansupin.bean.CompanyFulltimeJobDetailTalentBean;
import com.tordavel.qingniansupin.bean.DistrictBean;
import com.tordavel.qingniansupin.bean.InvitationInviteBean;
import com.tordavel.qingniansupin.bean.ReleaseJobLimitBean;
import com.tordavel.qingniansupin.bean.TalentLimitChangeDatasBean;
import com.tordavel.qingniansupin.bean.WechatpayBean;
import com.tordavel.qingniansupin.eventbus.EventBusRegister;
import com.tordavel.qingniansupin.eventbus.MessageEventBase;
import com.tordavel.qingniansupin.pay.alipay.AliPayHelper;
import com.tordavel.qingniansupin.ui.adapter.FulltimeTalentAdapter;
import com.tordavel.qingniansupin.ui.account.changepwd.ModifPayPwdActivity;
import com.tordavel.qingniansupin.ui.base.BaseActivity;
import com.tordavel.qingniansupin.utils.EventCodes;
import com.tordavel.qingniansupin.view.PasswordView;
import com.tordavel.qingniansupin.view.PayDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Screen controller that gets EventBus messages through onMessage. It implements
 * FulltimeTalentRecommendView, so the presenter drives it through the callback methods declared
 * here.
 */
@EventBusRegister
public class CompanyFulltimeJobDetailTalentActivity extends BaseActivity<FulltimeTalentRecommendView, FulltimeTalentRecommendPresenter> implements FulltimeTalentRecommendView {

    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.count_txt)
    TextView countTxt;
    @BindView(R.id.count_view)
    LinearLayout countView;
    @BindView(R.id.nodatas_txt)
    TextView nodatasTxt;
    @BindView(R.id.has_nodatas_view)
    LinearLayout hasNodatasView;
    @BindView(R.id.talent_recyclerView)
    RecyclerView talentRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.submit_btn)
    TextView submitBtn;
    @BindView(R.id.identityn_recyclerView)
    RecyclerView identitynRecyclerView;
    @BindView(R.id.education_recyclerView)
    RecyclerView educationRecyclerView;
    @BindView(R.id.gender_recyclerView)
    RecyclerView genderRecyclerView;
    @BindView(R.id.gender_btn)
    LinearLayout genderBtn;
    @BindView(R.id.identity_btn)
    LinearLayout identityBtn;
    @BindView(R.id.education_btn)
    LinearLayout educationBtn;
    @BindView(R.id.city_btn)
    LinearLayout cityBtn;
    @BindView(R.id.gender_view)
    LinearLayout genderView;
    @BindView(R.id.education_view)
    LinearLayout educationView;
    @BindView(R.id.identity_view)
    LinearLayout identityView;
    @BindView(R.id.gender_txt)
    TextView genderTxt;
    @BindView(R.id.city_txt)
    TextView cityTxt;
    @BindView(R.id.education_txt)
    TextView educationTxt;
    @BindView(R.id.identity_txt)
    TextView identityTxt;
    @BindView(R.id.right_img)
    ImageView rightImg;
    @BindView(R.id.right_img_btn)
    LinearLayout rightImgBtn;
    @BindView(R.id.root_view)
    RelativeLayout rootView;
    /**
     * Talents now shown, with each item's is_choose flag as the tick state. showTalentList
     * replaces this reference with the response list, and showTalentPage appends to it.
     */
    private List<CompanyFulltimeJobDetailTalentBean.itemsEntity> talentList;
    private FulltimeTalentAdapter talentAdapter;
    /**
     * Read from the "job_id" intent extra in initViews. It is sent with every search and with the
     * invitation request.
     */
    private String jobId;
    /**
     * "0" is the value sent when no choice has been made for a filter. resetFilters puts these
     * five back to "0", but the intention fields below keep their values.
     */
    private String genderId = "0";
    private String educationId = "0";
    private String identityId = "0";
    private String provinceId = "0";
    private String cityId = "0";
    /**
     * The intention ids, isSpecial and keyword start with these values. onMessage stores the
     * values it receives, so a later refresh, page load or filter tap sends them again.
     */
    private String intentionProvinceId = "0";
    private String intentionCityId = "0";
    private String intentionTypeId = "0";
    private String intentionNatureId = "0";
    private String keyword = "";
    private String isSpecial = "0";
    /**
     * Start empty and are replaced by the lists in showReleaseLimit. The click listeners read
     * these fields at click time, so they see whichever list was assigned last.
     */
    private List<ReleaseJobLimitBean.identity_typeEntity> identityList;
    private List<ReleaseJobLimitBean.educationEntity> educationList;
    private List<ReleaseJobLimitBean.gender_typeEntity> genderList;
    private IdentityAdapter identityAdapter;
    private EducationAdapter educationAdapter;
    private GenderAdapter genderAdapter;
    /**
     * Built again on each showCityPicker call and null until the first one. Callers check for null
     * before dismissing it.
     */
    private com.bigkoo.pickerview.view.OptionsPickerView pickerView;
    /**
     * Comma-joined account ids of the ticked talents, rebuilt on each submit tap.
     */
    private String selectedIds = "";
    /**
     * Label of the filter whose panel is open, or null when none is open. Each path that searches
     * or opens a panel first restyles this label and clears it, so at most one panel is shown.
     */
    private TextView selectedTxt = null;
    /**
     * While this is false, showFilterPanel asks the presenter for the filter options on each call.
     */
    private boolean isLoaded = false;
    /**
     * Parallel lists: cityList.get(i) holds the cities of provinceList.get(i). They are replaced
     * as a pair by showDistricts.
     */
    private ArrayList<DistrictBean.Province> provinceList = new ArrayList<>();//省
    private ArrayList<ArrayList<DistrictBean.Province.City>> cityList = new ArrayList<>();//市
    private PopupWindow popupWindow;
    private PayDialog payDialog;
    /**
     * Order number from the last invitation response. The Alipay, WeChat and balance payment paths
     * all send it.
     */
    private String payNo;
    private com.tencent.mm.opensdk.openapi.IWXAPI wxApi;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_parttime_jobdetail_talent;
    }

    @Override
    public FulltimeTalentRecommendPresenter createPresenter() {
        return new FulltimeTalentRecommendPresenter();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Starts the submit label at zero selected and clears the filter fields and labels.
        titleTxt.setText("人才推荐");
        rightImg.setBackgroundResource(R.mipmap.seach_img);
        rightImgBtn.setVisibility(View.VISIBLE);
        submitBtn.setText("发送工作邀约0.2元/条（已选0人）");
        resetFilters();
    }

    @Override
    protected void initViews() {
        // Registers the app with the WeChat SDK so that sendWechatPay can later send requests
        // through wxApi.
        wxApi = com.tencent.mm.opensdk.openapi.WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        jobId = getIntent().getStringExtra("job_id");
        identityList = new ArrayList<>();
        educationList = new ArrayList<>();
        genderList = new ArrayList<>();
        // Scrolling to the end of the list starts the load-more listener below without a pull
        // gesture.
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
                // Closes any open filter panel before the list reloads from the first page.
                if (selectedTxt != null) {
                    hideFilterPanel(selectedTxt);
                    selectedTxt = null;
                }
                // The presenter answers with showTalentList on success or showError on failure.
                presenter.searchTalent(jobId, genderId, educationId, provinceId, cityId, identityId, intentionProvinceId, intentionCityId, intentionTypeId, intentionNatureId, isSpecial, keyword);
            }
        });
        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
                if (selectedTxt != null) {
                    hideFilterPanel(selectedTxt);
                    selectedTxt = null;
                }
                // Sends the same filters as a refresh, so the next page matches the current
                // result. The answer comes to showTalentPage or showSearchError.
                presenter.loadNextTalentPage(jobId, genderId, educationId, provinceId, cityId, identityId, intentionProvinceId, intentionCityId, intentionTypeId, intentionNatureId, isSpecial, keyword);
            }
        });

        talentList = new ArrayList<>();
        talentRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        talentAdapter = new FulltimeTalentAdapter(R.layout.item_company_parttime_jobdetail_talent, talentList);
        talentRecyclerView.setAdapter(talentAdapter);
        talentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Flips the tick on the tapped talent, then counts ticks across the whole
                    // list. For example, with five items of which two are ticked, the label ends
                    // with 2.
                    case R.id.cb_view:
                        if (talentList.get(position).is_choose) {
                            talentList.get(position).is_choose = false;
                        } else {
                            talentList.get(position).is_choose = true;
                        }
                        int count = 0;
                        for (int i = 0; i < talentList.size(); i++) {
                            if (talentList.get(i).is_choose) {
                                count++;
                            }
                        }

                        submitBtn.setText("发送工作邀约0.2元/条（已选" + count + "人）");

                        // Rebinds the same list so the checkbox redraws from the flipped is_choose
                        // flag.
                        talentAdapter.setNewData(talentList);
                        talentAdapter.notifyDataSetChanged();
                        break;
                    case R.id.content_view:
                        // Opens the talent detail, passing the item's own job_id and its account
                        // id.
                        startActivity(new Intent(activity, FulltimeTalentDetailActivity.class).putExtra("job_id", talentList.get(position).job_id).putExtra("account_id", talentList.get(position).account.id));
                        break;
                }
            }
        });


        identitynRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        identityAdapter = new IdentityAdapter(R.layout.item_screen_style2, identityList);
        identitynRecyclerView.setAdapter(identityAdapter);
        identityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single choice: clears every flag before setting the tapped one, so exactly one
                // identity row is shown as chosen.
                for (int i = 0; i < identityList.size(); i++) {
                    identityList.get(i).is_choose = false;
                }
                identityList.get(position).is_choose = true;
                identityAdapter.setNewData(identityList);
                identityAdapter.notifyDataSetChanged();
                // The chosen name replaces the filter label, and its id becomes the identity
                // filter for the search below.
                identityTxt.setText(identityList.get(position).name);
                identityId = identityList.get(position).id;
                if (selectedTxt != null) {
                    hideFilterPanel(selectedTxt);
                    selectedTxt = null;
                }
                // A filter change reloads from the first page through showTalentList.
                presenter.searchTalent(jobId, genderId, educationId, provinceId, cityId, identityId, intentionProvinceId, intentionCityId, intentionTypeId, intentionNatureId, isSpecial, keyword);
            }
        });

        educationRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        educationAdapter = new EducationAdapter(R.layout.item_screen_style2, educationList);
        educationRecyclerView.setAdapter(educationAdapter);
        educationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Same single-choice pattern as identity. The chosen education id feeds the next
                // search.
                for (int i = 0; i < educationList.size(); i++) {
                    educationList.get(i).is_choose = false;
                }
                educationList.get(position).is_choose = true;
                educationAdapter.setNewData(educationList);
                educationAdapter.notifyDataSetChanged();
                educationTxt.setText(educationList.get(position).name);
                educationId = educationList.get(position).id;
                if (selectedTxt != null) {
                    hideFilterPanel(selectedTxt);
                    selectedTxt = null;
                }
                presenter.searchTalent(jobId, genderId, educationId, provinceId, cityId, identityId, intentionProvinceId, intentionCityId, intentionTypeId, intentionNatureId, isSpecial, keyword);
            }
        });

        genderRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        genderAdapter = new GenderAdapter(R.layout.item_screen_style2, genderList);
        genderRecyclerView.setAdapter(genderAdapter);
        genderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Same single-choice pattern as identity. The chosen gender id feeds the next
                // search.
                for (int i = 0; i < genderList.size(); i++) {
                    genderList.get(i).is_choose = false;
                }
                genderList.get(position).is_choose = true;
                genderAdapter.setNewData(genderList);
                genderAdapter.notifyDataSetChanged();
                genderTxt.setText(genderList.get(position).name);
                genderId = genderList.get(position).id;
                if (selectedTxt != null) {
                    hideFilterPanel(selectedTxt);
                    selectedTxt = null;
                }
                presenter.searchTalent(jobId, genderId, educationId, provinceId, cityId, identityId, intentionProvinceId, intentionCityId, intentionTypeId, intentionNatureId, isSpecial, keyword);
            }
        });

        // First load of the list with the default filters.
        presenter.searchTalent(jobId, genderId, educationId, provinceId, cityId, identityId, intentionProvinceId, intentionCityId, intentionTypeId, intentionNatureId, isSpecial, keyword);

        // Each pay button sends payNo, so these handlers are only useful after
        // showInvitationResult has set it and shown the dialog.
        payDialog = new PayDialog(this);
        payDialog.setOnAlipayClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.payByAli(payNo);
            }
        });
        payDialog.setOnBalancePayClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Balance payment first asks for the payment password in a popup.
                showPop(rootView);
            }
        });
        payDialog.setOnCloseClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payDialog.dismiss();
            }
        });
        payDialog.setOnWechatPayClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.payByWechat(payNo);
            }
        });
    }

    /**
     * Copies the server-signed order fields into a WeChat PayReq and hands it to wxApi, which
     * opens the WeChat payment. The payment result is not received here.
     */
    public void sendWechatPay(WechatpayBean.Parameter parameter) {
        com.tencent.mm.opensdk.modelpay.PayReq req = new com.tencent.mm.opensdk.modelpay.PayReq();
        req.appId = "YOUR_WECHAT_APP_ID";
        req.partnerId = parameter.getPartnerid();
        req.prepayId = parameter.getPrepayid();
        req.nonceStr = parameter.getNoncestr();
        req.timeStamp = parameter.getTimestamp();
        req.packageValue = parameter.getPackage_str();
        req.sign = parameter.getSign();
        wxApi.sendReq(req);
    }

    /**
     * Opens a full-screen, focusable password popup anchored at the bottom of parentView.
     * Finishing the input sends payNo with the typed password to payByBalance and closes the
     * popup.
     */
    public void showPop(View parentView) {
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View popView = layoutInflater.inflate(R.layout.paypassword_popview, null);
        final PasswordView passwordView = (PasswordView) popView.findViewById(R.id.pwd_view);
        popupWindow = new PopupWindow(popView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // 设置背景颜色变暗
        popupWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.tmcolord7)));
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        popupWindow.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
        passwordView.setTitle_txt("请输入提现密码确认身份");
        passwordView.setOnFinishInput(new PasswordView.OnFinishInputListener() {
            @Override
            public void onFinishInput() {
                presenter.payByBalance(payNo, passwordView.getStrPassword());
                popupWindow.dismiss();
            }
        });
        passwordView.getCancelImageView().setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        passwordView.getForgetTextView().setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The forgot-password link opens the pay-password screen and closes this popup.
                startActivity(new Intent(activity, ModifPayPwdActivity.class));
                popupWindow.dismiss();
            }
        });
    }

    @Override
    public void showTalentList(String data, CompanyFulltimeJobDetailTalentBean baseBean) {
        if (baseBean.items.size() > 0) {
            countView.setVisibility(View.VISIBLE);
            countTxt.setText("已为您挑选出" + baseBean.page.total_count + "名有该相关工作意向的同学");

            hasNodatasView.setVisibility(View.GONE);
            talentRecyclerView.setVisibility(View.VISIBLE);
            talentList.clear();
            // talentList now refers to the response's list, so ticks from the earlier result are
            // dropped and the submit label is reset below.
            talentList = baseBean.items;
            talentAdapter.setNewData(talentList);
            talentAdapter.notifyDataSetChanged();
        } else {
            // An empty first page hides the list, empties talentList and redraws the adapter.
            hasNodatasView.setVisibility(View.VISIBLE);
            nodatasTxt.setText("暂无相关数据");
            talentRecyclerView.setVisibility(View.GONE);
            talentList.clear();
            talentAdapter.notifyDataSetChanged();
        }
        // The ticks are gone in both branches, so the label goes back to zero selected.
        submitBtn.setText("发送工作邀约0.2元/条（已选0人）");
        // Ends the refresh animation after a 500 ms delay.
        refreshLayout.finishRefresh(500);
        // Enables load-more again, in case an earlier empty page had turned it off.
        refreshLayout.setNoMoreData(false);
    }

    @Override
    public void showTalentPage(String data, CompanyFulltimeJobDetailTalentBean baseBean) {
        if (baseBean.items.size() > 0) {
            talentList.addAll(baseBean.items);
            talentAdapter.setNewData(talentList);
            talentAdapter.notifyDataSetChanged();
            refreshLayout.finishLoadMore(500);
        } else {
            refreshLayout.finishLoadMore(500);
            refreshLayout.setNoMoreData(true);
        }
    }

    @Override
    public void showError(String data, String msg) {
        showToastIfNotEmpty(msg);
        refreshLayout.finishRefresh(1000);
    }

    @Override
    public void showSearchError(String data, String msg) {
        showToastIfNotEmpty(msg);
        refreshLayout.finishLoadMore(1000);
    }

    /**
     * Shows the panel that belongs to txt and hides the other two. For the city label it hides all
     * three and asks for districts, and the picker then opens from showDistricts. In every case
     * txt is styled as open with the second arrow icon and the primary color. A txt that matches
     * none of the four labels is only restyled.
     */
    public void showFilterPanel(TextView txt) {
        if (!isLoaded) {
            presenter.loadReleaseLimit();
        }
        if (txt == identityTxt) {
            identityView.setVisibility(View.VISIBLE);
            educationView.setVisibility(View.GONE);
            genderView.setVisibility(View.GONE);
            // The city picker is a separate window, so choosing another filter closes it.
            if (pickerView != null) {
                pickerView.dismiss();
            }
        } else if (txt == educationTxt) {
            identityView.setVisibility(View.GONE);
            educationView.setVisibility(View.VISIBLE);
            genderView.setVisibility(View.GONE);
            if (pickerView != null) {
                pickerView.dismiss();
            }
        } else if (txt == genderTxt) {
            identityView.setVisibility(View.GONE);
            educationView.setVisibility(View.GONE);
            genderView.setVisibility(View.VISIBLE);
            if (pickerView != null) {
                pickerView.dismiss();
            }
        } else if (txt == cityTxt) {
            identityView.setVisibility(View.GONE);
            educationView.setVisibility(View.GONE);
            genderView.setVisibility(View.GONE);
            presenter.loadDistricts();
        }
        Drawable drawable = ContextCompat.getDrawable(activity, R.mipmap.arrow_down2);
        txt.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        txt.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
    }

    /**
     * Closes any open panel, puts the five filter ids back to "0" and restores the default labels.
     * It starts no search and leaves the intention ids, isSpecial and keyword as they are.
     */
    public void resetFilters() {
        if (selectedTxt != null) {
            hideFilterPanel(selectedTxt);
            selectedTxt = null;
        }
        provinceId = "0";
        genderId = "0";
        cityId = "0";
        educationId = "0";
        identityId = "0";
        identityTxt.setText("身份");
        educationTxt.setText("学历");
        genderTxt.setText("性别");
        cityTxt.setText("要求");
    }

    /**
     * Hides all three panels and the picker whatever txt is. txt is only used to restyle that
     * label back to the closed arrow and black text.
     */
    public void hideFilterPanel(TextView txt) {
        identityView.setVisibility(View.GONE);
        educationView.setVisibility(View.GONE);
        genderView.setVisibility(View.GONE);
        if (pickerView != null) {
            pickerView.dismiss();
        }
        Drawable drawable = ContextCompat.getDrawable(activity, R.mipmap.arrow_down1);
        txt.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        txt.setTextColor(ContextCompat.getColor(activity, R.color.txt_color_black1));
    }

    /**
     * Builds a two-level province and city picker over provinceList and cityList. Confirming a
     * choice sets both location ids from the chosen indexes and searches from the first page. For
     * example, options1 = 2 and option2 = 0 take provinceList.get(2).id and
     * cityList.get(2).get(0).id, and the label shows that city's text.
     */
    public void showCityPicker(final TextView textView) {
        pickerView = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(activity, new com.bigkoo.pickerview.listener.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String text = cityList.get(options1).get(option2).getPickerViewText();
                provinceId = provinceList.get(options1).id;
                cityId = cityList.get(options1).get(option2).id;
                textView.setText(text);
                if (selectedTxt != null) {
                    hideFilterPanel(selectedTxt);
                    selectedTxt = null;
                }
                presenter.searchTalent(jobId, genderId, educationId, provinceId, cityId, identityId, intentionProvinceId, intentionCityId, intentionTypeId, intentionNatureId, isSpecial, keyword);
            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new com.bigkoo.pickerview.listener.CustomListener() {
            @Override
            public void customLayout(View v) {
                LinearLayout finishBtn = (LinearLayout) v.findViewById(R.id.finish_btn);
                LinearLayout cancelBtn = (LinearLayout) v.findViewById(R.id.cancel_btn);
                finishBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The confirm button returns the data and then dismisses the picker. The
                        // cancel button only closes the filter.
                        pickerView.returnData();
                        pickerView.dismiss();
                    }
                });
                cancelBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancel leaves provinceId and cityId unchanged and just closes the
                        // filter.
                        hideFilterPanel(textView);
                        selectedTxt = null;
                    }
                });
            }
        }).isCenterLabel(false).setOutSideCancelable(false).setDividerColor(ContextCompat.getColor(activity, R.color.btn_txtcolor_gray)).build();
        // The two lists must be parallel by province index for the selection lookup above to work.
        pickerView.setPicker(provinceList, cityList);//二级选择器
        pickerView.show();
    }

    @Override
    public void showReleaseLimit(String data, ReleaseJobLimitBean releaseJobLimitBean) {
        educationList = releaseJobLimitBean.education;
        educationAdapter.setNewData(educationList);
        educationAdapter.notifyDataSetChanged();
        genderList = releaseJobLimitBean.gender_type;
        genderAdapter.setNewData(genderList);
        genderAdapter.notifyDataSetChanged();
        identityList = releaseJobLimitBean.identity_type;
        identityAdapter.setNewData(identityList);
        identityAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLoadError(String data, String msg) {
        showShortToast(msg);
    }

    @Override
    public void showDistricts(ArrayList<DistrictBean.Province> items1, ArrayList<ArrayList<DistrictBean.Province.City>> items2, ArrayList<ArrayList<ArrayList<DistrictBean.Province.City.Region>>> items3) {
        provinceList = items1;
        cityList = items2;
        showCityPicker(cityTxt);
    }

    @Override
    public void showInvitationResult(String data, InvitationInviteBean baseBean) {
        payNo = baseBean.pay_no;
        payDialog.setPayAmount(baseBean.pay_amount);
        payDialog.show(rootView);
    }

    @Override
    public void showAliPay(String data, AliPayBean baseBean) {
        AliPayHelper payHelper = new AliPayHelper(activity);
        payHelper.pay(baseBean.parameter);
        payDialog.dismiss();
    }

    @Override
    public void showMessage(String msg) {
        showShortToast(msg);
    }

    @Override
    public void showWechatPay(String data, WechatpayBean baseBean) {
        sendWechatPay(baseBean.parameter);
        payDialog.dismiss();
    }

    @Override
    public void showWechatError(String msg) {
        showShortToast(msg);
    }

    @Override
    public void showBalancePayError(String data, String msg) {
        payDialog.dismiss();
        showToastIfNotEmpty(msg);
        finish();
    }

    @Override
    public void showPayError(String msg) {
        showShortToast(msg);
    }

    @OnClick({R.id.right_img_btn, R.id.submit_btn, R.id.gender_btn, R.id.education_btn, R.id.identity_btn, R.id.city_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.gender_btn:
                if (selectedTxt == genderTxt) {
                    hideFilterPanel(genderTxt);
                    selectedTxt = null;
                } else {
                    if (selectedTxt != null) {
                        hideFilterPanel(selectedTxt);
                        showFilterPanel(genderTxt);
                    } else {
                        showFilterPanel(genderTxt);
                    }
                    selectedTxt = genderTxt;
                }
                break;
            case R.id.education_btn:
                if (selectedTxt == educationTxt) {
                    hideFilterPanel(educationTxt);
                    selectedTxt = null;
                } else {
                    if (selectedTxt != null) {
                        hideFilterPanel(selectedTxt);
                        showFilterPanel(educationTxt);
                    } else {
                        showFilterPanel(educationTxt);
                    }
                    selectedTxt = educationTxt;
                }
                break;
            case R.id.identity_btn:
                if (selectedTxt == identityTxt) {
                    hideFilterPanel(identityTxt);
                    selectedTxt = null;
                } else {
                    if (selectedTxt != null) {
                        hideFilterPanel(selectedTxt);
                        showFilterPanel(identityTxt);
                    } else {
                        showFilterPanel(identityTxt);
                    }
                    selectedTxt = identityTxt;
                }
                break;
            case R.id.city_btn:
                if (selectedTxt == cityTxt) {
                    hideFilterPanel(cityTxt);
                    selectedTxt = null;
                } else {
                    if (selectedTxt != null) {
                        hideFilterPanel(selectedTxt);
                        showFilterPanel(cityTxt);
                    } else {
                        showFilterPanel(cityTxt);
                    }
                    selectedTxt = cityTxt;
                }
                break;
            case R.id.right_img_btn:
                // Opens the talent search screen.
                startActivity(new Intent(activity, FulltimeSeachTalentActivity.class));
                break;
        }
    }

    @OnClick(R.id.submit_btn)
    public void onViewClicked() {
        selectedIds = "";
        int count = 0;
        for (int i = 0; i < talentList.size(); i++) {
            if (talentList.get(i).is_choose) {
                count++;
                selectedIds = selectedIds + talentList.get(i).account.id + ",";
            }
        }

        if (count > 0) {
            selectedIds = selectedIds.substring(0, selectedIds.length() - 1);
            presenter.inviteTalent(jobId, selectedIds);
        }
    }

    /**
     * Identity option row: the chosen item is drawn in the primary color and the others in gray.
     */
    public class IdentityAdapter extends BaseQuickAdapter<ReleaseJobLimitBean.identity_typeEntity, com.chad.library.adapter.base.BaseViewHolder> {

        public IdentityAdapter(int layoutResId, List<ReleaseJobLimitBean.identity_typeEntity> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, ReleaseJobLimitBean.identity_typeEntity item) {
            if (item.is_choose) {
                helper.setTextColor(R.id.name_txt, ContextCompat.getColor(mContext, R.color.colorPrimary));
            } else {
                helper.setTextColor(R.id.name_txt, ContextCompat.getColor(mContext, R.color.txt_color_gray));
            }
            helper.setText(R.id.name_txt, item.name);
        }
    }

    /**
     * Education option row, drawn the same way as identity.
     */
    public class EducationAdapter extends BaseQuickAdapter<ReleaseJobLimitBean.educationEntity, com.chad.library.adapter.base.BaseViewHolder> {

        public EducationAdapter(int layoutResId, List<ReleaseJobLimitBean.educationEntity> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, ReleaseJobLimitBean.educationEntity item) {
            if (item.is_choose) {
                helper.setTextColor(R.id.name_txt, ContextCompat.getColor(mContext, R.color.colorPrimary));
            } else {
                helper.setTextColor(R.id.name_txt, ContextCompat.getColor(mContext, R.color.txt_color_gray));
            }
            helper.setText(R.id.name_txt, item.name);
        }
    }

    /**
     * Gender option row, drawn the same way as identity.
     */
    public class GenderAdapter extends BaseQuickAdapter<ReleaseJobLimitBean.gender_typeEntity, com.chad.library.adapter.base.BaseViewHolder> {

        public GenderAdapter(int layoutResId, List<ReleaseJobLimitBean.gender_typeEntity> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, ReleaseJobLimitBean.gender_typeEntity item) {
            if (item.is_choose) {
                helper.setTextColor(R.id.name_txt, ContextCompat.getColor(mContext, R.color.colorPrimary));
            } else {
                helper.setTextColor(R.id.name_txt, ContextCompat.getColor(mContext, R.color.txt_color_gray));
            }
            helper.setText(R.id.name_txt, item.name);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(final MessageEventBase event) {
        if (event.code == EventCodes.TALENT_LIMIT_CHANGE) {
            resetFilters();
            TalentLimitChangeDatasBean datasBean = (TalentLimitChangeDatasBean) event.data;
            intentionProvinceId = datasBean.intention_province_id;
            intentionCityId = datasBean.intention_city_id;
            intentionTypeId = datasBean.intention_type_id;
            intentionNatureId = datasBean.intention_nature_id;
            isSpecial = datasBean.is_special;
            keyword = datasBean.keyword;
            presenter.searchTalent(jobId, genderId, educationId, provinceId, cityId, identityId, intentionProvinceId, intentionCityId, intentionTypeId, intentionNatureId, isSpecial, keyword);
        }
    }
}
