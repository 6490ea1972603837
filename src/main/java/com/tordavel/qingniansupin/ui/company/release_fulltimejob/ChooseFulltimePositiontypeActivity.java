/*
 * Lets the user pick a full-time position type, either by drilling through a three-level category
 * tree or by typing a keyword, and reports the pick to other screens through the default EventBus
 * before closing. initViews builds four lists with their adapters, asks the presenter for the
 * top-level types and attaches the search watcher; the presenter answers through showPositionTypes
 * and showSearchResult. Tapping a top-level type fills the second-level list from that type's
 * items, and tapping a second-level item fills the third-level list. Only a third-level or
 * search-result tap posts CHOOSE_FULLTIME_POSITION_TYPE and finishes. The tree and the search
 * results share the screen, switched by visibility.
 */
package com.tordavel.qingniansupin.ui.company.release_fulltimejob;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.FulltimePositionTypeBean;
import com.tordavel.qingniansupin.bean.FulltimePositiontypeBySeachBean;
import com.tordavel.qingniansupin.eventbus.JobDateEventData;
import com.tordavel.qingniansupin.eventbus.MessageEventBase;
import com.tordavel.qingniansupin.ui.adapter.FulltimePositionTypeAdapter;
import com.tordavel.qingniansupin.ui.adapter.FulltimePositionTypeBySearchAdapter;
import com.tordavel.qingniansupin.ui.adapter.SecondLevelItemAdapter;
import com.tordavel.qingniansupin.ui.adapter.ThreeLevelItemAdapter;
import com.tordavel.qingniansupin.ui.base.BaseActivity;
import com.tordavel.qingniansupin.utils.EventCodes;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * @Describe 选择专职职位类型Activity
 */
public class ChooseFulltimePositiontypeActivity extends BaseActivity implements PositionTypeView {

    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.postiontype_recyclerView)
    RecyclerView postiontypeRecyclerView;//职位类型列表
    @BindView(R.id.seach_recyclerView)
    RecyclerView seachRecyclerView;//搜索结果列表
    @BindView(R.id.second_recyclerView)
    RecyclerView secondRecyclerView;
    @BindView(R.id.three_recyclerView)
    RecyclerView threeRecyclerView;//三级列表
    @BindView(R.id.second_view)
    LinearLayout secondView;
    @BindView(R.id.no_datas_view)
    LinearLayout noDatasView;
    @BindView(R.id.search_edit)
    EditText searchEdit;
    /**
     * Each list field is replaced whole when new data arrives or a parent item is tapped, and the
     * matching adapter gets the same list, so click handlers index the list their adapter was last
     * given.
     */
    private ArrayList<FulltimePositionTypeBean.position_typesEntity> positionTypes;//职位类型列表
    private ArrayList<FulltimePositionTypeBean.position_typesEntity.second_level_itemsEntity> secondLevelItems;//二级列表
    private ArrayList<FulltimePositionTypeBean.position_typesEntity.second_level_itemsEntity.three_level_itemsEntity> threeLevelItems;//三级列表
    private List<FulltimePositiontypeBySeachBean.itemsEntity> searchItems;//搜索结果列表
    private FulltimePositionTypeAdapter positionTypeAdapter;
    private SecondLevelItemAdapter secondLevelAdapter;
    private ThreeLevelItemAdapter threeLevelAdapter;
    private FulltimePositionTypeBySearchAdapter searchAdapter;
    /**
     * Latest text from the search box, written in afterTextChanged.
     */
    private String keyword = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_fulltime_positiontype;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleTxt.setText("选择职位类型");
    }

    @Override
    protected void initViews() {
        searchItems = new ArrayList<>();
        positionTypes = new ArrayList<>();
        secondLevelItems = new ArrayList<>();
        threeLevelItems = new ArrayList<>();
        postiontypeRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        secondRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        threeRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        seachRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        //设置职位类型RecyclerView的适配器
        positionTypeAdapter = new FulltimePositionTypeAdapter(R.layout.item_screen_style1, positionTypes);
        postiontypeRecyclerView.setAdapter(positionTypeAdapter);
        // The listener uses secondLevelAdapter, which is created further down in initViews; this
        // works because taps can only arrive after initViews returns.
        positionTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears every flag first so that only the tapped top-level item stays
                // highlighted.
                for (int i = 0; i < positionTypes.size(); i++) {
                    positionTypes.get(i).is_choose = false;
                }
                // The second-level panel appears on the first tap; showSearchResult hides it
                // again.
                if (!secondView.isShown()) {
                    secondView.setVisibility(View.VISIBLE);
                }
                positionTypes.get(position).is_choose = true;
                positionTypeAdapter.setNewData(positionTypes);
                positionTypeAdapter.notifyDataSetChanged();
                //绑定二级列表数据
                secondLevelItems = positionTypes.get(position).items;
                secondLevelAdapter.setNewData(secondLevelItems);
                secondLevelAdapter.notifyDataSetChanged();
            }
        });
        //设置搜索结果RecyclerView的适配器
        searchAdapter = new FulltimePositionTypeBySearchAdapter(R.layout.item_screen_style1, searchItems);
        seachRecyclerView.setAdapter(searchAdapter);
        searchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Same single-selection reset as the tree lists, applied to the search results.
                for (int i = 0; i < searchItems.size(); i++) {
                    searchItems.get(i).is_choose = false;
                }
                searchItems.get(position).is_choose = true;
                searchAdapter.setNewData(searchItems);
                searchAdapter.notifyDataSetChanged();
                //传递选择的数据
                EventBus.getDefault().post(new MessageEventBase<>(EventCodes.CHOOSE_FULLTIME_POSITION_TYPE, new JobDateEventData(
                        searchItems.get(position).id,
                        searchItems.get(position).name,
                        "", "")));
                finish();
            }
        });
        //设置二级RecyclerView的适配器
        secondLevelAdapter = new SecondLevelItemAdapter(R.layout.item_screen_style1, secondLevelItems);
        secondRecyclerView.setAdapter(secondLevelAdapter);
        secondLevelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < secondLevelItems.size(); i++) {
                    secondLevelItems.get(i).is_choose = false;
                }
                if (!secondView.isShown()) {
                    secondView.setVisibility(View.VISIBLE);
                }
                secondLevelItems.get(position).is_choose = true;
                secondLevelAdapter.setNewData(secondLevelItems);
                secondLevelAdapter.notifyDataSetChanged();
                //绑定三级列表数据
                threeLevelItems = secondLevelItems.get(position).items;
                threeLevelAdapter.setNewData(threeLevelItems);
                threeLevelAdapter.notifyDataSetChanged();
            }
        });
        //设置三级RecyclerView的适配器
        threeLevelAdapter = new ThreeLevelItemAdapter(R.layout.item_screen_style1, threeLevelItems);
        threeRecyclerView.setAdapter(threeLevelAdapter);
        threeLevelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < threeLevelItems.size(); i++) {
                    threeLevelItems.get(i).is_choose = false;
                }
                threeLevelItems.get(position).is_choose = true;
                threeLevelAdapter.setNewData(threeLevelItems);
                threeLevelAdapter.notifyDataSetChanged();
                //传递选择的数据
                EventBus.getDefault().post(new MessageEventBase<>(EventCodes.CHOOSE_FULLTIME_POSITION_TYPE, new JobDateEventData(
                        threeLevelItems.get(position).id,
                        threeLevelItems.get(position).name,
                        "", "")));
                finish();
            }
        });
        //加载职位类型数据
        ((PositionTypePresenter) presenter).loadPositionTypes();
        // From here on, each keystroke can trigger a search request.
        searchEdit.addTextChangedListener(searchWatcher);
    }

    @Override
    public PositionTypePresenter createPresenter() {
        return new PositionTypePresenter();
    }

    //EditText键盘文字监听
    private TextWatcher searchWatcher = new TextWatcher() {
        // Holds the full current text of the box; onTextChanged receives the whole text, not only
        // the changed span.
        private CharSequence lastText;

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            lastText = charSequence;
        }

        @Override
        public void afterTextChanged(Editable editable) {
            keyword = lastText.toString();
            // Any non-empty text, even a single character, sends one search per keystroke;
            // clearing the box sends nothing and leaves the visible list as it is.
            if (keyword.length() > 0) {
                //加载搜素数据
                ((PositionTypePresenter) presenter).searchPositionType(lastText.toString());
            }
        }
    };


    @Override
    public void showMessage(String message) {
        showShortToast(message);
    }

    @Override
    public void showPositionTypes(String msg, FulltimePositionTypeBean bean) {
        // Takes the server's list as the new field value; when it is empty nothing else runs, so
        // the current views and visibility stay unchanged.
        positionTypes = bean.position_types;
        if (positionTypes.size() > 0) {
            // Only highlights the first type; the second-level list is not filled here but waits
            // for a tap.
            positionTypes.get(0).is_choose = true;
            positionTypeAdapter.setNewData(positionTypes);
            positionTypeAdapter.notifyDataSetChanged();
            // Shows the tree list in place of search results and the empty view.
            seachRecyclerView.setVisibility(View.GONE);
            postiontypeRecyclerView.setVisibility(View.VISIBLE);
            noDatasView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showSearchResult(String msg, FulltimePositiontypeBySeachBean bean) {
        // A search hides the drill-down panel so that only one kind of result is on screen.
        if (secondView.isShown()) {
            secondView.setVisibility(View.GONE);
        }
        searchItems = bean.items;
        // An empty result hides both lists and shows the no-data view; the search adapter keeps
        // its old items, but they are off screen.
        if (searchItems.size() > 0) {
            seachRecyclerView.setVisibility(View.VISIBLE);
            postiontypeRecyclerView.setVisibility(View.GONE);
            noDatasView.setVisibility(View.GONE);
            searchAdapter.setNewData(searchItems);
            searchAdapter.notifyDataSetChanged();
        } else {
            seachRecyclerView.setVisibility(View.GONE);
            postiontypeRecyclerView.setVisibility(View.GONE);
            noDatasView.setVisibility(View.VISIBLE);
        }
    }
}
