/*
 * Lets the user pick a student or a company identity by tapping one of two panels. A tap
 * highlights the chosen panel and dims the other. A company choice then opens company profile
 * completion at once. A student choice first shows a dialog that offers the needy-student plan, or
 * else plain student profile completion. The screen keeps no state of its own and closes when an
 * EventMessage carrying either close code arrives on the main thread.
 */
package com.tordavel.qingniansupin.ui.main;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.eventbus.EventBusRegister;
import com.tordavel.qingniansupin.eventbus.EventMessage;
import com.tordavel.qingniansupin.ui.base.BaseOtherActivity;
import com.tordavel.qingniansupin.ui.company.userinfocomplete.CompleteCompanyInfoActivity;
import com.tordavel.qingniansupin.ui.student.needyplan.NeedyPlanMainActivity;
import com.tordavel.qingniansupin.ui.student.userinfocomplete.CompleteStudentInfoActivity;
import com.tordavel.qingniansupin.utils.EventCodes;
import com.tordavel.qingniansupin.view.ConfirmDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@EventBusRegister
public class ChooseIdentityActivity extends BaseOtherActivity {

    @BindView(R.id.student_img)
    ImageView studentImg;
    @BindView(R.id.student_txt)
    TextView studentTxt;
    @BindView(R.id.student_view)
    LinearLayout studentView;
    @BindView(R.id.company_img)
    ImageView companyImg;
    @BindView(R.id.company_txt)
    TextView companyTxt;
    @BindView(R.id.company_view)
    LinearLayout companyView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_identity;
    }

    @Override
    public void setStatusBarColor() {
        // The check is strictly greater than LOLLIPOP, so the transparent status bar applies from
        // API 22 upward and API 21 keeps the default.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            com.jaeger.library.StatusBarUtil.setTransparent(this);
        }
    }

    @Override
    protected void initViews() {

    }


    @Override
    protected void initData(Bundle savedInstanceState) {

    }


    /**
     * Any value other than 1 takes the company branch; onViewClicked passes 1 or 2. Each branch
     * sets all six views, so switching choices fully restyles both panels: the selected panel gets
     * the style1 resources and green text, and the other gets the style2 resources and black text.
     */
    public void selectIdentity(int identityStatus) {
        if (identityStatus == 1) {//学生

            studentView.setBackgroundResource(R.drawable.choose_identity_sytle1);
            studentImg.setBackgroundResource(R.mipmap.choose_identity_student_sytle1);
            studentTxt.setTextColor(ContextCompat.getColor(activity, R.color.txt_color_green1));
            companyView.setBackgroundResource(R.drawable.choose_identity_sytle2);
            companyImg.setBackgroundResource(R.mipmap.choose_identity_company_sytle2);
            companyTxt.setTextColor(ContextCompat.getColor(activity, R.color.txt_color_black1));
            //弹框显示是否跳到申请
            showTipDialog();

        } else {
            companyView.setBackgroundResource(R.drawable.choose_identity_sytle1);
            companyImg.setBackgroundResource(R.mipmap.choose_identity_company_sytle1);
            companyTxt.setTextColor(ContextCompat.getColor(activity, R.color.txt_color_green1));
            studentView.setBackgroundResource(R.drawable.choose_identity_sytle2);
            studentImg.setBackgroundResource(R.mipmap.choose_identity_student_sytle2);
            studentTxt.setTextColor(ContextCompat.getColor(activity, R.color.txt_color_black1));
            // The company path opens profile completion directly, with no dialog, and this
            // activity remains underneath.
            startActivity(new Intent(activity, CompleteCompanyInfoActivity.class));
        }
    }

    public void showTipDialog() {

        // Declared final so the cancel listener below can dismiss it.
        final ConfirmDialog dialog = new ConfirmDialog(activity);
        dialog.setTitle("温馨提示");
        dialog.setMessage("示例平台正在与中国共青团开展在校贫困生扶持计划，如果您有相关资质证明并成为帮扶对象后即可在示例平台享受更多优质服务");
        dialog.setConfirmText("前往申请");
        dialog.setCancelText("暂不申请");
        dialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                // Starts the plan screen with goto_type passed as the int 1.
                startActivity(new Intent(activity, NeedyPlanMainActivity.class).putExtra("goto_type", 1));
            }
        });

        dialog.setOnCancelListener(new ConfirmDialog.OnCancelListener() {
            @Override
            public void onCancel() {
                // Dismisses the dialog before leaving. Student profile completion then receives
                // type as the String "1", so the receiving screen must read it as a String extra,
                // not an int.
                dialog.dismiss();
                startActivity(new Intent(activity, CompleteStudentInfoActivity.class).putExtra("type", "1"));
            }
        });
        dialog.show();

    }


    @OnClick({R.id.student_view, R.id.company_view})
    public void onViewClicked(View view) {
        // Only the two bound panels route here; any other id falls through the switch and does
        // nothing.
        switch (view.getId()) {
            case R.id.student_view:
                selectIdentity(1);
                break;
            case R.id.company_view:
                selectIdentity(2);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(EventMessage message) {
        // Both close codes finish this screen; any other code is ignored.
        if (message.getCode() == EventCodes.CLOSE_CHOOSE_IDENTITY) {
            finish();
        } else if (message.getCode() == EventCodes.CLOSE_PAGES) {
            finish();
        }
    }

}
