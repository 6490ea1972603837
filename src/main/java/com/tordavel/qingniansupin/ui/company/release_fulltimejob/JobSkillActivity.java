/*
 * Shows full-time job skill labels in a three-column grid, lets the user select several, and sends
 * the chosen ids and names back through EventBus when the 完成 button is tapped. The presenter loads
 * the labels and answers through showSkillDetail. That method frames the labels with a 不限 entry at
 * index 0 and a blank entry at the end, which opens a dialog for adding a new label. Creating a
 * label goes through the presenter, and showMessage then reloads the whole list. The click handler
 * keeps 不限 mutually exclusive with the real labels.
 */
package com.tordavel.qingniansupin.ui.company.release_fulltimejob;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.FulltimeJobSkillBean;
import com.tordavel.qingniansupin.eventbus.JobDateEventData;
import com.tordavel.qingniansupin.eventbus.MessageEventBase;
import com.tordavel.qingniansupin.ui.adapter.FulltimeSkillAdapter;
import com.tordavel.qingniansupin.ui.base.BaseActivity;
import com.tordavel.qingniansupin.utils.EventCodes;
import com.tordavel.qingniansupin.utils.StringUtils;
import com.tordavel.qingniansupin.view.GridSpacingItemDecoration;
import com.tordavel.qingniansupin.view.InputDialog;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * @Describe 企业端专职招聘工作能力Activity
 */
public class JobSkillActivity extends BaseActivity implements FulltimeJobSkillView {

    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.right_btn)
    TextView rightBtn;
    @BindView(R.id.ability_recyclerView)
    RecyclerView abilityRecyclerView;
    /**
     * The handlers rely on the layout that showSkillDetail builds: index 0 is 不限 and the last
     * entry is the add-label cell.
     */
    private List<FulltimeJobSkillBean.skillEntity> skills;
    private FulltimeSkillAdapter skillAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_job_ability;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleTxt.setText("技能要求");
        rightBtn.setText("完成");
        rightBtn.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initViews() {
        skills = new ArrayList<>();
        abilityRecyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        skillAdapter = new FulltimeSkillAdapter(R.layout.item_company_release_job_ability, skills);
        abilityRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3, 30, false));
        abilityRecyclerView.setAdapter(skillAdapter);
        skillAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The add-label cell opens an input dialog instead of toggling a selection.
                if (skills.get(position).is_last) {//添加新技能标签
                    final InputDialog dialog = new InputDialog(activity);
                    dialog.setTitleText("添加工作技能标签");
                    dialog.setConfirmText("确认添加");
                    dialog.setOnConfirmListener(new InputDialog.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // Blank input only shows a toast and keeps the dialog open so the user
                            // can retry.
                            if (StringUtils.isEmpty(dialog.getInputText())) {
                                showShortToast("工作技能标签不能为空");
                            } else {
                                ((SkillLabelPresenter) presenter).createSkillLabel(dialog.getInputText());
                                dialog.dismissDialog();
                            }
                        }
                    });
                    dialog.setOnCancelListener(new InputDialog.CancelListener() {
                        @Override
                        public void onCancel() {
                            dialog.dismissDialog();
                        }
                    });
                    dialog.showDialog();
                } else {
                    // Tapping 不限 when it is unselected clears every label and selects it alone;
                    // tapping it while it is selected does nothing, so it cannot be turned off
                    // directly.
                    if (position == 0) {//选择不限
                        if (!skills.get(0).is_choose) {
                            for (int i = 0; i < skills.size(); i++) {
                                skills.get(i).is_choose = false;
                            }
                            skills.get(0).is_choose = true;
                        }
                    } else {
                        // Picking a real label while 不限 is set drops 不限 and toggles the tapped
                        // label.
                        if (skills.get(0).is_choose) {
                            skills.get(0).is_choose = false;
                            if (skills.get(position).is_choose) {
                                skills.get(position).is_choose = false;
                            } else {
                                skills.get(position).is_choose = true;
                            }
                        } else {
                            if (skills.get(position).is_choose) {
                                skills.get(position).is_choose = false;
                            } else {
                                skills.get(position).is_choose = true;
                            }
                            // Counts selections after the toggle. For example, if only label A is
                            // selected, tapping A leaves zero selected, so 不限 is selected again
                            // and deselecting the last label falls back to 不限.
                            int num = 0;
                            for (int i = 0; i < skills.size(); i++) {
                                if (skills.get(i).is_choose) {
                                    num++;
                                }
                            }
                            if (num == 0) {
                                skills.get(0).is_choose = true;
                            }
                        }
                    }
                }
                // The list was changed in place, so refreshing the adapter with it redraws the new
                // flags.
                skillAdapter.setNewData(skills);
                skillAdapter.notifyDataSetChanged();
            }
        });
        ((SkillLabelPresenter) presenter).loadSkillLabels();
    }

    @Override
    public SkillLabelPresenter createPresenter() {
        return new SkillLabelPresenter();
    }

    @Override
    public void showSkillDetail(String message, FulltimeJobSkillBean bean) {
        // Clears the old list before the field switches to the server's list; the adapter still
        // points at the old one until setNewData below.
        skills.clear();
        skills = bean.skill;
        FulltimeJobSkillBean skillBean = new FulltimeJobSkillBean();
        if (skills.size() > 0) {
            // Both branches give the same shape: 不限 with id "0" first and the blank add-label
            // entry last. For example, labels A and B become 不限, A, B, add.
            skills.add(0, skillBean.new skillEntity("0", "不限", true, false));
            skills.add(skills.size(), Objects.requireNonNull(skillBean).new skillEntity("0", "", false, true));
        } else {
            skills.add(0, skillBean.new skillEntity("0", "不限", true, false));
            skills.add(1, Objects.requireNonNull(skillBean).new skillEntity("0", "", false, true));
        }
        skillAdapter.setNewData(skills);
        skillAdapter.notifyDataSetChanged();
    }

    /**
     * Rather than showing msg, reloads the labels so a just-added one appears; the reload swaps in
     * a new list, so earlier taps are not kept.
     */
    @Override
    public void showMessage(String msg) {
        ((SkillLabelPresenter) presenter).loadSkillLabels();
    }

    @Override
    public void showErrorMessage(String msg, String erromsg) {
        showShortToast(erromsg);
    }

    @OnClick(R.id.right_btn)
    public void onViewClicked() {
        String skillIds = "";
        String skillNames = "";
        // Stops before the last entry so the add-label cell is never sent; 不限 is included when
        // selected, giving id "0" and name 不限.
        for (int i = 0; i < skills.size() - 1; i++) {
            if (skills.get(i).is_choose) {
                skillIds = skillIds + skills.get(i).id + ",";
                skillNames = skillNames + skills.get(i).name + ",";
            }
        }
        // Strips the trailing comma: ids 5 and 7 build "5,7," and become "5,7".
        String skill_ids = skillIds.length() > 0 ? skillIds.substring(0, skillIds.length() - 1) : "";
        String skill_names = skillNames.length() > 0 ? skillNames.substring(0, skillNames.length() - 1) : "";
        // With nothing selected, the screen closes without posting any event.
        if (skill_ids.length() > 0) {
            //传递选择的技能数据
            EventBus.getDefault().post(new MessageEventBase<>(EventCodes.CHOOSE_FULLTIME_JOB_SKILL, new JobDateEventData(skill_ids,
                    skill_names, "", "")));
            finish();
        } else {
            finish();
        }
    }
}
