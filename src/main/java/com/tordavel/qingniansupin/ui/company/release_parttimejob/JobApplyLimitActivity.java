/*
 * Screen where a company sets who may apply to a part-time job: head count, identity types,
 * education, gender with height minimums, age range, deposit, punishment record and prior
 * experience. initViews prefills the form from an intent bean when the "type" extra is above zero,
 * then asks ReleaseJobLimitPresenter for the option lists. Those lists arrive in
 * showReleaseJobLimit and fill three grids, each with a "不限" entry inserted at index 0. Grid
 * clicks and onViewClicked keep choices in the entries' is_choose flags and in the String fields.
 * The done button validates, copies everything into limitBean, posts it on EventBus under
 * EventCodes.JOB_APPLY_LIMIT and closes the screen.
 */
package com.tordavel.qingniansupin.ui.company.release_parttimejob;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.JobApplyLimitBean;
import com.tordavel.qingniansupin.bean.ReleaseJobLimitBean;
import com.tordavel.qingniansupin.eventbus.MessageEventBase;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.ui.base.BaseActivity;
import com.tordavel.qingniansupin.utils.EventCodes;
import com.tordavel.qingniansupin.utils.LogUtils;
import com.tordavel.qingniansupin.utils.StringUtils;
import com.tordavel.qingniansupin.view.GridSpacingItemDecoration;
import com.tordavel.qingniansupin.view.XEditText;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements ReleaseJobLimitView so the presenter can report back through showReleaseJobLimit with
 * the option lists, or through showError with a message.
 */
public class JobApplyLimitActivity extends BaseActivity implements ReleaseJobLimitView {
    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.right_btn)
    TextView rightBtn;

    /**
     * Read trimmed on done; a blank field is stored as "0".
     */
    @BindView(R.id.number_editText)
    EditText numberEditText;

    /**
     * Each *Cb / *OtherCb pair acts as a radio pair: onViewClicked always checks one and clears
     * the other, and the done step reads the "other" box of each pair to decide what to validate
     * and store.
     */
    @BindView(R.id.agelimit_cb)
    CheckBox agelimitCb;
    @BindView(R.id.agelimit_other_cb)
    CheckBox agelimitOtherCb;
    @BindView(R.id.identity_type_recyclerView)
    RecyclerView identityTypeRecyclerView;
    @BindView(R.id.education_recyclerView)
    RecyclerView educationRecyclerView;
    @BindView(R.id.punishment_limit_other_cb)
    CheckBox punishmentLimitOtherCb;
    @BindView(R.id.punishment_limit_cb)
    CheckBox punishmentLimitCb;
    @BindView(R.id.deposit_limit_cb)
    CheckBox depositLimitCb;
    @BindView(R.id.deposit_limit_other_cb)
    CheckBox depositLimitOtherCb;
    @BindView(R.id.gender_type_recyclerView)
    RecyclerView genderTypeRecyclerView;
    /**
     * Height fields are shown or hidden by the gender choice, but done reads both regardless of
     * visibility, turning blank text into "0".
     */
    @BindView(R.id.height_girl_editText)
    XEditText heightGirlEditText;
    @BindView(R.id.height_girl_view)
    LinearLayout heightGirlView;
    @BindView(R.id.height_boy_editText)
    XEditText heightBoyEditText;
    @BindView(R.id.height_boy_view)
    LinearLayout heightBoyView;
    @BindView(R.id.age_min_editText)
    XEditText ageMinEditText;
    @BindView(R.id.age_max_editText)
    XEditText ageMaxEditText;
    @BindView(R.id.deposit_limit_other_editText)
    XEditText depositLimitOtherEditText;
    @BindView(R.id.experience_type_limit_cb)
    CheckBox experienceTypeLimitCb;
    @BindView(R.id.experience_type_limit_other_cb)
    CheckBox experienceTypeLimitOtherCb;
    @BindView(R.id.experience_type_other_editText)
    XEditText experienceTypeOtherEditText;
    /**
     * These rows are the click targets for the paired checkboxes and are routed to onViewClicked
     * by their ids.
     */
    @BindView(R.id.agelimit_btnView)
    LinearLayout agelimitBtnView;
    @BindView(R.id.agelimit_other_btnView)
    LinearLayout agelimitOtherBtnView;
    @BindView(R.id.punishment_limit_btnView)
    LinearLayout punishmentLimitBtnView;
    @BindView(R.id.punishment_limit_other_btnView)
    LinearLayout punishmentLimitOtherBtnView;
    @BindView(R.id.deposit_limit_btnView)
    LinearLayout depositLimitBtnView;
    @BindView(R.id.deposit_limit_other_btnView)
    LinearLayout depositLimitOtherBtnView;
    @BindView(R.id.experience_type_limit_btnView)
    LinearLayout experienceTypeLimitBtnView;
    @BindView(R.id.experience_type_limit_other_btnView)
    LinearLayout experienceTypeLimitOtherBtnView;

    /**
     * Option lists behind the three grids. Each starts empty, is replaced by the server list in
     * showReleaseJobLimit, and from then on index 0 is the inserted "不限" entry that the click
     * handlers treat as "no restriction".
     */
    private List<ReleaseJobLimitBean.identity_typeEntity> identityTypes;
    private List<ReleaseJobLimitBean.educationEntity> educations;
    private List<ReleaseJobLimitBean.gender_typeEntity> genderTypes;

    /**
     * Each adapter binds is_choose to a checkbox and the name to a label; the click handlers
     * change the flags and then redraw through these.
     */
    private IdentityTypeAdapter identityTypeAdapter;
    private EducationAdapter educationAdapter;
    private GenderTypeAdapter genderTypeAdapter;

    /**
     * A fresh instance for a new job, or the intent's "bean" in edit mode; done overwrites all its
     * fields before posting it.
     */
    private JobApplyLimitBean limitBean;//筛选条件Bean
    /**
     * Taken from the intent's "type" extra, defaulting to 0.
     */
    private int limitType;//条件类型 0 新发布 >0 重新编辑
    /**
     * Set only on done, from the trimmed count field.
     */
    public String number = "0";//招聘人数 0 未填写 >0 正确的招聘人数
    public String identityLimitMode = "0";//身份限制 0 不限 1 其他
    /**
     * Built on done by appending each chosen id plus a comma onto this field, which starts as "",
     * then cutting the last comma; e.g. chosen ids 2 and 5 give "2,5", and a lone 不限 gives "0".
     */
    public String identityTypeIds = "";
    /**
     * Built the same way as identityTypeIds, from the chosen education entries.
     */
    public String educationIds = "";
    public String educationLimitMode = "0";//学历限制 0 不限 1 其他
    public String genderType = "0";//性别要求 0 男女不限 1 限男生 2 限女生
    /**
     * Both heights are set on done from their fields; "0" stands for an empty field.
     */
    public String heightGirl = "0";
    public String heightBoy = "0";
    public String ageLimitMode = "0";//年龄限制 0 不限 1 其他
    /**
     * Copied as typed on done, so one bound may stay empty when the other was given.
     */
    public String ageMin = "";
    public String ageMax = "";
    public String depositLimit = "0";//保证金限制 0 不需要 存在其他 按实际保证金金额填写
    public String punishmentLimit = "0";//处分限制 0 不限 1 其他
    public String experienceLimit = "0";//是否需要对应经验 0 不需要 存在其他 按实际填写

    @Override
    public BasePresenter createPresenter() {
        // Hands the base class a ReleaseJobLimitPresenter; initViews later casts the inherited
        // presenter field back to that type to start loading.
        return newPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_job_apply_limit;
    }

    public ReleaseJobLimitPresenter newPresenter() {
        return new ReleaseJobLimitPresenter();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleTxt.setText("报名限制");
        rightBtn.setText("完成");
        rightBtn.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initViews() {
        // Upper bounds passed to XEditText's filter: 16 for minimum age, 30 for maximum age, 300
        // for each height, 500 for the deposit amount and the experience count.
        ageMinEditText.setMaxmumFilter(16, 0);
        ageMaxEditText.setMaxmumFilter(30, 0);
        heightBoyEditText.setMaxmumFilter(300, 0);
        heightGirlEditText.setMaxmumFilter(300, 0);
        depositLimitOtherEditText.setMaxmumFilter(500, 0);
        experienceTypeOtherEditText.setMaxmumFilter(500, 0);


        // Default state for a new job: an empty bean and empty option lists, so the adapters built
        // below start with empty grids until the server lists arrive.
        limitBean = new JobApplyLimitBean();
        identityTypes = new ArrayList<ReleaseJobLimitBean.identity_typeEntity>();
        educations = new ArrayList<ReleaseJobLimitBean.educationEntity>();
        genderTypes = new ArrayList<ReleaseJobLimitBean.gender_typeEntity>();
        // Any value above 0 switches to edit mode and restores the form from the passed bean.
        limitType = getIntent().getIntExtra("type", 0);

        if (limitType > 0) {
            // The getters below are compared with equals without null checks, so the incoming bean
            // must carry non-null strings for these fields.
            limitBean = (JobApplyLimitBean) getIntent().getSerializableExtra("bean");
            LogUtils.log(limitBean);
            //招聘人数
            if (!limitBean.getNumber().equals("0")) {
                // A stored "0" means no count was given, so the field stays blank; done maps a
                // blank field back to "0".
                numberEditText.setText(limitBean.getNumber());
            }
            //报名性别处理
            if (limitBean.getGender_type().equals("0")) {
                // Same id mapping as the gender click handler: "0" shows both height rows, "1"
                // only the boy row, "2" only the girl row; any other value leaves the rows as the
                // layout set them.
                heightBoyView.setVisibility(View.VISIBLE);
                heightGirlView.setVisibility(View.VISIBLE);
                heightBoyEditText.setText(limitBean.getHeight_boy());
                heightGirlEditText.setText(limitBean.getHeight_girl());
            } else if (limitBean.getGender_type().equals("1")) {
                heightBoyView.setVisibility(View.VISIBLE);
                heightBoyEditText.setText(limitBean.getHeight_boy());
                heightGirlView.setVisibility(View.GONE);

            } else if (limitBean.getGender_type().equals("2")) {
                heightBoyView.setVisibility(View.GONE);
                heightGirlView.setVisibility(View.VISIBLE);
                heightGirlEditText.setText(limitBean.getHeight_girl());
            }

            //年龄限制
            if (limitBean.getIs_age().equals("0")) {
                // A zero is_age checks the unlimited box; otherwise the range is restored and
                // ageLimitMode set, because onViewClicked does not run here and done writes
                // ageLimitMode back into the bean.
                agelimitCb.setChecked(true);
                agelimitOtherCb.setChecked(false);
            } else {
                agelimitCb.setChecked(false);
                agelimitOtherCb.setChecked(true);
                ageLimitMode = "1";
                ageMinEditText.setText(limitBean.getAge_min());
                ageMaxEditText.setText(limitBean.getAge_max());
            }
            //保证金限制
            if (limitBean.getIs_deposit().equals("0")) {
                depositLimitCb.setChecked(true);
                depositLimitOtherCb.setChecked(false);
            } else {
                // A nonzero is_deposit holds the amount itself, so it goes back into the amount
                // field; done recomputes depositLimit from that field, so it is not set here.
                depositLimitCb.setChecked(false);
                depositLimitOtherCb.setChecked(true);
                depositLimitOtherEditText.setText(limitBean.getIs_deposit());
            }
            //处分限制
            if (limitBean.getIs_punishment().equals("0")) {
                punishmentLimitCb.setChecked(true);
                punishmentLimitOtherCb.setChecked(false);
            } else {
                // Punishment has no text field, so the mode must be set here or done would write
                // the default "0" back.
                punishmentLimitCb.setChecked(false);
                punishmentLimitOtherCb.setChecked(true);
                punishmentLimit = "1";
            }
            //相关工作经验限制
            if (limitBean.getExperience_type().equals("0")) {
                experienceTypeLimitCb.setChecked(true);
                experienceTypeLimitOtherCb.setChecked(false);
            } else {
                // Like the deposit, a nonzero experience_type is the typed value itself and is
                // restored into the field for done to read again.
                experienceTypeLimitCb.setChecked(false);
                experienceTypeLimitOtherCb.setChecked(true);
                experienceTypeOtherEditText.setText(limitBean.getExperience_type());
            }

        }
        ((ReleaseJobLimitPresenter) presenter).loadReleaseJobLimit();

        // Three-column grid with 10 spacing. showReleaseJobLimit calls these adapters, so the
        // presenter's result is expected after initViews has built them.
        identityTypeRecyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        identityTypeRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3, 10, false));
        identityTypeAdapter = new IdentityTypeAdapter(R.layout.item_job_apply_limit, identityTypes);
        identityTypeRecyclerView.setAdapter(identityTypeAdapter);
        identityTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position 0 is 不限. Clicking it while unchosen clears every other entry and
                // chooses it; clicking it while already chosen leaves all flags alone. Either way
                // the mode becomes "0".
                if (position == 0) {
                    if (!identityTypes.get(0).is_choose) {//如果不限未选择 则将其他所有未选择
                        for (int i = 0; i < identityTypes.size(); i++) {
                            identityTypes.get(i).is_choose = false;
                        }
                        identityTypes.get(0).is_choose = true;
                    }
                    identityLimitMode = "0";
                } else {
                    // 不限 was chosen, so the clicked entry becomes the only restriction: 不限 is
                    // cleared, the entry toggled and the mode switched to "1".
                    if (identityTypes.get(0).is_choose) {
                        identityTypes.get(0).is_choose = false;
                        if (identityTypes.get(position).is_choose) {
                            identityTypes.get(position).is_choose = false;
                        } else {
                            identityTypes.get(position).is_choose = true;
                        }
                        identityLimitMode = "1";
                    } else {
                        // Plain toggle, then a count of chosen entries. When none remain, 不限 is
                        // chosen again so the grid never ends with nothing selected; e.g. with
                        // only A chosen, clicking A gives k = 0 and restores 不限 with mode "0".
                        if (identityTypes.get(position).is_choose) {
                            identityTypes.get(position).is_choose = false;
                        } else {
                            identityTypes.get(position).is_choose = true;
                        }
                        int k = 0;
                        for (int i = 0; i < identityTypes.size(); i++) {
                            if (identityTypes.get(i).is_choose) {
                                k++;
                            }
                        }
                        if (k == 0) {
                            identityTypes.get(0).is_choose = true;
                            identityLimitMode = "0";
                        } else {
                            identityLimitMode = "1";
                        }

                    }
                }
                // Re-binding the same list redraws every checkbox from the changed is_choose
                // flags.
                identityTypeAdapter.setNewData(identityTypes);
                identityTypeAdapter.notifyDataSetChanged();
            }
        });


        educationRecyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        educationRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3, 10, false));
        educationAdapter = new EducationAdapter(R.layout.item_job_apply_limit, educations);
        educationRecyclerView.setAdapter(educationAdapter);
        educationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Same rules as the identity grid, except that clicking an already chosen 不限
                // leaves educationLimitMode untouched instead of setting it to "0".
                if (position == 0) {
                    if (!educations.get(0).is_choose) {//如果不限未选择 则将其他所有未选择
                        for (int i = 0; i < educations.size(); i++) {
                            educations.get(i).is_choose = false;
                        }
                        educations.get(0).is_choose = true;
                        educationLimitMode = "0";
                    }
                } else {
                    if (educations.get(0).is_choose) {
                        educations.get(0).is_choose = false;
                        if (educations.get(position).is_choose) {
                            educations.get(position).is_choose = false;
                        } else {
                            educations.get(position).is_choose = true;
                        }
                        educationLimitMode = "1";
                    } else {
                        if (educations.get(position).is_choose) {
                            educations.get(position).is_choose = false;
                        } else {
                            educations.get(position).is_choose = true;
                        }
                        int k = 0;
                        for (int i = 0; i < educations.size(); i++) {
                            if (educations.get(i).is_choose) {
                                k++;
                            }
                        }
                        if (k == 0) {
                            educations.get(0).is_choose = true;
                            educationLimitMode = "0";
                        } else {
                            educationLimitMode = "1";
                        }

                    }
                }
                educationAdapter.setNewData(educations);
                educationAdapter.notifyDataSetChanged();
            }
        });

        genderTypeRecyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        genderTypeRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3, 10, false));
        genderTypeAdapter = new GenderTypeAdapter(R.layout.item_job_apply_limit, genderTypes);
        genderTypeRecyclerView.setAdapter(genderTypeAdapter);
        genderTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Gender is single-choice: every flag is cleared and only the clicked entry set,
                // so done finds exactly one chosen entry.
                for (int i = 0; i < genderTypes.size(); i++) {
                    genderTypes.get(i).is_choose = false;
                }
                genderTypes.get(position).is_choose = true;
                genderTypeAdapter.setNewData(genderTypes);
                genderTypeAdapter.notifyDataSetChanged();

                // Entry ids "0", "1" and "2" decide which height rows show; genderType takes the
                // clicked id as it is, even when it matches none of these three.
                if (genderTypes.get(position).id.equals("0")) {
                    heightBoyView.setVisibility(View.VISIBLE);
                    heightGirlView.setVisibility(View.VISIBLE);
                } else if (genderTypes.get(position).id.equals("1")) {
                    heightBoyView.setVisibility(View.VISIBLE);
                    heightGirlView.setVisibility(View.GONE);
                } else if (genderTypes.get(position).id.equals("2")) {
                    heightBoyView.setVisibility(View.GONE);
                    heightGirlView.setVisibility(View.VISIBLE);
                }
                genderType = genderTypes.get(position).id;
            }
        });

    }

    @Override
    public void showReleaseJobLimit(String code, ReleaseJobLimitBean bean) {
        // Exists only to construct the entity classes, which are inner classes of
        // ReleaseJobLimitBean and so need an enclosing instance.
        ReleaseJobLimitBean newBean = new ReleaseJobLimitBean();
        //身份获取处理
        identityTypes = bean.identity_type;
        // The server list is used directly and 不限 is inserted at its front, shifting every server
        // entry up one position. A new job starts with 不限 chosen; in edit mode it is chosen only
        // when is_identity was "0", otherwise the saved ids decide.
        if (limitType > 0) {
            if (limitBean.getIs_identity().equals("0")) {
                identityTypes.add(0, newBean.new identity_typeEntity("0", "不限", true));
            } else {
                // Restored so that done writes "1" back unless the user changes the grid.
                identityLimitMode = "1";
                identityTypes.add(0, newBean.new identity_typeEntity("0", "不限", false));
                // The saved ids are split on commas and every entry with a matching id is flagged,
                // e.g. "3,7" becomes ["3","7"] and the entries with ids 3 and 7 are chosen.
                String[] identity_typesArr = limitBean.getIdentity_types().split(",");
                for (int i = 0; i < identityTypes.size(); i++) {
                    for (int j = 0; j < identity_typesArr.length; j++) {
                        if (identityTypes.get(i).id.equals(identity_typesArr[j])) {
                            identityTypes.get(i).is_choose = true;
                        }
                    }
                }
            }
        } else {
            identityTypes.add(0, newBean.new identity_typeEntity("0", "不限", true));
        }
        // The adapters still hold the empty lists from initViews; setNewData moves them onto the
        // server lists, which the click handlers also reach through the reassigned fields.
        identityTypeAdapter.setNewData(identityTypes);
        identityTypeAdapter.notifyDataSetChanged();
        //学历限制处理
        educations = bean.education;
        // Same scheme as identity, driven by is_education and the comma-separated education_ids.
        if (limitType > 0) {
            if (limitBean.getIs_education().equals("0")) {
                educations.add(0, newBean.new educationEntity("0", "不限", true));
            } else {
                educationLimitMode = "1";
                educations.add(0, newBean.new educationEntity("0", "不限", false));
                String[] educationArr = limitBean.getEducation_ids().split(",");
                for (int i = 0; i < educations.size(); i++) {
                    for (int j = 0; j < educationArr.length; j++) {
                        if (educations.get(i).id.equals(educationArr[j])) {
                            educations.get(i).is_choose = true;
                        }
                    }
                }
            }
        } else {
            educations.add(0, newBean.new educationEntity("0", "不限", true));
        }
        educationAdapter.setNewData(educations);
        educationAdapter.notifyDataSetChanged();

        genderTypes = bean.gender_type;
        // In edit mode 不限 starts unchosen and the entry whose id equals the saved gender_type is
        // flagged; a saved "0" matches 不限 itself, so exactly one entry ends up chosen when the
        // saved id exists in the list.
        if (limitType > 0) {
            genderTypes.add(0, newBean.new gender_typeEntity("0", "不限", false));
            for (int i = 0; i < genderTypes.size(); i++) {
                if (genderTypes.get(i).id.equals(limitBean.getGender_type())) {
                    genderTypes.get(i).is_choose = true;
                }
            }
        } else {
            genderTypes.add(0, newBean.new gender_typeEntity("0", "不限", true));
        }
        genderTypeAdapter.setNewData(genderTypes);
        genderTypeAdapter.notifyDataSetChanged();
    }

    @Override
    public void showError(String code, String message) {
        // Presenter errors are only shown as a toast; the grids keep whatever they held.
        showShortToast(message);
    }


    @OnClick({R.id.agelimit_btnView, R.id.agelimit_other_btnView, R.id.deposit_limit_btnView, R.id.deposit_limit_other_btnView
            , R.id.experience_type_limit_btnView, R.id.experience_type_limit_other_btnView, R.id.punishment_limit_btnView
            , R.id.punishment_limit_other_btnView, R.id.right_btn})
    public void onViewClicked(View view) {
        // Age and punishment modes are set in their cases. The deposit and experience "other" rows
        // only switch the boxes, because their values are taken from the text fields on done.
        switch (view.getId()) {
            case R.id.agelimit_btnView:
                agelimitCb.setChecked(true);
                agelimitOtherCb.setChecked(false);
                ageLimitMode = "0";
                break;
            case R.id.agelimit_other_btnView:
                agelimitCb.setChecked(false);
                agelimitOtherCb.setChecked(true);
                ageLimitMode = "1";
                break;
            case R.id.deposit_limit_btnView:
                depositLimitCb.setChecked(true);
                depositLimitOtherCb.setChecked(false);
                depositLimit = "0";
                break;
            case R.id.deposit_limit_other_btnView:
                depositLimitCb.setChecked(false);
                depositLimitOtherCb.setChecked(true);
                break;
            case R.id.punishment_limit_btnView:
                punishmentLimit = "0";
                punishmentLimitCb.setChecked(true);
                punishmentLimitOtherCb.setChecked(false);
                break;
            case R.id.punishment_limit_other_btnView:
                punishmentLimit = "1";
                punishmentLimitCb.setChecked(false);
                punishmentLimitOtherCb.setChecked(true);
                break;
            case R.id.experience_type_limit_btnView:
                experienceLimit = "0";
                experienceTypeLimitCb.setChecked(true);
                experienceTypeLimitOtherCb.setChecked(false);
                break;
            case R.id.experience_type_limit_other_btnView:
                experienceTypeLimitCb.setChecked(false);
                experienceTypeLimitOtherCb.setChecked(true);
                break;
            case R.id.right_btn:
                //完成 数据检查
                //年龄限制检查
                if (agelimitOtherCb.isChecked()) {//限制年龄
                    // A failed check shows a toast and breaks out of the switch, so nothing is
                    // posted and the screen stays open. The age check fails only when both bounds
                    // are empty; one bound alone passes.
                    if (StringUtils.isEmpty(ageMinEditText.getText().toString()) && StringUtils.isEmpty(ageMaxEditText.getText().toString())) {
                        showShortToast("请填写正确的年龄范围");
                        break;
                    }
                }
                // A deposit limit needs an amount, since the amount text itself is what gets
                // stored.
                if (depositLimitOtherCb.isChecked()) {//保证金限制
                    if (StringUtils.isEmpty(depositLimitOtherEditText.getText().toString())) {
                        showShortToast("请填写正确的保证金限制金额");
                        break;
                    }
                }
                // Likewise the experience limit needs its count text, which becomes the stored
                // value.
                if (experienceTypeLimitOtherCb.isChecked()) {//工作经验限制
                    if (StringUtils.isEmpty(experienceTypeOtherEditText.getText().toString())) {
                        showShortToast("请填写正确的相关工作经验次数");
                        break;
                    }
                }
                //通过检查项目将重要数据整理
                ageMin = ageMinEditText.getText().toString();
                // Age bounds are copied even when age is unrestricted, so leftover text is stored
                // alongside is_age "0".
                ageMax = ageMaxEditText.getText().toString();
                // Empty amount text, or the no-deposit choice, maps to "0", meaning no deposit;
                // otherwise the text itself becomes the value.
                if (!depositLimitOtherCb.isChecked() || StringUtils.isEmpty(depositLimitOtherEditText.getText().toString())) {
                    depositLimit = "0";
                } else {
                    depositLimit = depositLimitOtherEditText.getText().toString();
                }
                // Same rule as the deposit: "0" when unrestricted or blank, otherwise the typed
                // count.
                if (!experienceTypeLimitOtherCb.isChecked() || StringUtils.isEmpty(experienceTypeOtherEditText.getText().toString())) {
                    experienceLimit = "0";
                } else {
                    experienceLimit = experienceTypeOtherEditText.getText().toString();
                }
                // Heights are read whether or not their row is visible; e.g. after picking "1" the
                // hidden girl height still carries whatever text it had.
                if (StringUtils.isEmpty(heightBoyEditText.getText().toString())) {
                    heightBoy = "0";
                } else {
                    heightBoy = heightBoyEditText.getText().toString();
                }
                if (StringUtils.isEmpty(heightGirlEditText.getText().toString())) {
                    heightGirl = "0";
                } else {
                    heightGirl = heightGirlEditText.getText().toString();
                }
                //学历限制判断
                String educationStrs = "";
                // Chosen ids and names are joined with commas and the trailing comma cut, e.g.
                // entries (2, A) and (4, B) give "2,4" and "A,B". The isEmpty guard keeps
                // substring from being called with an end index of -1, which would throw.
                for (int j = 0; j < educations.size(); j++) {
                    if (educations.get(j).is_choose) {
                        educationIds += educations.get(j).id + ",";
                        educationStrs = educationStrs + educations.get(j).name + ",";
                    }
                }
                educationIds = educationIds.isEmpty() ? educationIds : educationIds.substring(0, educationIds.length() - 1);
                educationStrs = educationStrs.isEmpty() ? educationStrs : educationStrs.substring(0, educationStrs.length() - 1);

                //身份限制判断
                String identityTypeStrs = "";
                // Same join for identity types, appending onto identityTypeIds; with only 不限
                // chosen the ids become "0" and the names "不限".
                for (int i = 0; i < identityTypes.size(); i++) {
                    if (identityTypes.get(i).is_choose) {
                        identityTypeIds = identityTypeIds + identityTypes.get(i).id + ",";
                        identityTypeStrs = identityTypeStrs + identityTypes.get(i).name + ",";
                    }
                }
                identityTypeIds = identityTypeIds.isEmpty() ? identityTypeIds : identityTypeIds.substring(0, identityTypeIds.length() - 1);
                identityTypeStrs = identityTypeStrs.isEmpty() ? identityTypeStrs : identityTypeStrs.substring(0, identityTypeStrs.length() - 1);
                //性别限制
                String genderTypeStr = "";
                // Takes the chosen entry's id and name; if nothing is chosen, genderType keeps its
                // last value and the name stays empty.
                for(int i=0;i<genderTypes.size();i++){
                    if(genderTypes.get(i).is_choose){
                        genderType=genderTypes.get(i).id;
                        genderTypeStr=genderTypes.get(i).name;
                    }
                }

                //招聘人数
                if (StringUtils.isEmpty(numberEditText.getText().toString().trim())) {
                    // A blank or whitespace-only count is stored as "0".
                    number = "0";
                } else {
                    number = numberEditText.getText().toString().trim();
                }
                // Every bean field is overwritten here, so in edit mode the incoming values
                // survive only through the controls that were prefilled from them.
                limitBean.setNumber(number);
                limitBean.setIs_age(ageLimitMode);
                limitBean.setAge_max(ageMax);
                limitBean.setAge_min(ageMin);
                limitBean.setIdentity_types(identityTypeIds);
                limitBean.setIs_identity(identityLimitMode);
                limitBean.setIdentity_type_strs(identityTypeStrs);
                limitBean.setEducation_ids(educationIds);
                limitBean.setEducation_strs(educationStrs);
                limitBean.setIs_education(educationLimitMode);
                limitBean.setGender_type(genderType);
                limitBean.setGender_type_str(genderTypeStr);
                limitBean.setHeight_boy(heightBoy);
                limitBean.setHeight_girl(heightGirl);
                limitBean.setIs_deposit(depositLimit);
                limitBean.setIs_punishment(punishmentLimit);
                limitBean.setExperience_type(experienceLimit);
                //发送限制数据
                LogUtils.log(limitBean);
                // Reached only after every check above passed; the bean goes to EventBus
                // subscribers under EventCodes.JOB_APPLY_LIMIT before the screen closes.
                EventBus.getDefault().post(new MessageEventBase<JobApplyLimitBean>(EventCodes.JOB_APPLY_LIMIT, limitBean));
                finish();
                break;
        }
    }

    /**
     * Binds one education option per cell: limit_cb mirrors is_choose and name_txt shows the name,
     * so a redraw after a flag change is all the grid needs.
     */
    public class EducationAdapter extends BaseQuickAdapter<ReleaseJobLimitBean.educationEntity, BaseViewHolder> {

        public EducationAdapter(int layoutResId, List data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ReleaseJobLimitBean.educationEntity item) {
            if (item.is_choose) {
                helper.setChecked(R.id.limit_cb, true);
            } else {
                helper.setChecked(R.id.limit_cb, false);
            }
            helper.setText(R.id.name_txt, item.name);
        }
    }

    /**
     * Same binding for gender options; single choice is enforced by the click handler, not here.
     */
    public class GenderTypeAdapter extends BaseQuickAdapter<ReleaseJobLimitBean.gender_typeEntity, BaseViewHolder> {

        public GenderTypeAdapter(int layoutResId, List data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ReleaseJobLimitBean.gender_typeEntity item) {
            if (item.is_choose) {
                helper.setChecked(R.id.limit_cb, true);
            } else {
                helper.setChecked(R.id.limit_cb, false);
            }
            helper.setText(R.id.name_txt, item.name);
        }
    }


    /**
     * Same binding for identity options, including the inserted 不限 entry at position 0.
     */
    public class IdentityTypeAdapter extends BaseQuickAdapter<ReleaseJobLimitBean.identity_typeEntity, BaseViewHolder> {
        public IdentityTypeAdapter(int layoutResId, List data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ReleaseJobLimitBean.identity_typeEntity item) {
            if (item.is_choose) {
                helper.setChecked(R.id.limit_cb, true);
            } else {
                helper.setChecked(R.id.limit_cb, false);
            }
            helper.setText(R.id.name_txt, item.name);
        }
    }

}
