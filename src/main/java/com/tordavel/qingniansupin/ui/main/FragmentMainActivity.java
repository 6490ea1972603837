/*
 * Hosts the bottom-tab main screen for either a student (identity 1) or a company (identity 2),
 * and picks the layout from MyApplication's identity. One container holds one fragment per tab.
 * Each fragment is created only when its tab is first shown, and after that it is hidden or shown
 * rather than replaced, so it keeps its state. Fields hold the fragments, and fragment tags let
 * initViews find them again after the activity is recreated. initViews restores those references
 * and shows tab 0, initData starts a version check, and next or showFragment switches tabs
 * afterward. The screen also finishes on a CLOSE_MAIN event or on a second back press within two
 * seconds.
 */
package com.tordavel.qingniansupin.ui.main;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tordavel.qingniansupin.MyApplication;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.BaseResponse;
import com.tordavel.qingniansupin.bean.CheckVersionBean;
import com.tordavel.qingniansupin.eventbus.EventBusRegister;
import com.tordavel.qingniansupin.eventbus.EventMessage;
import com.tordavel.qingniansupin.net.BaseCallback;
import com.tordavel.qingniansupin.service.UpdateService;
import com.tordavel.qingniansupin.ui.base.BaseOtherActivity;
import com.tordavel.qingniansupin.ui.fragment.CompanyFragmentCooperation;
import com.tordavel.qingniansupin.ui.fragment.CompanyFragmentMyself;
import com.tordavel.qingniansupin.ui.fragment.CompanyFragmentRecruitment;
import com.tordavel.qingniansupin.ui.fragment.StudentFragmentCompany;
import com.tordavel.qingniansupin.ui.fragment.StudentFragmentFindjob;
import com.tordavel.qingniansupin.ui.fragment.StudentFragmentMyself;
import com.tordavel.qingniansupin.utils.EventCodes;
import com.tordavel.qingniansupin.utils.ResponseUtils;
import com.tordavel.qingniansupin.view.ConfirmDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@EventBusRegister
public class FragmentMainActivity extends BaseOtherActivity {


    /**
     * Its children are the tab buttons, read by position in updateMenuStyle. Their order must
     * match the icon array rows and the indices passed to showFragment.
     */
    @BindView(R.id.menu_container)
    LinearLayout menuContainer;
    @BindView(R.id.main_fragment_container)
    FrameLayout mainFragmentContainer;
    /**
     * Set in initViews. Before that, a showFragment call fails inside its try and the error is
     * only printed.
     */
    private FragmentManager fragmentManager;
    /**
     * Each fragment field stays null until its tab is first shown or its fragment is restored by
     * tag. A non-null field means the fragment is already in the manager, which showFragment
     * relies on to choose show over add.
     */
    private StudentFragmentCompany studentCompanyFragment;
    private StudentFragmentFindjob studentFindjobFragment;
    private StudentFragmentMyself studentMyselfFragment;
    private CompanyFragmentMyself companyMyselfFragment;
    private CompanyFragmentCooperation companyCooperationFragment;
    private CompanyFragmentRecruitment companyRecruitmentFragment;
    //学生选中和未选中的图标
    private int[][] studentTabIcons = {
            {R.mipmap.student_findjob_unclick_img, R.mipmap.student_findjob_click_img},
            {R.mipmap.student_company_unclick_img, R.mipmap.student_company_click_img},
            {R.mipmap.student_myself_unclick_img, R.mipmap.student_myself_click_img}};
    //企业选中和未选中的图标
    private int[][] companyTabIcons = {
            {R.mipmap.company_recruitment_unclick_img, R.mipmap.company_recruitment_click_img},
            {R.mipmap.company_cooperation_unclick_img, R.mipmap.company_cooperation_click_img},
            {R.mipmap.company_myself_unclick_img, R.mipmap.company_myself_click_img}};

    @Override
    protected int getLayoutId() {
        // Identity 1, and any identity of zero or below, gets the student layout; identity 2 gets
        // the company layout. Both layouts must supply menu_container and main_fragment_container
        // for the bindings.
        if (MyApplication.getIdentity() > 0) {
            if (MyApplication.getIdentity() == 1) {
                return R.layout.fragment_activity_fostudent;
            } else if (MyApplication.getIdentity() == 2) {
                return R.layout.fragment_activity_focompany;
            }
            return 0;
        }
        return R.layout.fragment_activity_fostudent;
    }

    @Override
    protected void initViews() {
        fragmentManager = getSupportFragmentManager();
        // Looking fragments up by tag first means that, after recreation, fragments the manager
        // already restored are reused rather than added again on top of them. These tags must
        // match the ones used in showFragment.
        studentFindjobFragment = (StudentFragmentFindjob) fragmentManager.findFragmentByTag("studentFindjob");
        studentCompanyFragment = (StudentFragmentCompany) fragmentManager.findFragmentByTag("studentCompany");
        studentMyselfFragment = (StudentFragmentMyself) fragmentManager.findFragmentByTag("studentMyself");
        companyRecruitmentFragment = (CompanyFragmentRecruitment) fragmentManager.findFragmentByTag("companyRecruitment");
        companyCooperationFragment = (CompanyFragmentCooperation) fragmentManager.findFragmentByTag("companyCooperation");
        companyMyselfFragment = (CompanyFragmentMyself) fragmentManager.findFragmentByTag("companyMyself");
        // Always starts on tab 0 with the current identity, even after recreation.
        showFragment(0, MyApplication.getIdentity());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        checkVersion();
    }

    /**
     * Asks for the latest version; one above the installed versionCode is offered, and confirming
     * downloads it through UpdateService.
     */
    private void checkVersion() {
        OkGo.<BaseResponse<CheckVersionBean>>post("https://api.example/core/app/check-version")
                .tag(this)
                .execute(new BaseCallback<BaseResponse<CheckVersionBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<CheckVersionBean>> response) {
                        // The status is checked first, so data.log is read only on a successful
                        // response. For example, with an installed versionCode of 12, a max_code
                        // of 13 opens the dialog, while 12 or lower does nothing.
                        if (ResponseUtils.isSuccess(response.body().status) && response.body().data.log.max_code > MyApplication.versionCode) {
                            final CheckVersionBean.LogEntity log = response.body().data.log;
                            final ConfirmDialog dialog = new ConfirmDialog(activity);
                            dialog.setTitle("发现新版本");
                            dialog.setMessage(log.remark);
                            dialog.setConfirmText("立即更新");
                            dialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    // Dismisses the dialog first, then passes the download link
                                    // and the app name to UpdateService as a started service.
                                    dialog.dismiss();
                                    startService(new Intent(activity, UpdateService.class).putExtra("down_url", log.url)
                                            .putExtra("app_name", getString(R.string.app_name)));
                                }
                            });
                            dialog.show();
                        }
                    }
                });
    }


    public void next(View view) {
        // The clicked view's tag must be the tab index as text; for example, "1" selects the
        // second tab. A missing or non-numeric tag throws here, outside showFragment's try.
        showFragment(Integer.parseInt(view.getTag().toString()), MyApplication.getIdentity());
    }



    /**
     * 使用Fragment显示menu界面，动态加载Fragment而非预加载
     *
     * @param index    选中的tab索引
     * @param identity 不同的界面身份
     */
    public void showFragment(int index, int identity) {
        try {
            // The menu is restyled before the transaction, so the tab bar changes even if the
            // fragment switch fails. Every existing fragment is hidden first, and then the chosen
            // one is shown or added. An index outside 0 to 2, or an identity other than 1 or 2,
            // leaves every fragment hidden.
            updateMenuStyle(index, identity);
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            hideAllFragments(transaction);
            if (identity == 1) {
                switch (index) {
                    case 0:
                        if (studentFindjobFragment == null) {
                            studentFindjobFragment = new StudentFragmentFindjob();
                            // Adding the fragment under its tag on first use is what lets
                            // initViews find it again after recreation.
                            transaction.add(R.id.main_fragment_container, studentFindjobFragment, "studentFindjob");
                        } else {
                            transaction.show(studentFindjobFragment);
                        }
                        break;
                    case 1:
                        if (studentCompanyFragment == null) {
                            studentCompanyFragment = new StudentFragmentCompany();
                            transaction.add(R.id.main_fragment_container, studentCompanyFragment, "studentCompany");
                        } else {
                            transaction.show(studentCompanyFragment);
                        }
                        break;
                    case 2:
                        if (studentMyselfFragment == null) {
                            studentMyselfFragment = new StudentFragmentMyself();
                            transaction.add(R.id.main_fragment_container, studentMyselfFragment, "studentMyself");
                        } else {
                            transaction.show(studentMyselfFragment);
                        }
                        break;
                }
            } else if (identity == 2) {
                switch (index) {
                    case 0:
                        if (companyRecruitmentFragment == null) {
                            companyRecruitmentFragment = new CompanyFragmentRecruitment();
                            transaction.add(R.id.main_fragment_container, companyRecruitmentFragment, "companyRecruitment");
                        } else {
                            transaction.show(companyRecruitmentFragment);
                        }
                        break;
                    case 1:
                        if (companyCooperationFragment == null) {
                            companyCooperationFragment = new CompanyFragmentCooperation();
                            transaction.add(R.id.main_fragment_container, companyCooperationFragment, "companyCooperation");
                        } else {
                            transaction.show(companyCooperationFragment);
                        }
                        break;
                    case 2:
                        if (companyMyselfFragment == null) {
                            companyMyselfFragment = new CompanyFragmentMyself();
                            transaction.add(R.id.main_fragment_container, companyMyselfFragment, "companyMyself");
                        } else {
                            transaction.show(companyMyselfFragment);
                        }
                        break;
                }
            }
            // commit schedules the transaction rather than running it at once. An exception from
            // commit, or from any step above, is printed and the switch is abandoned.
            transaction.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 隐藏所有Fragment
     *
     * @param transaction 当前的Fragment事务
     */
    private void hideAllFragments(FragmentTransaction transaction) {

        // Hides the fragments of both identities whatever the current one is. The null checks skip
        // tabs that were never created, and hiding an already hidden fragment changes nothing.
        if (studentCompanyFragment != null) {
            transaction.hide(studentCompanyFragment);
        }
        if (studentFindjobFragment != null) {
            transaction.hide(studentFindjobFragment);
        }
        if (studentMyselfFragment != null) {
            transaction.hide(studentMyselfFragment);
        }
        if (companyMyselfFragment != null) {
            transaction.hide(companyMyselfFragment);
        }
        if (companyCooperationFragment != null) {
            transaction.hide(companyCooperationFragment);
        }
        if (companyRecruitmentFragment != null) {
            transaction.hide(companyRecruitmentFragment);
        }

    }

    /**
     * 更新menu相关图标和文字，使被选中的不同于未被选中的
     *
     * @param index    选中的tab索引
     * @param identity 不同的界面身份
     */
    private void updateMenuStyle(int index, int identity) {
        try {
            // Assumes each menu child is a RelativeLayout whose first child is a RelativeLayout
            // holding the label at index 0 and the icon at index 1. Any other structure, or more
            // than three children, throws; the catch prints the error and leaves earlier tabs
            // already restyled.
            for (int position = 0; position < menuContainer.getChildCount(); position++) {

                RelativeLayout layout = ((RelativeLayout) menuContainer.getChildAt(position));
                RelativeLayout container = (RelativeLayout) layout.getChildAt(0);
                TextView tv_text = (TextView) container.getChildAt(0);
                ImageView iv_icon = (ImageView) container.getChildAt(1);

                // Column 0 of each icon row is the unselected image and column 1 the selected one.
                // For example, index 1 gives tab 1 studentTabIcons[1][1] and the selected color,
                // while tabs 0 and 2 get column 0 and the unselected color. Any identity other
                // than 1 or 2 leaves the tabs untouched.
                if (identity == 1) {
                    if (position != index) {//设置未被选中的menu样式
                        iv_icon.setImageDrawable(getResources().getDrawable(studentTabIcons[position][0]));
                        tv_text.setTextColor(Color.parseColor("#808080"));
                    } else {//设置被选中的menu样式
                        iv_icon.setImageDrawable(getResources().getDrawable(studentTabIcons[position][1]));
                        tv_text.setTextColor(Color.parseColor("#0d83fe"));
                    }
                } else if (identity == 2) {

                    if (position != index) {//设置未被选中的menu样式
                        iv_icon.setImageDrawable(getResources().getDrawable(companyTabIcons[position][0]));
                        tv_text.setTextColor(Color.parseColor("#808080"));
                    } else {//设置被选中的menu样式
                        iv_icon.setImageDrawable(getResources().getDrawable(companyTabIcons[position][1]));
                        tv_text.setTextColor(Color.parseColor("#0d83fe"));
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(EventMessage message) {
        // Delivered on the main thread. Only CLOSE_MAIN closes this screen; other codes are
        // ignored.
        if (message.getCode() == EventCodes.CLOSE_MAIN) {
            finish();
        }
    }

    /**
     * Time in milliseconds of the last back press that showed the hint. Starting at 0 ensures the
     * first press only shows the hint.
     */
    private long lastBackPressTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // A press more than 2000 ms after the last hint shows the hint again; a press within
            // that window finishes. For example, a press at 10000 stores 10000, and a press at
            // 11500 differs by 1500, so the screen finishes.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
                lastBackPressTime = System.currentTimeMillis();
            } else {
                finish();
            }
            // Returning true consumes the back key so super's default handling never runs for it;
            // all other keys go to super.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


}
