/*
 * Collects the last step of a full-time job intention: up to three preferred work areas, a salary
 * range and an internship flag, then submits them through FulltimeIntentionStepTwoPresenter.
 * initViews reads the host JobIntentionFoFulltimeActivity, and when its getIsCreate() is "1" it
 * fills the switch, salary fields and area list from getSelectedBean(). Tapping the add row asks
 * the presenter to loadDistricts. The presenter answers through showDistricts, which stores the
 * province and city lists and opens a picker whose choice is appended to districtList. On submit
 * the area list is turned into JSON with Gson and sent with the district and salary values the
 * activity kept from earlier steps, and either success callback closes the activity.
 */
package com.tordavel.qingniansupin.ui.student.job_intention;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.DistrictBean;
import com.tordavel.qingniansupin.bean.IntentionChooseDistrictBean;
import com.tordavel.qingniansupin.bean.JobFulltimeIntentionSelectedBean;
import com.tordavel.qingniansupin.ui.adapter.IntentionDistrictAdapter;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements FulltimeIntentionStepTwoView so the presenter can hand back area data, save results
 * and errors to this fragment.
 */
public class FulltimeStepthreeFragment extends BaseFragment implements FulltimeIntentionStepTwoView {
    @BindView(R.id.submit_btn)
    TextView submitBtn;
    @BindView(R.id.add_view)
    LinearLayout addView;
    @BindView(R.id.district_recyclerview)
    RecyclerView districtRecyclerview;
    @BindView(R.id.salary_min_edit)
    EditText salaryMinEdit;
    @BindView(R.id.salary_max_edit)
    EditText salaryMaxEdit;
    @BindView(R.id.parttime_intention_switch)
    Switch parttimeIntentionSwitch;
    /**
     * districtList is the one list shared with districtAdapter: every add and delete changes it in
     * place and then passes it back to the adapter, so initViews creates the list before it builds
     * the adapter.
     */
    private IntentionDistrictAdapter districtAdapter;
    private List<IntentionChooseDistrictBean> districtList;
    private ArrayList<DistrictBean.Province> provinces = new ArrayList<>();
    /**
     * Parallel to provinces: cities.get(i) holds the cities of provinces.get(i), which is how the
     * picker's first two indexes resolve. All three lists are empty until showDistricts replaces
     * them.
     */
    private ArrayList<ArrayList<DistrictBean.Province.City>> cities = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<DistrictBean.Province.City.Region>>> regions = new ArrayList<>();
    /**
     * Kept as a field so the custom layout's buttons can call returnData and dismiss on the picker
     * once it is built.
     */
    private com.bigkoo.pickerview.view.OptionsPickerView pickerView;
    /**
     * Sent to the server as "1" or "0" through internship + ""; the switch listener keeps it in
     * step with the switch.
     */
    private int internship;//是否实习 1是 0否 默认1


    @Override
    public BasePresenter createPresenter() {
        // Delegates to newPresenter, so presenter is a FulltimeIntentionStepTwoPresenter and the
        // casts in onViewClicked hold.
        return newPresenter();
    }

    public FulltimeIntentionStepTwoPresenter newPresenter() {
        return new FulltimeIntentionStepTwoPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fulltime_intention_stepthree;
    }

    @Override
    protected void initViews() {
        submitBtn.setText("完成");
        // The default of 1 matches the switch checked on the next line. The change listener is
        // attached only at the end of initViews, so these setChecked calls do not reach it and
        // internship is set by hand instead.
        internship = 1;
        parttimeIntentionSwitch.setChecked(true);
        ((JobIntentionFoFulltimeActivity) getActivity()).setTitle("全职意向（3/3）");
        districtList = new ArrayList<>();
        // "1" marks editing an existing intention, and the selected bean's intention and district
        // must be present for the prefill below.
        if (((JobIntentionFoFulltimeActivity) getActivity()).getIsCreate().equals("1")) {
            internship = ((JobIntentionFoFulltimeActivity) getActivity()).getSelectedBean().intention.is_internship;
            // Only 0 clears the switch; any other saved value leaves it checked.
            if (internship == 0) {
                parttimeIntentionSwitch.setChecked(false);
            } else {
                parttimeIntentionSwitch.setChecked(true);
            }
            salaryMinEdit.setText(((JobIntentionFoFulltimeActivity) getActivity()).getSelectedBean().intention.salary_min);
            salaryMaxEdit.setText(((JobIntentionFoFulltimeActivity) getActivity()).getSelectedBean().intention.salary_max);
            List<JobFulltimeIntentionSelectedBean.districtEntity> selectedBeanDistrict = ((JobIntentionFoFulltimeActivity) getActivity()).getSelectedBean().district;
            // Copies each saved area, county id and name included, so a re-save sends the same
            // three-level data back.
            for (int z = 0; z < selectedBeanDistrict.size(); z++) {
                districtList.add(new IntentionChooseDistrictBean(selectedBeanDistrict.get(z).province_id,
                        selectedBeanDistrict.get(z).province_name,
                        selectedBeanDistrict.get(z).city_id,
                        selectedBeanDistrict.get(z).city_name,
                        selectedBeanDistrict.get(z).county_id,
                        selectedBeanDistrict.get(z).county_name));
            }
            //添加地区选择最多只能三个
            if (districtList.size() == 3) {
                // With three saved areas the add row is hidden, the same limit the picker callback
                // applies.
                addView.setVisibility(View.GONE);
            }
        }
        // Chosen areas show three to a row, so the limit of three fills exactly one row.
        districtRecyclerview.setLayoutManager(new GridLayoutManager(context, 3));
        districtAdapter = new IntentionDistrictAdapter(R.layout.item_choose_company_publicdatas, districtList);
        districtRecyclerview.setAdapter(districtAdapter);
        districtAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.delete_btn:
                        // Removes by adapter position, then hands the same list back. Dropping
                        // below three shows the add row again so another area can be picked.
                        districtList.remove(position);//删除地区
                        districtAdapter.setNewData(districtList);
                        districtAdapter.notifyDataSetChanged();
                        //添加地区选择最多只能三个
                        if (districtList.size() < 3) {
                            addView.setVisibility(View.VISIBLE);
                        }
                        break;
                }
            }
        });

        parttimeIntentionSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // b is the new checked state: checked maps to 1, unchecked to 0.
                if (b) {
                    internship = 1;
                } else {
                    internship = 0;
                }
            }
        });
    }

    @Override
    public void showDistricts(ArrayList<DistrictBean.Province> prov,
                              ArrayList<ArrayList<DistrictBean.Province.City>> cite,
                              ArrayList<ArrayList<ArrayList<DistrictBean.Province.City.Region>>> regio) {
        // Replaces the stored lists before showPicker runs, because the picker is built from these
        // fields. A new picker is built on each call.
        provinces = prov;
        cities = cite;
        regions = regio;
        //加载地址选择器
        showPicker();
    }

    @Override
    public void showCreateSuccess(String msg) {
        showToast(msg);
        // Finishing the host activity ends the whole three-step flow after the toast.
        getActivity().finish();
    }

    @Override
    public void showEditSuccess(String msg) {
        showToast(msg);
        getActivity().finish();
    }

    @Override
    public void showError(String errorCode, String msg) {
        // errorCode is not used here; only the message is shown.
        showShortToast(msg);
    }

    @OnClick({R.id.submit_btn, R.id.add_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.submit_btn:
                //请求接口保存
                if (districtList.size() == 0) {
                    showToast("请选择至少一个期望工作区域");
                } else if (!isSalaryRangeValid()) {
                    showToast("请填写正确的薪资范围");
                } else {
                    // "0" means a new intention. Any other value edits the saved one and also
                    // passes its intention id.
                    if (((JobIntentionFoFulltimeActivity) getActivity()).getIsCreate().equals("0")) {
                        ((FulltimeIntentionStepTwoPresenter) presenter).
                                createFulltimeIntention(((JobIntentionFoFulltimeActivity) getActivity()).getDistrict(),
                                        ((JobIntentionFoFulltimeActivity) getActivity()).getSalary(),
                                        new Gson().toJson(districtList),
                                        salaryMinEdit.getText().toString().trim(),
                                        salaryMaxEdit.getText().toString().trim(),
                                        internship + "");
                    } else {
                        ((FulltimeIntentionStepTwoPresenter) presenter).
                                editFulltimeIntention(((JobIntentionFoFulltimeActivity) getActivity()).getSelectedBean().intention.id,
                                        ((JobIntentionFoFulltimeActivity) getActivity()).getDistrict(),
                                        ((JobIntentionFoFulltimeActivity) getActivity()).getSalary(),
                                        new Gson().toJson(districtList),
                                        salaryMinEdit.getText().toString().trim(),
                                        salaryMaxEdit.getText().toString().trim(),
                                        internship + "");
                    }
                }
                break;
            // This only starts the data request. The picker opens later, when the presenter calls
            // showDistricts.
            case R.id.add_view:
                ((FulltimeIntentionStepTwoPresenter) presenter).loadDistricts();
                break;
        }
    }

    /**
     * 薪资为数字且最高不低于最低时有效
     */
    private boolean isSalaryRangeValid() {
        // Both fields must parse as numbers and max must not be below min. For example, min "3000"
        // and max "5000" passes, equal values pass, min "5000" and max "3000" fails. An empty or
        // non-numeric field throws NumberFormatException and counts as invalid.
        try {
            return !(Double.parseDouble(salaryMaxEdit.getText().toString().trim()) <
                    Double.parseDouble(salaryMinEdit.getText().toString().trim()));
        } catch (NumberFormatException e) {
            return false;
        }
    }


    /**
     * 地址选择器
     */
    public void showPicker() {
        // options1 is the province index and option2 the city index within it. The third index is
        // not used, since the picker is given only two levels, so county id and name are stored as
        // empty strings.
        com.bigkoo.pickerview.listener.OnOptionsSelectListener listener = new com.bigkoo.pickerview.listener.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                districtList.add(new IntentionChooseDistrictBean(provinces.get(options1).id, provinces.get(options1).name,
                        cities.get(options1).get(option2).id, cities.get(options1).get(option2).name, "", ""));
                districtAdapter.setNewData(districtList);
                districtAdapter.notifyDataSetChanged();
                //添加地区选择最多只能三个
                if (districtList.size() == 3) {
                    addView.setVisibility(View.GONE);
                }

            }
        };
        pickerView = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(context, listener)
                .setLayoutRes(R.layout.pickerview_custom_options, new com.bigkoo.pickerview.listener.CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final LinearLayout finishBtn = (LinearLayout) v.findViewById(R.id.finish_btn);
                        final LinearLayout cancelBtn = (LinearLayout) v.findViewById(R.id.cancel_btn);
                        //完成按钮
                        finishBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData makes the picker call the select listener with its
                                // current positions, and only then is the picker closed.
                                pickerView.returnData();
                                pickerView.dismiss();
                            }
                        });
                        //取消按钮
                        cancelBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancel closes the picker without calling returnData, so
                                // districtList is left unchanged.
                                pickerView.dismiss();
                            }
                        });
                    }
                })
                .isCenterLabel(false)
                .setOutSideCancelable(false)
                .setDividerColor(ContextCompat.getColor(context, R.color.btn_txtcolor_gray))
                .build();
        // Only provinces and cities are passed, so the picker shows two wheels and regions are
        // never read by it.
        pickerView.setPicker(provinces, cities);
        pickerView.show();
    }


}
