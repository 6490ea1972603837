/*
 * Collects one step of a plan application: four groups of option rows (work, finance, training,
 * creative), whose selections are kept as numeric code strings, plus a free-text remark. Tapping a
 * row flips its checkbox and adds or removes that row's code in the group's list. Submit joins
 * each list with commas and passes them, with the plan id from the launching intent, to
 * NeedyStep3Presenter. On a result callback the activity shows the message, opens
 * NeedyPlanUpdateSuccessActivity carrying the incoming goto_type, and closes itself. The on-screen
 * back control and the hardware back key both ask for confirmation before leaving.
 */
package com.tordavel.qingniansupin.ui.student.needyplan;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.ui.base.BaseActivity;
import com.tordavel.qingniansupin.view.ConfirmDialog;

import java.util.ArrayList;
import java.util.List;

public class NeedyPlanUpdateStep3Activity extends BaseActivity implements NeedyStep3View {

    /**
     * Each option is a CheckBox paired with the LinearLayout row around it; clicks are bound on
     * the row, and onViewClicked sets the box from code.
     */
    @BindView(R.id.title_txt)
    TextView titleTxt;
    /**
     * Work rows carry codes "1" to "5" in workTypes.
     */
    @BindView(R.id.work1_cb)
    CheckBox work1Cb;
    @BindView(R.id.work1_view)
    LinearLayout work1View;
    @BindView(R.id.work2_cb)
    CheckBox work2Cb;
    @BindView(R.id.work2_view)
    LinearLayout work2View;
    @BindView(R.id.work3_cb)
    CheckBox work3Cb;
    @BindView(R.id.work3_view)
    LinearLayout work3View;
    @BindView(R.id.work4_cb)
    CheckBox work4Cb;
    @BindView(R.id.work4_view)
    LinearLayout work4View;
    @BindView(R.id.work5_cb)
    CheckBox work5Cb;
    @BindView(R.id.work5_view)
    LinearLayout work5View;
    /**
     * Finance rows carry codes "1" to "6" in financeTypes; codes restart at "1" in every group, so
     * the list a code lands in is what tells groups apart.
     */
    @BindView(R.id.finance1_cb)
    CheckBox finance1Cb;
    @BindView(R.id.finance1_view)
    LinearLayout finance1View;
    @BindView(R.id.finance2_cb)
    CheckBox finance2Cb;
    @BindView(R.id.finance2_view)
    LinearLayout finance2View;
    @BindView(R.id.finance3_cb)
    CheckBox finance3Cb;
    @BindView(R.id.finance3_view)
    LinearLayout finance3View;
    @BindView(R.id.finance4_cb)
    CheckBox finance4Cb;
    @BindView(R.id.finance4_view)
    LinearLayout finance4View;
    @BindView(R.id.finance5_cb)
    CheckBox finance5Cb;
    @BindView(R.id.finance5_view)
    LinearLayout finance5View;
    @BindView(R.id.finance6_cb)
    CheckBox finance6Cb;
    @BindView(R.id.finance6_view)
    LinearLayout finance6View;
    /**
     * Training rows carry codes "1" to "4" in trainingTypes.
     */
    @BindView(R.id.training1_cb)
    CheckBox training1Cb;
    @BindView(R.id.training1_view)
    LinearLayout training1View;
    @BindView(R.id.training2_cb)
    CheckBox training2Cb;
    @BindView(R.id.training2_view)
    LinearLayout training2View;
    @BindView(R.id.training3_cb)
    CheckBox training3Cb;
    @BindView(R.id.training3_view)
    LinearLayout training3View;
    @BindView(R.id.training4_cb)
    CheckBox training4Cb;
    @BindView(R.id.training4_view)
    LinearLayout training4View;
    /**
     * Creative rows carry codes "1" to "4" in creativeTypes.
     */
    @BindView(R.id.creative1_cb)
    CheckBox creative1Cb;
    @BindView(R.id.creative1_view)
    LinearLayout creative1View;
    @BindView(R.id.creative2_cb)
    CheckBox creative2Cb;
    @BindView(R.id.creative2_view)
    LinearLayout creative2View;
    @BindView(R.id.creative3_cb)
    CheckBox creative3Cb;
    @BindView(R.id.creative3_view)
    LinearLayout creative3View;
    @BindView(R.id.creative4_cb)
    CheckBox creative4Cb;
    @BindView(R.id.creative4_view)
    LinearLayout creative4View;
    /**
     * Trimmed at submit time, so a remark of only spaces is sent as an empty string.
     */
    @BindView(R.id.remark_edit)
    EditText remarkEdit;
    @BindView(R.id.submit_btn)
    TextView submitBtn;


    /**
     * Read from the "id" intent extra in initViews; it stays null if the launcher did not supply
     * it, and is sent unchanged to the presenter.
     */
    private String planId;
    /**
     * Codes are appended in click order, not row order, so ticking work 3 and then work 1 submits
     * "3,1". The checkbox state decides whether a click adds or removes, which keeps a code from
     * being added twice through the row.
     */
    private List<String> workTypes = new ArrayList<>();
    private List<String> financeTypes = new ArrayList<>();
    private List<String> trainingTypes = new ArrayList<>();
    private List<String> creativeTypes = new ArrayList<>();
    /**
     * Read from the "goto_type" extra, defaulting to 0, and forwarded untouched to the success
     * screen.
     */
    private int gotoType;

    @Override
    public BasePresenter createPresenter() {
        // Goes through newPresenter so the presenter field holds a NeedyStep3Presenter, which the
        // submit branch of onViewClicked casts to.
        return newPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_needyplan_updatestep3;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The title and button texts are set in code rather than taken from the layout.
        titleTxt.setText("\u9752\u5e74\u8d2b\u56f0\u751f\u6276\u6301\u8ba1\u5212");
        submitBtn.setText("\u7acb\u5373\u7533\u8bf7");
    }

    @Override
    protected void initViews() {
        // The launching intent supplies both values; nothing here checks them before they are used
        // in submit and in showStep3Result.
        planId = getIntent().getStringExtra("id");
        gotoType = getIntent().getIntExtra("goto_type", 0);
    }

    @OnClick({R.id.submit_btn, R.id.work1_view, R.id.work2_view, R.id.work3_view, R.id.work4_view, R.id.work5_view, R.id.finance1_view, R.id.finance2_view, R.id.finance3_view, R.id.finance4_view, R.id.finance5_view, R.id.finance6_view, R.id.training1_view, R.id.training2_view, R.id.training3_view, R.id.training4_view, R.id.creative1_view, R.id.creative2_view, R.id.creative3_view, R.id.creative4_view})
    public void onViewClicked(View view) {
        // Every branch except submit_btn follows one pattern: if the box is checked, uncheck it
        // and remove its code; otherwise check it and append the code. Changing a code means
        // editing both the add and the remove line of its branch.
        switch (view.getId()) {
            case R.id.submit_btn:
                ((NeedyStep3Presenter) presenter).submitStep3(planId, joinWithComma(workTypes), joinWithComma(financeTypes), joinWithComma(trainingTypes), joinWithComma(creativeTypes), remarkEdit.getText().toString().trim());
                break;
            case R.id.work1_view:
                if (work1Cb.isChecked()) {
                    work1Cb.setChecked(false);
                    // List.remove(Object) removes the first equal string by equals, not by index,
                    // so the String code is matched by value.
                    workTypes.remove("1");
                } else {
                    work1Cb.setChecked(true);
                    workTypes.add("1");
                }
                break;
            case R.id.work2_view:
                if (work2Cb.isChecked()) {
                    work2Cb.setChecked(false);
                    workTypes.remove("2");
                } else {
                    work2Cb.setChecked(true);
                    workTypes.add("2");
                }
                break;
            case R.id.work3_view:
                if (work3Cb.isChecked()) {
                    work3Cb.setChecked(false);
                    workTypes.remove("3");
                } else {
                    work3Cb.setChecked(true);
                    workTypes.add("3");
                }
                break;
            case R.id.work4_view:
                if (work4Cb.isChecked()) {
                    work4Cb.setChecked(false);
                    workTypes.remove("4");
                } else {
                    work4Cb.setChecked(true);
                    workTypes.add("4");
                }
                break;
            case R.id.work5_view:
                if (work5Cb.isChecked()) {
                    work5Cb.setChecked(false);
                    workTypes.remove("5");
                } else {
                    work5Cb.setChecked(true);
                    workTypes.add("5");
                }
                break;
            case R.id.finance1_view:
                if (finance1Cb.isChecked()) {
                    finance1Cb.setChecked(false);
                    financeTypes.remove("1");
                } else {
                    finance1Cb.setChecked(true);
                    financeTypes.add("1");
                }
                break;
            case R.id.finance2_view:
                if (finance2Cb.isChecked()) {
                    finance2Cb.setChecked(false);
                    financeTypes.remove("2");
                } else {
                    finance2Cb.setChecked(true);
                    financeTypes.add("2");
                }
                break;
            case R.id.finance3_view:
                if (finance3Cb.isChecked()) {
                    finance3Cb.setChecked(false);
                    financeTypes.remove("3");
                } else {
                    finance3Cb.setChecked(true);
                    financeTypes.add("3");
                }
                break;
            case R.id.finance4_view:
                if (finance4Cb.isChecked()) {
                    finance4Cb.setChecked(false);
                    financeTypes.remove("4");
                } else {
                    finance4Cb.setChecked(true);
                    financeTypes.add("4");
                }
                break;
            case R.id.finance5_view:
                if (finance5Cb.isChecked()) {
                    finance5Cb.setChecked(false);
                    financeTypes.remove("5");
                } else {
                    finance5Cb.setChecked(true);
                    financeTypes.add("5");
                }
                break;
            case R.id.finance6_view:
                if (finance6Cb.isChecked()) {
                    finance6Cb.setChecked(false);
                    financeTypes.remove("6");
                } else {
                    finance6Cb.setChecked(true);
                    financeTypes.add("6");
                }
                break;
            case R.id.training1_view:
                if (training1Cb.isChecked()) {
                    training1Cb.setChecked(false);
                    trainingTypes.remove("1");
                } else {
                    training1Cb.setChecked(true);
                    trainingTypes.add("1");
                }
                break;
            case R.id.training2_view:
                if (training2Cb.isChecked()) {
                    training2Cb.setChecked(false);
                    trainingTypes.remove("2");
                } else {
                    training2Cb.setChecked(true);
                    trainingTypes.add("2");
                }
                break;
            case R.id.training3_view:
                if (training3Cb.isChecked()) {
                    training3Cb.setChecked(false);
                    trainingTypes.remove("3");
                } else {
                    training3Cb.setChecked(true);
                    trainingTypes.add("3");
                }
                break;
            case R.id.training4_view:
                if (training4Cb.isChecked()) {
                    training4Cb.setChecked(false);
                    trainingTypes.remove("4");
                } else {
                    training4Cb.setChecked(true);
                    trainingTypes.add("4");
                }
                break;
            case R.id.creative1_view:
                if (creative1Cb.isChecked()) {
                    creative1Cb.setChecked(false);
                    creativeTypes.remove("1");
                } else {
                    creative1Cb.setChecked(true);
                    creativeTypes.add("1");
                }
                break;
            case R.id.creative2_view:
                if (creative2Cb.isChecked()) {
                    creative2Cb.setChecked(false);
                    creativeTypes.remove("2");
                } else {
                    creative2Cb.setChecked(true);
                    creativeTypes.add("2");
                }
                break;
            case R.id.creative3_view:
                if (creative3Cb.isChecked()) {
                    creative3Cb.setChecked(false);
                    creativeTypes.remove("3");
                } else {
                    creative3Cb.setChecked(true);
                    creativeTypes.add("3");
                }
                break;
            case R.id.creative4_view:
                if (creative4Cb.isChecked()) {
                    creative4Cb.setChecked(false);
                    creativeTypes.remove("4");
                } else {
                    creative4Cb.setChecked(true);
                    creativeTypes.add("4");
                }
                break;
        }
    }

    @Override
    public void showStep3Result(String planId, String message) {
        // The message comes from the presenter; this screen does not change it.
        showToast(message);
        // Passes gotoType on so the success screen receives the same goto_type this screen was
        // started with.
        startActivity(new Intent(activity, NeedyPlanUpdateSuccessActivity.class).putExtra("goto_type",gotoType));
        // Finishing removes the form from the back stack, so back from the success screen does not
        // return to it.
        finish();
    }

    @Override
    public void showError(String info) {

    }

    public NeedyStep3Presenter newPresenter() {
        return new NeedyStep3Presenter();
    }

    /**
     * Builds the list into one comma-separated string: ["1","3","5"] gives "1,3,5", a single item
     * gives "1", an empty list gives "", and a null list gives null.
     */
    public static String joinWithComma(List<String> strList) {
        if (strList == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        // The flag stays false only for the first item, so the comma goes before every item after
        // the first and never at the start or the end.
        boolean flag = false;
        for (String str : strList) {
            if (flag) {
                sb.append(",");
            } else {
                flag = true;
            }
            sb.append(str);
        }
        return sb.toString();

    }

    /**
     * The on-screen back control uses the same confirmation as the hardware key, so both exit
     * paths act alike.
     */
    @Override
    public void back(View view) {
        showExitDialog();
    }

    // 按下android手机返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key-down event of the back key is consumed; returning true stops the default
        // handling that would finish the activity. Other keys and actions go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            showExitDialog();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    public void showExitDialog() {
        // Declared final so both anonymous listeners below can refer to it and dismiss it.
        final ConfirmDialog dialog = new ConfirmDialog(activity);
        dialog.setTitle("\u6e29\u99a8\u63d0\u793a");
        dialog.setMessage("\u662f\u5426\u9000\u51fa\u7533\u8bf7\u4fe1\u606f\u63d0\u4ea4\uff1f\u9000\u51fa\u540e\u4e0d\u80fd\u4fdd\u5b58\u5f53\u524d\u63d0\u4ea4\u7684\u8d44\u6599\uff0c\u5982\u9700\u91cd\u65b0\u7533\u8bf7\u9700\u8981\u91cd\u65b0\u4e0a\u4f20\u8d44\u6599\uff01");
        dialog.setConfirmText("\u653e\u5f03");
        dialog.setCancelText("\u53d6\u6d88");
        dialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                // The dialog is dismissed before the activity finishes, so it is not left attached
                // to the window of a finishing activity.
                dialog.dismiss();
                NeedyPlanUpdateStep3Activity.this.finish();
            }
        });
        dialog.setOnCancelListener(new ConfirmDialog.OnCancelListener() {
            @Override
            public void onCancel() {
                // Cancel closes only the dialog; the ticked options and the remark stay as they
                // were.
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
