/*
 * Runs the job search entry screen: the user types a keyword, it is saved to a local search
 * history unless already there, and the matching results screen is opened. The text watcher keeps
 * isInputEmpty in step with the field, and that flag decides whether the right button searches or
 * closes the screen. jobType, read from the "index" extra, picks the part-time results screen for
 * 1 and the full-time one for any other value; the province and city extras are passed on
 * unchanged. loadHistory runs on every onResume and rebuilds historyTexts, historyBeans and the
 * adapter, so the lists the search paths read are filled before the user can act.
 */
package com.tordavel.qingniansupin.ui.student.search;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.SearchJobsBean;
import com.tordavel.qingniansupin.database.SearchJobsRepository;
import com.tordavel.qingniansupin.ui.adapter.SearchJobsAdapter;
import com.tordavel.qingniansupin.ui.base.BaseOtherActivity;
import com.tordavel.qingniansupin.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索全职/兼职工作界面
 */

public class SearchJobsActivity extends BaseOtherActivity {


    @BindView(R.id.left)
    LinearLayout left;
    @BindView(R.id.seach_edit)
    EditText seachEdit;
    @BindView(R.id.search_view)
    RelativeLayout searchView;
    @BindView(R.id.right_btn)
    TextView rightBtn;
    @BindView(R.id.history_recyclerView)
    RecyclerView historyRecyclerView;
    @BindView(R.id.has_no_history)
    LinearLayout hasNoHistory;
    @BindView(R.id.has_history)
    LinearLayout hasHistory;
    @BindView(R.id.delete_btn)
    ImageView deleteBtn;
    /**
     * Rebuilt by loadHistory on each resume; it shows recentBeans, at most four entries.
     */
    private SearchJobsAdapter historyAdapter;
    /**
     * Last full text of the search field, set in onTextChanged and read in afterTextChanged.
     */
    private CharSequence currentText;
    /**
     * True while the field is empty; it decides whether the right button cancels or searches.
     */
    private boolean isInputEmpty = true;
    /**
     * Result of the last duplicate check against historyTexts.
     */
    private boolean textInHistory = false;
    /**
     * Plain keyword strings of every stored history entry, used only for the duplicate check
     * before insert.
     */
    private List<String> historyTexts;
    private List<SearchJobsBean> historyBeans,recentBeans;
    private SearchJobsRepository historyDao;
    /**
     * 1 opens part-time results; 0 (the default) or any other value opens full-time results.
     */
    private int jobType = 0;
    private String provinceId,cityId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_jobs;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        historyDao = new SearchJobsRepository(this);
        // mutate() gives this view its own copy of the drawable, so setting alpha 110 of 255
        // (about 43% opaque) does not change other views that share the same background resource.
        searchView.getBackground().mutate().setAlpha(110);
        historyRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        seachEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                currentText = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Length is checked before trimming, so a field holding only spaces still shows
                // 搜索, and the keyword saved and sent is then the empty string.
                if (currentText.length() > 0){
                    isInputEmpty = false;
                    rightBtn.setText("搜索");
                    deleteBtn.setVisibility(View.VISIBLE);
                }else {
                    isInputEmpty = true;
                    rightBtn.setText("取消");
                    deleteBtn.setVisibility(View.GONE);
                }
            }
        });
        seachEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Only the keyboard's search action is handled; for any other action false is
                // returned so the default handling runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // A keyword is stored only when historyTexts does not already hold it; with no
                    // loaded history it is stored directly. Example: history ["java"] and input "
                    // java " trims to "java", is found, and nothing is inserted.
                    if (historyBeans.size() > 0){
                        textInHistory = historyTexts.contains(seachEdit.getText().toString().trim());
                        LogUtils.log("companyBean",textInHistory);
                        if (!textInHistory){
                            SearchJobsBean companyBean = new SearchJobsBean(null,seachEdit.getText().toString().trim());
                            historyDao.insert2(companyBean);
                        }
                    }else {
                        SearchJobsBean companyBean = new SearchJobsBean(null,seachEdit.getText().toString().trim());
                        historyDao.insert2(companyBean);
                    }
                    // Same branch as the right button: 1 goes to part-time results, anything else
                    // to full-time, each with the trimmed keyword and the location extras.
                    if (jobType == 1){
                        startActivity(new Intent(activity,SearchParttimeJobsActivity.class)
                                .putExtra("keyword",seachEdit.getText().toString().trim())
                                .putExtra("province_id", provinceId)
                                .putExtra("city_id", cityId));
                    }else {
                        startActivity(new Intent(activity,SearchFulltimeJobsActivity.class)
                                .putExtra("keyword",seachEdit.getText().toString().trim())
                                .putExtra("province_id", provinceId)
                                .putExtra("city_id", cityId));
                    }
                    handled = true;
                }
                return handled;
            }
        });
    }

    @Override
    protected void initViews() {
        // index defaults to 0 (full-time) when absent; province_id and city_id are null when the
        // caller did not pass them.
        jobType = getIntent().getIntExtra("index",0);
        provinceId = getIntent().getStringExtra("province_id");
        cityId = getIntent().getStringExtra("city_id");
    }

    /**
     * search_view is bound here but has no case in the switch, so its clicks do nothing.
     */
    @OnClick({R.id.search_view, R.id.right_btn, R.id.has_history, R.id.delete_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.right_btn:
                // With an empty field the button reads 取消 and closes the screen; otherwise it runs
                // the same save-then-open steps as the keyboard search action.
                if (isInputEmpty){
                    finish();
                }else {
                    if (historyBeans.size() > 0){
                        textInHistory = historyTexts.contains(seachEdit.getText().toString().trim());
                        LogUtils.log("companyBean",textInHistory);
                        if (!textInHistory){
                            SearchJobsBean companyBean = new SearchJobsBean(null,seachEdit.getText().toString().trim());
                            historyDao.insert2(companyBean);
                        }
                    }else {
                        SearchJobsBean companyBean = new SearchJobsBean(null,seachEdit.getText().toString().trim());
                        historyDao.insert2(companyBean);
                    }
                    if (jobType == 1){
                        startActivity(new Intent(activity,SearchParttimeJobsActivity.class)
                                .putExtra("keyword",seachEdit.getText().toString().trim())
                                .putExtra("province_id", provinceId)
                                .putExtra("city_id", cityId));
                    }else {
                        startActivity(new Intent(activity,SearchFulltimeJobsActivity.class)
                                .putExtra("keyword",seachEdit.getText().toString().trim())
                                .putExtra("province_id", provinceId)
                                .putExtra("city_id", cityId));
                    }
                }
                break;
            case R.id.delete_btn:
                // Clearing the text fires the watcher, which sets isInputEmpty, switches the
                // button back to 取消 and hides this delete icon.
                seachEdit.setText("");
                break;
            case R.id.has_history:
                // Wipes the stored history and historyTexts; historyBeans keeps its old entries
                // until the next loadHistory, so a later search still goes through the contains
                // check, now against an empty list, and inserts.
                historyDao.deleteAll2();
                historyTexts.clear();
                historyRecyclerView.setVisibility(View.GONE);
                hasHistory.setVisibility(View.GONE);
                hasNoHistory.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Reads all history from historyDao and shows at most four entries; on no history it shows the
     * empty-history view instead. A tapped entry opens results for its text with the same jobType
     * choice as a typed search.
     */
    public void loadHistory(){
        historyTexts = new ArrayList<>();
        historyBeans = new ArrayList<>();
        recentBeans = new ArrayList<>();
        historyAdapter = new SearchJobsAdapter(R.layout.item_screen_style1,recentBeans);
        historyRecyclerView.setAdapter(historyAdapter);
        historyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // recentBeans is read when the tap happens, so it sees the list chosen later in
                // this method, including the subList view.
                if (jobType == 1){
                    startActivity(new Intent(activity,SearchParttimeJobsActivity.class)
                            .putExtra("keyword",recentBeans.get(position).getTxt())
                            .putExtra("province_id", provinceId)
                            .putExtra("city_id", cityId));
                }else {
                    startActivity(new Intent(activity,SearchFulltimeJobsActivity.class)
                            .putExtra("keyword",recentBeans.get(position).getTxt())
                            .putExtra("province_id", provinceId)
                            .putExtra("city_id", cityId));
                }
            }
        });
        historyBeans = historyDao.loadAll2();
        if (historyBeans.size() > 0){
            for (int i = 0; i < historyBeans.size(); i++){
                historyTexts.add(historyBeans.get(i).getTxt());
            }
            // only the four most recent entries are shown
            if (historyBeans.size() > 4){
                // subList returns a view of the last four elements. Example: 6 entries gives
                // subList(2, 6), the elements at indexes 2 to 5.
                recentBeans = historyBeans.subList(historyBeans.size()-4,historyBeans.size());
            }else {
                for (int i = 0; i < historyBeans.size(); i++){
                    recentBeans.add(historyBeans.get(i));
                }
            }
            // The adapter was built with the first empty recentBeans list; setNewData points it at
            // the list chosen above.
            historyAdapter.setNewData(recentBeans);
            historyAdapter.notifyDataSetChanged();
            historyRecyclerView.setVisibility(View.VISIBLE);
            hasHistory.setVisibility(View.VISIBLE);
            hasNoHistory.setVisibility(View.GONE);
        }else {
            historyRecyclerView.setVisibility(View.GONE);
            hasHistory.setVisibility(View.GONE);
            hasNoHistory.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here picks up keywords saved just before a results screen was opened, once the
        // user comes back.
        loadHistory();
    }
}
