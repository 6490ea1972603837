/*
 * Lets the user pick part-time ability tags from a three-column grid. Once loaded, the list always
 * has a "不限" entry at index 0 and an is_last placeholder at the end. Tapping the placeholder opens
 * an input dialog that asks the presenter to create a new tag, and showAbilityCreated then reloads
 * the list through showAbilities. The "不限" entry and the specific tags exclude each other, and
 * clearing the last chosen specific tag selects "不限" again. The done button joins the chosen ids
 * and names with commas, posts them under CHOOSE_JOB_ABILITY if any are chosen, and always
 * finishes.
 */
package com.tordavel.qingniansupin.ui.company.release_parttimejob;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.ParttimeJobAbilityBean;
import com.tordavel.qingniansupin.eventbus.JobDateEventData;
import com.tordavel.qingniansupin.eventbus.MessageEventBase;
import com.tordavel.qingniansupin.ui.adapter.ParttimeAbilityAdapter;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.ui.base.BaseActivity;
import com.tordavel.qingniansupin.utils.EventCodes;
import com.tordavel.qingniansupin.utils.StringUtils;
import com.tordavel.qingniansupin.view.GridSpacingItemDecoration;
import com.tordavel.qingniansupin.view.InputDialog;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class JobAbilityActivity extends BaseActivity implements
        ParttimeAbilityView {

    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.right_btn)
    TextView rightBtn;
    @BindView(R.id.ability_recyclerView)
    RecyclerView abilityRecyclerView;

    /**
     * Once loaded, index 0 is "不限", the last index is the is_last placeholder, and the real tags
     * sit in between. The click handler and onViewClicked both depend on these positions.
     */
    private List<ParttimeJobAbilityBean.ablityEntity> abilities;
    private ParttimeAbilityAdapter abilityAdapter;


    @Override
    public BasePresenter createPresenter() {
        return createParttimeAbilityPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_job_ability;
    }

    public ParttimeAbilityPresenter createParttimeAbilityPresenter() {
        return new ParttimeAbilityPresenter();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleTxt.setText("兼职能力");
        rightBtn.setText("完成");
        rightBtn.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initViews() {
        abilities = new ArrayList<>();
        abilityRecyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        abilityAdapter = new ParttimeAbilityAdapter(R.layout.item_company_release_job_ability, abilities);
        abilityRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3, 30, false));
        abilityRecyclerView.setAdapter(abilityAdapter);
        abilityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The placeholder never toggles is_choose. It only opens the dialog, and the list
                // is refreshed after the branch without any change.
                if(abilities.get(position).is_last){// 最后一项用于添加自定义标签
                    final InputDialog dialog = new InputDialog(activity);
                    dialog.setTitle("添加兼职能力标签");
                    dialog.setConfirmText("确认添加");
                    dialog.setConfirmListener(new InputDialog.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // Empty input keeps the dialog open and shows a toast. Otherwise the
                            // presenter creates the tag, and the list reloads once
                            // showAbilityCreated is called.
                            if(StringUtils.isEmpty(dialog.getInput())){
                                showShortToast("兼职能力标签不能为空");
                            }else{
                                ((ParttimeAbilityPresenter) presenter).createAbility(dialog.getInput());
                                dialog.dismiss();
                            }
                        }
                    });
                    dialog.setCancelListener(new InputDialog.CancelListener() {
                        @Override
                        public void onCancel() {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }else {
                    // Tapping "不限" while it is already chosen changes nothing, so it cannot be
                    // cleared directly. It is cleared only by picking a specific tag.
                    if(position == 0){// 选择不限这个按钮
                        if(!abilities.get(0).is_choose){// 当前是未选择状态
                            for(int i=0; i<abilities.size(); i++){
                                abilities.get(i).is_choose = false;
                            }
                            abilities.get(0).is_choose = true;
                        }
                    }else {
                        // 选择某个具体标签
                        if(abilities.get(0).is_choose){// 当前标签是不限
                            abilities.get(0).is_choose = false;
                            if(abilities.get(position).is_choose){//当前是选中状态
                                abilities.get(position).is_choose = false;
                            }else{// 当前是未选中状态
                                abilities.get(position).is_choose = true;
                            }
                        }else {
                            if(abilities.get(position).is_choose){//当前是选中状态
                                abilities.get(position).is_choose = false;
                            }else{// 当前是未选中状态
                                abilities.get(position).is_choose = true;
                            }
                            // The count runs after the toggle. For example, if only tag 3 is
                            // chosen and it is tapped again, it becomes false, num is 0, and "不限"
                            // is chosen again.
                            int num = 0;
                            for(int i=0; i<abilities.size(); i++){
                                if(abilities.get(i).is_choose){
                                    num = num + 1;
                                }
                            }
                            if(num == 0){
                                abilities.get(0).is_choose = true;
                            }
                        }

                    }
                }
                // The same list object is passed back, so this call together with
                // notifyDataSetChanged just redraws it with the new flags.
                abilityAdapter.setNewData(abilities);
                abilityAdapter.notifyDataSetChanged();
            }
        });
        ((ParttimeAbilityPresenter) presenter).loadAbilities();
    }

    @Override
    public void showAbilities(String tag, ParttimeJobAbilityBean parttimeJobAbilityBean) {
        // The old list is emptied before the field is repointed. The entries added below go into
        // the response's own list.
        abilities.clear();
        abilities = parttimeJobAbilityBean.ablity;
        ParttimeJobAbilityBean bean = new ParttimeJobAbilityBean();
        // Both branches give the same layout. For example, two server tags become four entries,
        // with "不限" at 0 and the placeholder at 3. An empty response becomes just "不限" and the
        // placeholder.
        if(abilities.size() > 0){
            abilities.add(0, bean.new ablityEntity("0", "不限", true, false));
            abilities.add(abilities.size(), Objects.requireNonNull(bean).new ablityEntity("0", "", false, true));
        }else {
            abilities.add(0, bean.new ablityEntity("0", "不限", true, false));
            abilities.add(1, Objects.requireNonNull(bean).new ablityEntity("0", "", false, true));
        }
        abilityAdapter.setNewData(abilities);
        abilityAdapter.notifyDataSetChanged();
    }

    @Override
    public void showAbilityCreated(String tag) {
        ((ParttimeAbilityPresenter) presenter).loadAbilities();
    }

    @Override
    public void showError(String tag, String err) {
        showShortToast(err);
    }

    @OnClick({R.id.right_btn})
    public void onViewClicked() {
        String ids = "";
        String names = "";
        // The bound of size minus one skips the trailing placeholder. Index 0 is included, so
        // choosing only "不限" posts its own id and name.
        for(int i=0; i<abilities.size()-1; i++){
            if(abilities.get(i).is_choose){
                ids += abilities.get(i).id + ",";
                names += abilities.get(i).name + ",";
            }
        }
        // Each accumulated string ends with a comma that is cut off here. For example, "3,7,"
        // becomes "3,7", and an empty string stays empty.
        String s1 = ids.length() > 0 ? ids.substring(0,ids.length()-1) : "";
        String s2 = names.length() > 0 ? names.substring(0,names.length()-1) : "";
        // The event is posted only when at least one entry is chosen. Both branches finish, so
        // pressing done with nothing chosen just closes the screen without an event.
        if(s1.length() > 0){
            EventBus.getDefault().post(new MessageEventBase<JobDateEventData>(
                    EventCodes.CHOOSE_JOB_ABILITY,
                   new JobDateEventData(s1, s2, "", "")));
            finish();
        }else {
            finish();
        }
    }

}
