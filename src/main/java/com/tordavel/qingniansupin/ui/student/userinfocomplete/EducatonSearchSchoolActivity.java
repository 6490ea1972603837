/*
 * Lets the user pick a school by typing a keyword, with the search sent only after 800 ms without
 * further edits, and reports the pick to other screens over EventBus. The search box's TextWatcher
 * stores the text in searchKeyword and reschedules searchRunnable. The runnable calls the
 * presenter, which answers through showSchools or showError; these decide which result panel is
 * shown. Tapping a row fills the box, records the ids and sets schoolSelected. The right button
 * posts that pick and finishes, while the "other school" panel posts a typed name with ids "0"
 * instead. schoolSelected, schoolDisplayName and searchKeyword are shared by the click handlers,
 * the watcher and the runnable.
 */
package com.tordavel.qingniansupin.ui.student.userinfocomplete;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.SchoolBean;
import com.tordavel.qingniansupin.eventbus.MessageEventBase;
import com.tordavel.qingniansupin.eventbus.SchoolEventData;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.ui.base.BaseActivity;
import com.tordavel.qingniansupin.utils.EventCodes;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class EducatonSearchSchoolActivity extends BaseActivity implements SchoolSearchView {

    //标题
    @BindView(R.id.title_txt)
    TextView titleTxt;
    //右侧按钮
    @BindView(R.id.right_btn)
    TextView rightBtn;
    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.school_listview)
    RecyclerView schoolListview;
    @BindView(R.id.has_data_view)
    LinearLayout hasDataView;
    @BindView(R.id.nodatas_view)
    LinearLayout nodatasView;
    @BindView(R.id.nodatas_view1)
    LinearLayout nodatasView1;
    @BindView(R.id.other_school_txt)
    TextView otherSchoolTxt;
    @BindView(R.id.submit_btn)
    TextView submitBtn;
    @BindView(R.id.other_school_edit)
    EditText otherSchoolEdit;
    @BindView(R.id.other_school_view)
    LinearLayout otherSchoolView;

    /**
     * These three ids are read from the intent extras in initViews and sent unchanged with every
     * search.
     */
    private String provinceId;
    private String cityId;
    private String educationId;
    private SchoolAdapter adapter;
    /**
     * The adapter and the item click handler both index this list; showSchools swaps in the
     * server's list and hands the same reference to the adapter, so a tapped position matches the
     * row shown.
     */
    private List<SchoolBean.School> schools;
    /**
     * Holds the latest search-box text, written by afterTextChanged; the runnable sends it and
     * showError checks whether it is empty.
     */
    private String searchKeyword = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_searchschool;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleTxt.setText("选择学校");
        rightBtn.setText("完成");
        rightBtn.setVisibility(View.VISIBLE);
        searchEdit.addTextChangedListener(searchWatcher);
        searchEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Returning false lets the delete key still edit the text; the flag is cleared
                // here as well as by the watcher's comparison.
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    schoolSelected = false;
                }
                return false;
            }
        });
    }


    @Override
    protected void initViews() {
        provinceId = getIntent().getStringExtra("province_id");
        cityId = getIntent().getStringExtra("city_id");
        educationId = getIntent().getStringExtra("education_id");
        schools = new ArrayList<>();
        schoolListview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SchoolAdapter(R.layout.item_lostpop, schools);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The flag and schoolDisplayName are set before setText because setText runs
                // afterTextChanged at once. That check then finds the text equal to
                // schoolDisplayName, so the flag stays true. For example, with name "A" and campus
                // "B", the box and schoolDisplayName both hold "A(B)".
                schoolSelected = true;
                schoolDisplayName = schools.get(position).school_name + "(" + schools.get(position).school_campus_name + ")";
                searchEdit.setText(schoolDisplayName);
                searchEdit.setSelection(schoolDisplayName.length());
                schoolId = schools.get(position).school_id;
                campusId = schools.get(position).school_campus_id;
                hasDataView.setVisibility(View.GONE);
            }
        });
        schoolListview.setAdapter(adapter);
    }

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    public SchoolSearchPresenter newPresenter() {
        return new SchoolSearchPresenter();
    }

    /**
     * An empty schoolId means no row was tapped, and the right button refuses while it stays
     * empty; campusId starts at "0".
     */
    private String schoolId = "";
    private String campusId = "0";
    private String schoolDisplayName = "";
    /**
     * Becomes true only on a row tap, and turns false when delete is pressed or the text no longer
     * equals schoolDisplayName.
     */
    private boolean schoolSelected = false;
    private String pendingSchoolName = "";

    @OnClick({R.id.other_school_txt, R.id.submit_btn, R.id.right_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.other_school_txt:
                nodatasView.setVisibility(View.GONE);
                hasDataView.setVisibility(View.GONE);
                otherSchoolView.setVisibility(View.VISIBLE);
                break;
            case R.id.right_btn:
                // After picking "A(B)" and then typing "A(B)x", schoolId is still set but
                // schoolSelected is false, so the toast shows and nothing is posted.
                if (schoolId.equals("") || !schoolSelected) {
                    showToastIfNotEmpty("请选择学校");
                    return;
                }
                EventBus.getDefault().post(new MessageEventBase<>(EventCodes.SCHOOL_SELECTED, new SchoolEventData(schoolDisplayName, schoolId, campusId)));
                finish();
                break;
            case R.id.submit_btn:
                //提交学校
                if (otherSchoolEdit.getText().toString().trim().length() > 0) {
                    // The trimmed free-text name is posted with "0" for both school and campus
                    // ids; a name made only of spaces fails the length check and gets the toast.
                    EventBus.getDefault().post(new MessageEventBase<>(EventCodes.SCHOOL_SELECTED, new SchoolEventData(otherSchoolEdit.getText().toString().trim(), "0", "0")));
                    finish();
                } else {
                    showToastIfNotEmpty("请输入您所在的学校全称");
                    return;
                }
                break;
        }
    }

    @Override
    public void showSchools(String msg, SchoolBean schoolBean) {
        // Shows only the result list panel and hands the server's list to the adapter.
        otherSchoolView.setVisibility(View.GONE);
        nodatasView.setVisibility(View.GONE);
        hasDataView.setVisibility(View.VISIBLE);
        schools.clear();
        schools = schoolBean.schools;
        adapter.setNewData(schools);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showError(String error) {
        // A non-empty keyword shows nodatasView, while an empty one shows nodatasView1; every
        // other panel is hidden in both cases.
        if (searchKeyword.length() > 0) {
            nodatasView.setVisibility(View.VISIBLE);
            nodatasView1.setVisibility(View.GONE);
            hasDataView.setVisibility(View.GONE);
            otherSchoolView.setVisibility(View.GONE);
        } else {
            nodatasView1.setVisibility(View.VISIBLE);
            nodatasView.setVisibility(View.GONE);
            hasDataView.setVisibility(View.GONE);
            otherSchoolView.setVisibility(View.GONE);
        }

    }

    //学校列表的适配器
    public class SchoolAdapter extends BaseQuickAdapter<SchoolBean.School, BaseViewHolder> {

        public SchoolAdapter(int layoutResId, List data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, SchoolBean.School district) {
            holder.setText(R.id.name_txt, district.school_name + "(" + district.school_campus_name + ")");
        }
    }

    /**
     * Created without a Looper, so it uses the looper of the thread that builds the activity, and
     * searchRunnable runs on that thread where views may be touched.
     */
    private Handler searchHandler = new Handler();

    private Runnable searchRunnable = new Runnable() {
        @Override
        public void run() {
            // Text holding "(" is taken as a picked "name(campus)" entry and is not searched.
            // After a row tap this runnable only hides the list, and a typed "(" also stops the
            // search.
            if (searchKeyword.indexOf("(") < 0) {
                ((SchoolSearchPresenter) presenter).searchSchools(searchKeyword.toString(), provinceId, cityId, educationId);
            } else {
                hasDataView.setVisibility(View.GONE);
            }
        }
    };

    private TextWatcher searchWatcher = new TextWatcher() {

        private CharSequence lastText;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            lastText = s;
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Removing the pending runnable before posting a new one means only the last edit
            // inside 800 ms triggers a request. For example, typing "a", "b" and "c" quickly sends
            // a single search for "abc".
            if (searchRunnable != null) {
                searchHandler.removeCallbacks(searchRunnable);
            }
            searchKeyword = s.toString();
            if (!searchKeyword.equals(schoolDisplayName)) {
                schoolSelected = false;
            }
            searchHandler.postDelayed(searchRunnable, 800);
        }
    };

}
