/*
 * Recruitment tab for company accounts: switches a container between a part-time and a full-time
 * list fragment, and offers a floating menu for publishing a posting. Publishing part-time or
 * full-time work is a chained check. A fab click stores selectedType and asks the presenter for
 * the personal auth summary. showAuth continues with loadCompanyInfo only when that status is 200.
 * showCompanyInfo then shows a prompt or opens the matching release page, depending on the
 * company's auth_status. Child fragments are created on their first visit and only hidden and
 * shown afterwards. An EventBus message can also switch the screen back to the part-time tab.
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

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.tordavel.qingniansupin.MyApplication;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.AuthBean;
import com.tordavel.qingniansupin.bean.CompanyInfoBean;
import com.tordavel.qingniansupin.eventbus.EventBusRegister;
import com.tordavel.qingniansupin.eventbus.MessageEventBase;
import com.tordavel.qingniansupin.ui.account.auth.AuthActivity;
import com.tordavel.qingniansupin.ui.base.BaseFragment;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.ui.company.auth.CompanyAuthActivity;
import com.tordavel.qingniansupin.ui.company.entrust.EntrusRecruitmentAgencyListActivity;
import com.tordavel.qingniansupin.ui.company.entrust.EntrustEmployersMainActivity;
import com.tordavel.qingniansupin.ui.company.entrust.ReleaseEntrusActivity;
import com.tordavel.qingniansupin.ui.company.release_fulltimejob.ReleaseFulltimeJobMainActivity;
import com.tordavel.qingniansupin.ui.company.release_parttimejob.ReleaseParttimeJobMainActivity;
import com.tordavel.qingniansupin.ui.main.MwebView_h5Activity;
import com.tordavel.qingniansupin.utils.EventCodes;
import com.tordavel.qingniansupin.view.ConfirmDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@EventBusRegister
public class CompanyFragmentRecruitment extends BaseFragment implements MyCompanyView {

    @BindView(R.id.parttime_btn)
    TextView parttimeBtn;

    @BindView(R.id.fulltime_btn)
    TextView fulltimeBtn;

    @BindView(R.id.main_fragment_container)
    FrameLayout mainFragmentContainer;

    @BindView(R.id.fab_exp1)
    FloatingActionButton fabExp1;
    @BindView(R.id.fab_exp2)
    FloatingActionButton fabExp2;
    @BindView(R.id.fab_exp3)
    FloatingActionButton fabExp3;

    @BindView(R.id.fab_menu)
    FloatingActionMenu fabMenu;

    @BindView(R.id.job_message_btn)
    ImageView jobMessageBtn;

    @BindView(R.id.right_btn)
    LinearLayout rightBtn;

    @BindView(R.id.pending_xian)
    View pendingXian;

    /**
     * Assigned in initViews; showTab depends on it, so no tab may be selected before initViews
     * runs.
     */
    private FragmentManager childFragmentManager;

    /**
     * These stay null until their tab is first shown. A non-null value means the fragment has
     * already been added to the container.
     */
    private CompanyFragmentRecruitmentForFulltime fulltimeFragment;
    private CompanyFragmentRecruitmentForParttime parttimeFragment;

    /**
     * Written before the asynchronous auth requests start and read back in showCompanyInfo once
     * they return. Value 3 is set for the entrust fab, but that path never reaches
     * showCompanyInfo.
     */
    private int selectedType = 0;// 1、兼职 2、全职 3、公司委托

    /**
     * The returned MyCompanyPresenter is what the casts of presenter further down rely on; any
     * other presenter type would make those casts throw.
     */
    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    public MyCompanyPresenter newPresenter() {
        return new MyCompanyPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_company_recruitment;
    }

    @Override
    protected void initViews() {
        // Company type "2" shows the entrust fab and "3" hides it. Any other type leaves the fab
        // at the layout's own visibility.
        if (MyApplication.getCompanyType().equals("2")) {
            fabExp3.setVisibility(View.VISIBLE);
        } else if (MyApplication.getCompanyType().equals("3")) {
            fabExp3.setVisibility(View.GONE);
        }
        fabMenu.setClosedOnTouchOutside(true);
        childFragmentManager = getChildFragmentManager();
        // The screen opens on the part-time tab, which creates and adds the part-time fragment.
        selectTab(1);
    }

    @Override
    public void showError(String msg) {
        showShortToast(msg);
    }

    @Override
    public void showCompanyInfo(String message, CompanyInfoBean companyInfoResultBean) {
        // auth_status 100 or -1 leads to a prompt toward company authentication, and 0 to an
        // under-review notice. 200 opens a release page, and any other value does nothing. For
        // example, selectedType 2 with auth_status 200 opens ReleaseFulltimeJobMainActivity.
        if (companyInfoResultBean.company.auth_status == 100 || companyInfoResultBean.company.auth_status == -1) {
            final ConfirmDialog dialog = new ConfirmDialog(context);
            dialog.setMessage("发布工作需企业认证通过后才能发布，请前往认证页面提供材料，我们会尽快为您审核");
            dialog.setTitle("温馨提示");
            dialog.setConfirmText("前往企业认证");
            dialog.setCancelText("取消");
            dialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    dialog.dismiss();
                    startActivity(new Intent(context, CompanyAuthActivity.class));
                }
            });
            dialog.setOnCancelListener(new ConfirmDialog.OnCancelListener() {
                @Override
                public void onCancel() {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else if (companyInfoResultBean.company.auth_status == 0) {
            final ConfirmDialog dialog = new ConfirmDialog(context);
            dialog.setMessage("您的企业材料证正在加速审核中，请稍后");
            dialog.setTitle("温馨提示");
            dialog.setConfirmText("我知道了");
            dialog.setup();
            dialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else if (companyInfoResultBean.company.auth_status == 200) {
            // 直接跳转发布页面
            if (selectedType == 1) {
                startActivity(new Intent(context, ReleaseParttimeJobMainActivity.class));
            } else if (selectedType == 2) {
                startActivity(new Intent(context, ReleaseFulltimeJobMainActivity.class));
            }
        }
    }

    @Override
    public void showAuth(String message, AuthBean authBean) {
        // Personal auth must be at status 200 before the company status is even fetched. Any other
        // status stops the chain with a prompt toward AuthActivity.
        if (authBean.auth.status == 200) {
            ((MyCompanyPresenter) presenter).loadCompanyInfo();
        } else {
            final ConfirmDialog dialog = new ConfirmDialog(context);
            dialog.setTitle("温馨提示");
            dialog.setMessage("您还未成功实名，请实名认证成功后再进行企业认证。");
            dialog.setConfirmText("前往实名认证");
            dialog.setCancelText("取消");
            dialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    startActivity(new Intent(context, AuthActivity.class));
                    dialog.dismiss();
                }
            });
            dialog.setOnCancelListener(new ConfirmDialog.OnCancelListener() {
                @Override
                public void onCancel() {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    /**
     * One handler serves six ids. Only the two publishing fabs go through the presenter; the
     * entrust fab opens its activity directly, with no auth check.
     */
    @OnClick({R.id.parttime_btn, R.id.fulltime_btn, R.id.job_message_btn, R.id.fab_exp1, R.id.fab_exp2, R.id.fab_exp3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.parttime_btn:
                selectTab(1);
                break;
            case R.id.fulltime_btn:
                selectTab(2);
                break;
            case R.id.job_message_btn:
                // The current request token is appended to the page URL as a query parameter, so
                // the web page receives the session.
                startActivity(new Intent(context, MwebView_h5Activity.class).
                        putExtra("url", "http://h5.example/c_work_message?token=" + MyApplication.getRequestToken()));
                break;
            case R.id.fab_exp1:
                // The type is stored before the request because showCompanyInfo runs later and has
                // no other way to know which fab was tapped.
                selectedType = 1;
                ((MyCompanyPresenter) presenter).loadAuthAbstract();
                break;
            case R.id.fab_exp2:
                selectedType = 2;
                ((MyCompanyPresenter) presenter).loadAuthAbstract();
                break;
            case R.id.fab_exp3:
                selectedType = 3;
                startActivity(new Intent(context, ReleaseEntrusActivity.class));
                break;
        }
    }

    @OnClick(R.id.pending_xian)
    public void onViewClicked() {
        // Type "2" opens the employer entrust list and "3" the agency list; any other company type
        // makes the tap do nothing.
        if (MyApplication.getCompanyType().equals("2")) {
            startActivity(new Intent(context, EntrustEmployersMainActivity.class));
        } else if (MyApplication.getCompanyType().equals("3")) {
            // 招聘代理
            startActivity(new Intent(context, EntrusRecruitmentAgencyListActivity.class));
        }
    }

    /**
     * Tab切换
     * @param position 1、兼职 2、全职
     */
    public void selectTab(int position) {
        // Positions other than 1 and 2 change no colors and start no transaction. The selected tab
        // gets white text on blue, the other black text on white.
        if (position == 1) {
            parttimeBtn.setTextColor(ContextCompat.getColor(context, R.color.white));
            parttimeBtn.setBackgroundColor(ContextCompat.getColor(context, R.color.color_blue));
            fulltimeBtn.setTextColor(ContextCompat.getColor(context, R.color.txt_color_black1));
            fulltimeBtn.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            showTab(position);
        } else if (position == 2) {
            parttimeBtn.setTextColor(ContextCompat.getColor(context, R.color.txt_color_black1));
            parttimeBtn.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            fulltimeBtn.setTextColor(ContextCompat.getColor(context, R.color.white));
            fulltimeBtn.setBackgroundColor(ContextCompat.getColor(context, R.color.color_blue));
            showTab(position);
        }
    }

    /**
     * The first visit to a tab adds its new fragment. Later visits show the existing fragment and
     * post REFRESH_RECRUITMENT_LIST so that its list reloads. Fragments are never removed, so list
     * state survives a switch.
     */
    public void showTab(int position) {
        FragmentTransaction ft = childFragmentManager.beginTransaction();
        // Both existing fragments are hidden first, so after the transaction only the requested
        // one is visible.
        hideFragments(ft);
        switch (position) {
            case 1:
                if (parttimeFragment == null) {
                    parttimeFragment = new CompanyFragmentRecruitmentForParttime();
                    ft.add(R.id.main_fragment_container, parttimeFragment);
                } else {
                    ft.show(parttimeFragment);
                    EventBus.getDefault().post(new MessageEventBase<String>(EventCodes.REFRESH_RECRUITMENT_LIST, ""));
                }
                break;
            case 2:
                if (fulltimeFragment == null) {
                    fulltimeFragment = new CompanyFragmentRecruitmentForFulltime();
                    ft.add(R.id.main_fragment_container, fulltimeFragment);
                } else {
                    ft.show(fulltimeFragment);
                    EventBus.getDefault().post(new MessageEventBase<String>(EventCodes.REFRESH_RECRUITMENT_LIST, ""));
                }
                break;
        }
        // commit schedules the transaction instead of running it at once, so the fragment change
        // becomes visible shortly after this method returns.
        ft.commit();
    }

    /**
     * Fragments not yet created are skipped, since hiding a null fragment is not possible.
     */
    public void hideFragments(FragmentTransaction ft) {
        if (fulltimeFragment != null) {
            ft.hide(fulltimeFragment);
        }
        if (parttimeFragment != null) {
            ft.hide(parttimeFragment);
        }
    }

    /**
     * Delivered on the main thread because selectTab changes view colors and commits a fragment
     * transaction. Other event codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(MessageEventBase messageEventBase) {
        if (messageEventBase.code == EventCodes.SELECT_PARTTIME_TAB) {
            selectTab(1);
        }
    }
}
