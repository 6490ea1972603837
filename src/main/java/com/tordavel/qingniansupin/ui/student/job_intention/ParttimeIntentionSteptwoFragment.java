/*
 * Second step of the part-time intention flow: the user picks up to three work districts from a
 * province, city and region picker and enters a salary range. The Add view asks the district
 * presenter for data, showDistricts opens the picker with it, and each confirmed pick is appended
 * to chosenDistricts. Submit checks for at least one district and a valid range, stores the values
 * in the host activity, and moves on to step three. When getIsCreate() returns "1", the fields
 * start from the activity's selected bean.
 */
package com.tordavel.qingniansupin.ui.student.job_intention;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.DistrictBean;
import com.tordavel.qingniansupin.bean.IntentionChooseDistrictBean;
import com.tordavel.qingniansupin.bean.JobParttimeIntentionSelectedBean;
import com.tordavel.qingniansupin.ui.adapter.IntentionRegionAdapter;
import com.tordavel.qingniansupin.ui.base.BaseFragment;
import com.tordavel.qingniansupin.ui.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 兼职求职意向
 */

public class ParttimeIntentionSteptwoFragment extends BaseFragment implements DistrictPickerView {

    /**
     * The view fields are assigned by the ButterKnife binding when the layout is bound.
     */
    @BindView(R.id.salary_min_edit)
    EditText salaryMinEdit;
    @BindView(R.id.salary_max_edit)
    EditText salaryMaxEdit;
    @BindView(R.id.district_recyclerview)
    RecyclerView districtRecyclerview;
    @BindView(R.id.add_view)
    LinearLayout addView;
    @BindView(R.id.submit_btn)
    TextView submitBtn;

    /**
     * Chosen districts, shown in the grid and handed to the activity on submit; the add view stays
     * hidden while it holds three.
     */
    private List<IntentionChooseDistrictBean> chosenDistricts;
    /**
     * Picker data is kept in parallel nested lists: cities.get(p) holds the cities of
     * provinces.get(p), and regions.get(p).get(c) holds the regions of that city. All three lists
     * are replaced on each showDistricts call.
     */
    private ArrayList<DistrictBean.Province> provinces = new ArrayList<>();
    private ArrayList<ArrayList<DistrictBean.Province.City>> cities = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<DistrictBean.Province.City.Region>>> regions = new ArrayList<>();
    private com.bigkoo.pickerview.view.OptionsPickerView districtPicker;
    private IntentionRegionAdapter districtAdapter;

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    public ParttimeIntentionDistrictPresenter newPresenter() {
        return new ParttimeIntentionDistrictPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_parttime_intention_steptwo;
    }

    /**
     * When getIsCreate() returns "1", the salary fields and the district list are filled from the
     * host activity's selected bean before the adapter is attached.
     */
    @Override
    protected void initViews() {
        submitBtn.setText("选好了，我要进行下一步");
        ((JobIntentionFoParttimeActivity) getActivity()).setTitle("兼职意向（2/3）");
        chosenDistricts = new ArrayList<>();
        if (((JobIntentionFoParttimeActivity) getActivity()).getIsCreate().equals("1")) {
            salaryMinEdit.setText(((JobIntentionFoParttimeActivity) getActivity()).getSelectedBean().intention.salary_min);
            salaryMaxEdit.setText(((JobIntentionFoParttimeActivity) getActivity()).getSelectedBean().intention.salary_max);
            List<JobParttimeIntentionSelectedBean.districtEntity> district = ((JobIntentionFoParttimeActivity) getActivity()).getSelectedBean().district;
            for (int i = 0; i < district.size(); i++) {
                chosenDistricts.add(new IntentionChooseDistrictBean(district.get(i).province_id, district.get(i).province_name, district.get(i).city_id, district.get(i).city_name, district.get(i).county_id, district.get(i).county_name));
            }
            // At most three districts; hide the add button once full
            if (chosenDistricts.size() == 3) {
                addView.setVisibility(View.GONE);
            }
        }
        districtRecyclerview.setLayoutManager(new GridLayoutManager(context, 3));
        districtAdapter = new IntentionRegionAdapter(R.layout.item_choose_company_publicdatas, chosenDistricts);
        districtRecyclerview.setAdapter(districtAdapter);
        // Deleting a district removes it by position, redraws the grid and shows the add view
        // again once fewer than three remain.
        districtAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.delete_btn:
                        chosenDistricts.remove(position);
                        districtAdapter.setNewData(chosenDistricts);
                        districtAdapter.notifyDataSetChanged();
                        if (chosenDistricts.size() < 3) {
                            addView.setVisibility(View.VISIBLE);
                        }
                        break;
                }
            }
        });
    }

    /**
     * Called back by the district presenter with the three-level data; stores the lists and opens
     * a new picker on them.
     */
    @Override
    public void showDistricts(ArrayList<DistrictBean.Province> provinces, ArrayList<ArrayList<DistrictBean.Province.City>> cities, ArrayList<ArrayList<ArrayList<DistrictBean.Province.City.Region>>> regions) {
        this.provinces = provinces;
        this.cities = cities;
        this.regions = regions;
        showDistrictPicker();
    }

    /**
     * Messages from the district presenter are ignored here.
     */
    @Override
    public void showMessage(String message) {
    }

    /**
     * Builds a fresh picker on each call. Its custom layout supplies the buttons: finish calls
     * returnData, which reports the current wheel positions to onOptionsSelect, and then
     * dismisses; cancel dismisses without adding anything. Touching outside the picker does not
     * close it.
     */
    public void showDistrictPicker() {
        districtPicker = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(context, new com.bigkoo.pickerview.listener.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The three wheel positions index the parallel lists, so positions (0, 2, 1) take
                // provinces[0], cities[0][2] and regions[0][2][1].
                chosenDistricts.add(new IntentionChooseDistrictBean(provinces.get(options1).id, provinces.get(options1).name, cities.get(options1).get(options2).id, cities.get(options1).get(options2).name, regions.get(options1).get(options2).get(options3).id, regions.get(options1).get(options2).get(options3).name));
                districtAdapter.setNewData(chosenDistricts);
                districtAdapter.notifyDataSetChanged();
                if (chosenDistricts.size() == 3) {
                    addView.setVisibility(View.GONE);
                }
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options, new com.bigkoo.pickerview.listener.CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        LinearLayout finishLayout = (LinearLayout) v.findViewById(R.id.finish_btn);
                        LinearLayout cancelLayout = (LinearLayout) v.findViewById(R.id.cancel_btn);
                        finishLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                districtPicker.returnData();
                                districtPicker.dismiss();
                            }
                        });
                        cancelLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                districtPicker.dismiss();
                            }
                        });
                    }
                })
                .isCenterLabel(false)
                .setOutSideCancelable(false)
                .setDividerColor(getResources().getColor(R.color.btn_txtcolor_gray))
                .build();
        districtPicker.setPicker(provinces, cities, regions);
        districtPicker.show();
    }

    // Unparsable salary input counts as an invalid range
    private boolean isSalaryRangeValid() {
        try {
            // Equal values pass; a min of 100 with a max of 80 fails because 80 is less than 100.
            return !(Double.parseDouble(salaryMaxEdit.getText().toString().trim()) < Double.parseDouble(salaryMinEdit.getText().toString().trim()));
        } catch (NumberFormatException e) {
            return false;
        }
    }

    @OnClick({R.id.submit_btn, R.id.add_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.submit_btn:
                if (chosenDistricts.size() == 0) {
                    showToast("请选择至少一个期望工作区域");
                } else if (!isSalaryRangeValid()) {
                    showToast("请填写正确的薪资范围");
                } else {
                    ((JobIntentionFoParttimeActivity) getActivity()).setDistricts(chosenDistricts);
                    ((JobIntentionFoParttimeActivity) getActivity()).setSalary(salaryMaxEdit.getText().toString().trim());
                    ((JobIntentionFoParttimeActivity) getActivity()).setPosition(salaryMinEdit.getText().toString().trim());
                    ((JobIntentionFoParttimeActivity) getActivity()).showStepThree();
                }
                break;
            case R.id.add_view:
                ((ParttimeIntentionDistrictPresenter) presenter).loadDistricts();
                break;
        }
    }
}
