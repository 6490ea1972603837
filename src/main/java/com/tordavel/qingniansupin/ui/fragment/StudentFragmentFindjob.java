/*
 * Hosts the student job-finding screen: a top bar with a city button, search, messages and two
 * tabs that place a part-time or a full-time job list in a child container. At startup it resolves
 * province and city ids by a network request, using the application's stored location or fixed
 * default names. The first tab is selected only when that request succeeds. Each tab selection
 * also runs an intention check through the presenter, and the intention callbacks show a dialog
 * when the returned bean reports none set. EventBus messages update the ids and city label, or
 * reselect the current tab.
 */
package com.tordavel.qingniansupin.ui.fragment;

import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tordavel.qingniansupin.MyApplication;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.BaseResponse;
import com.tordavel.qingniansupin.bean.DistrictByNameBean;
import com.tordavel.qingniansupin.bean.ParttimeIsIntentionBean;
import com.tordavel.qingniansupin.eventbus.ChangeCityEvent;
import com.tordavel.qingniansupin.eventbus.EventBusRegister;
import com.tordavel.qingniansupin.eventbus.EventMessage;
import com.tordavel.qingniansupin.eventbus.MessageEventBase;
import com.tordavel.qingniansupin.net.BaseCallback;
import com.tordavel.qingniansupin.ui.base.BaseFragment;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.ui.changecity.ChangeCityActivity;
import com.tordavel.qingniansupin.ui.main.MwebView_h5Activity;
import com.tordavel.qingniansupin.ui.student.job_intention.JobIntentionMainActivity;
import com.tordavel.qingniansupin.ui.student.search.SearchJobsActivity;
import com.tordavel.qingniansupin.utils.EventCodes;
import com.tordavel.qingniansupin.utils.LogUtils;
import com.tordavel.qingniansupin.utils.ResponseUtils;
import com.tordavel.qingniansupin.utils.StringUtils;
import com.tordavel.qingniansupin.view.IntentionDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * provinceId and cityId stay null until the district request succeeds or a CHANGE_CITY event
 * arrives. They are passed to search and exposed through the getters.
 */
@EventBusRegister
public class StudentFragmentFindjob extends BaseFragment implements ParttimeIntentionView {
    /**
     * showTab builds a new instance each time, so these fields hold the most recently created list
     * rather than a cached one.
     */
    private StudentFragmentFindjobByParttime parttimeFragment;// 兼职职位列表
    private StudentFragmentFindjobByFulltime fulltimeFragment;// 全职职位列表

    private FragmentManager childFragmentManager;

    private String provinceId, cityId;

    @BindView(R.id.station_btn)
    TextView stationBtn;
    @BindView(R.id.seach_btn)
    LinearLayout seachBtn;
    @BindView(R.id.job_message_btn)
    ImageView jobMessageBtn;
    @BindView(R.id.parttime_btn)
    TextView parttimeBtn;
    @BindView(R.id.fulltime_btn)
    TextView fulltimeBtn;
    @BindView(R.id.main_fragment_container)
    FrameLayout mainFragmentContainer;

    /**
     * Uses the same values that showTab and updateTabStyle accept and that search receives. Any
     * value other than 1 or 2 makes updateTabStyle do nothing.
     */
    private int currentIndex = 1; // 1:兼职 2:全职

    @Override
    public BasePresenter createPresenter() {
        // Delegates to buildPresenter, and updateTabStyle relies on that by casting presenter back
        // to ParttimeIntentionPresenter.
        return buildPresenter();
    }

    public ParttimeIntentionPresenter buildPresenter() {
        return new ParttimeIntentionPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_student_findjob;
    }

    @Override
    protected void initViews() {
        // Cached for showTab. The job lists are child fragments placed in this fragment's
        // container.
        childFragmentManager = getChildFragmentManager();
        // When there is no stored location at all, the fixed default province and city are
        // resolved. Other subscribers are also told that the city changed to the default city
        // name.
        if (StringUtils.isEmpty(MyApplication.getLocation())) { // 默认显示南宁
            requestDistrictId("广西壮族自治区", "南宁市", "");
            EventBus.getDefault().post(new EventMessage(EventCodes.CITY_CHANGED, "南宁市"));
        } else {
            LogUtils.log(MyApplication.getLocation().toString());
            // A stored location with a blank province or city name also falls back to the
            // defaults. Unlike the branch above, it posts no city-changed event.
            if (StringUtils.isEmpty(MyApplication.getLocation().getProvinceName()) || StringUtils.isEmpty(MyApplication.getLocation().getCityName())) {
                requestDistrictId("广西壮族自治区", "南宁市", "");
            } else {
                // The county name is always passed empty, so only province and city names are sent
                // for resolution.
                requestDistrictId(MyApplication.getLocation().getProvinceName(), MyApplication.getLocation().getCityName(), "");
            }
        }
    }

    public String getProvinceId() {
        return provinceId;
    }

    public String getCityId() {
        return cityId;
    }

    public void showTab(int index) {
        // replace removes whatever the container holds, so the hides only affect fragments still
        // attached. A fresh list fragment is created on every call, which means returning to a tab
        // builds its list again.
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        hideFragments(transaction);
        // An index other than 1 or 2 adds nothing, and the commit then applies only the hides.
        switch (index) {
            case 1:
                parttimeFragment = new StudentFragmentFindjobByParttime();
                transaction.replace(R.id.main_fragment_container, parttimeFragment);
                break;
            case 2:
                fulltimeFragment = new StudentFragmentFindjobByFulltime();
                transaction.replace(R.id.main_fragment_container, fulltimeFragment);
                break;
        }
        transaction.commit();
    }

    public void hideFragments(FragmentTransaction transaction) {
        // Null checks cover the startup case, before either tab has been shown.
        if (fulltimeFragment != null) {
            transaction.hide(fulltimeFragment);
        }
        if (parttimeFragment != null) {
            transaction.hide(parttimeFragment);
        }
    }

    public void updateTabStyle(int type) {
        // Swaps both buttons' background drawables and text colours so the chosen tab has blue
        // text. The tab is shown first and then the presenter's matching intention check runs.
        if (type == 1) {
            parttimeBtn.setBackgroundResource(R.drawable.findjob_topbar_leftbg);
            parttimeBtn.setTextColor(ContextCompat.getColor(context, R.color.color_blue));

            fulltimeBtn.setBackgroundResource(R.drawable.findjob_topbar_rightbg);
            fulltimeBtn.setTextColor(ContextCompat.getColor(context, R.color.white));
            showTab(type);
            ((ParttimeIntentionPresenter) presenter).checkParttimeIntention();
        } else if (type == 2) {
            // This mirrors the type 1 styling, with the roles of the two buttons exchanged.
            parttimeBtn.setBackgroundResource(R.drawable.findjob_topbar_leftbg1);
            parttimeBtn.setTextColor(ContextCompat.getColor(context, R.color.white));

            fulltimeBtn.setBackgroundResource(R.drawable.findjob_topbar_rightbg1);
            fulltimeBtn.setTextColor(ContextCompat.getColor(context, R.color.color_blue));
            showTab(type);
            ((ParttimeIntentionPresenter) presenter).checkFulltimeIntention();
        }

    }

    @OnClick({R.id.parttime_btn, R.id.fulltime_btn, R.id.seach_btn, R.id.job_message_btn, R.id.station_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.parttime_btn: // 兼职职位
                // currentIndex is stored before updating, so later intention events and the search
                // launch use the chosen tab.
                currentIndex = 1;
                updateTabStyle(currentIndex);
                break;

            case R.id.fulltime_btn: // 全职职位
                currentIndex = 2;
                updateTabStyle(currentIndex);
                break;

            case R.id.seach_btn: // 搜索
                // Search receives the current tab and the resolved ids. The ids are still null if
                // neither the district request nor a city change has supplied them.
                startActivity(new Intent(context, SearchJobsActivity.class)
                        .putExtra("index", currentIndex)
                        .putExtra("province_id", provinceId)
                        .putExtra("city_id", cityId));
                break;

            case R.id.job_message_btn: // 求职消息
                // The page is given the current request token as a query parameter.
                startActivity(new Intent(context, MwebView_h5Activity.class)
                        .putExtra("url", "http://h5.jobapp.example/u_job_message?token=" + MyApplication.getRequestToken()));
                break;

            case R.id.station_btn: // 站点切换
                startActivity(new Intent(context, ChangeCityActivity.class));
                break;
        }
    }

    /**
     * Runs on the main thread, so it can update views directly. A CHANGE_CITY event first posts
     * LOCATION_REFRESH and then adopts the event's ids and city name. It does not call
     * updateTabStyle, so the list fragment is not rebuilt here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(MessageEventBase event) {
        if (event.code == EventCodes.CHANGE_CITY) {
            EventBus.getDefault().post(new EventMessage(EventCodes.LOCATION_REFRESH, ""));
            // The cast assumes every CHANGE_CITY event carries a ChangeCityEvent payload; any
            // other type throws ClassCastException.
            ChangeCityEvent data = (ChangeCityEvent) event.data;
            provinceId = data.provinceId;
            cityId = data.cityId;
            stationBtn.setText(data.cityName);
        } else if (event.code == EventCodes.INTENTION_CHANGED) {
            // An intention change rebuilds the current tab and repeats its intention check.
            updateTabStyle(currentIndex);
        }
    }

    // 请求省、市、区id
    public void requestDistrictId(String province_name, String city_name, String county_name) {
        // The tag ties the request to this fragment so OkGo can cancel it by that tag.
        OkGo.<BaseResponse<DistrictByNameBean>>post("http://au.jobapp.example/core/common/request-district-id-by-name")
                .tag(this)
                .params("province_name", province_name)
                .params("city_name", city_name)
                .params("county_name", county_name)
                .execute(new BaseCallback<BaseResponse<DistrictByNameBean>>() {

                    @Override
                    public void onSuccess(Response<BaseResponse<DistrictByNameBean>> response) {
                        // On a success status the ids are stored both here and on the
                        // application's location, together with the province name. The label shows
                        // the city name returned by the server, not the name that was sent.
                        if (ResponseUtils.isSuccess(response.body().status)) {
                            provinceId = response.body().data.district.province_id;
                            cityId = response.body().data.district.city_id;
                            MyApplication.getLocation().setProvinceId(provinceId);
                            MyApplication.getLocation().setCityId(cityId);
                            MyApplication.getLocation().setProvinceName(response.body().data.district.province_name);
                            stationBtn.setText(response.body().data.district.city_name);

                            // At startup this is the first tab selection, and it runs only after
                            // the ids are known.
                            updateTabStyle(currentIndex);
                        } else {
                            // On a failed status only the server's info text is shown, and no tab
                            // is selected.
                            showShortToast(response.body().info);
                        }
                    }
                });
    }

    @Override
    public void onIntentionFailed(String error) {
        // Failures from either intention check share this single toast.
        showShortToast(error);
    }

    @Override
    public void onParttimeIntention(String success, ParttimeIsIntentionBean bean) {
        // Only is_intent 0 opens the prompt; any other value leaves the screen as it is.
        if (bean.is_intent == 0) { // 0 未设置意向
            IntentionDialog dialog = new IntentionDialog(context);
            dialog.setContent("设置工作意向，让工作找到您");
            dialog.setConfirmText("前往设置兼职意向");
            dialog.setCancelable(false);
            dialog.setOnConfirmListener(new IntentionDialog.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    dialog.dismiss();
                    // Type 1 opens the intention editor for part-time work and matches
                    // currentIndex's part-time value.
                    startActivity(new Intent(context, JobIntentionMainActivity.class).putExtra("type", 1));
                }
            });
            dialog.setOnCancelListener(new IntentionDialog.OnCancelListener() {
                @Override
                public void onCancel() {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    @Override
    public void onFulltimeIntention(String success, ParttimeIsIntentionBean bean) {
        // Same prompt as in the part-time case, but confirming opens the editor with type 2 for
        // full-time work.
        if (bean.is_intent == 0) { // 0 未设置意向
            IntentionDialog dialog = new IntentionDialog(context);
            dialog.setContent("设置工作意向，让工作找到您");
            dialog.setConfirmText("前往设置全职意向");
            dialog.setCancelable(false);
            dialog.setOnConfirmListener(new IntentionDialog.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    dialog.dismiss();
                    startActivity(new Intent(context, JobIntentionMainActivity.class).putExtra("type", 2));
                }
            });
            dialog.setOnCancelListener(new IntentionDialog.OnCancelListener() {
                @Override
                public void onCancel() {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }
}
