/*
 * Runs the first of three steps for choosing full-time job intentions. The user picks up to three
 * position types, either by drilling from a top-level list into second- and third-level lists or
 * by typing a search, and each pick appears in a two-column grid where it can be deleted. The
 * presenter loads the top-level list and answers searches through showPositionTypes and
 * showSearchResult, which switch which list is visible. The host activity supplies earlier picks
 * when its create flag is "1". On submit, the activity receives the picked ids joined by commas
 * and then moves to step two.
 */
package com.tordavel.qingniansupin.ui.student.job_intention;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.ChooseCompanyPublicDatasBean;
import com.tordavel.qingniansupin.bean.FulltimePositionTypeBean;
import com.tordavel.qingniansupin.bean.FulltimePositiontypeBySeachBean;
import com.tordavel.qingniansupin.bean.JobFulltimeIntentionSelectedBean;
import com.tordavel.qingniansupin.ui.adapter.ChooseCompanyAdapter;
import com.tordavel.qingniansupin.ui.adapter.FulltimePositionTypeAdapter;
import com.tordavel.qingniansupin.ui.adapter.FulltimePositionTypeBySearchAdapter;
import com.tordavel.qingniansupin.ui.adapter.SecondLevelItemAdapter;
import com.tordavel.qingniansupin.ui.adapter.ThreeLevelItemAdapter;
import com.tordavel.qingniansupin.ui.base.BaseFragment;
import com.tordavel.qingniansupin.ui.company.release_fulltimejob.PositionTypePresenter;
import com.tordavel.qingniansupin.ui.company.release_fulltimejob.PositionTypeView;
import com.tordavel.qingniansupin.view.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class FulltimeSteponeFragment extends BaseFragment implements PositionTypeView {
    @BindView(R.id.submit_btn)
    TextView submitBtn;
    @BindView(R.id.choose_recyclerView)
    RecyclerView chooseRecyclerView;
    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.postiontype_recyclerView)
    RecyclerView postiontypeRecyclerView;
    @BindView(R.id.seach_recyclerView)
    RecyclerView seachRecyclerView;
    @BindView(R.id.no_datas_view)
    LinearLayout noDatasView;
    @BindView(R.id.second_recyclerView)
    RecyclerView secondRecyclerView;
    @BindView(R.id.three_recyclerView)
    RecyclerView threeRecyclerView;
    @BindView(R.id.second_view)
    LinearLayout secondView;
    /**
     * Top-level types shown in the first list. showPositionTypes replaces this reference with the
     * presenter's list, and the click handler reads the field, so it indexes whichever list is
     * current.
     */
    private ArrayList<FulltimePositionTypeBean.position_typesEntity> positionTypes;
    /**
     * Current search results, swapped for each new response in showSearchResult.
     */
    private List<FulltimePositiontypeBySeachBean.itemsEntity> searchItems;
    /**
     * Children of the tapped top-level type, assigned by reference from that entry's items.
     */
    private ArrayList<FulltimePositionTypeBean.position_typesEntity.second_level_itemsEntity> secondLevelItems;
    private ArrayList<FulltimePositionTypeBean.position_typesEntity.second_level_itemsEntity.three_level_itemsEntity> threeLevelItems;
    private FulltimePositionTypeAdapter positionTypeAdapter;
    private FulltimePositionTypeBySearchAdapter searchAdapter;
    private SecondLevelItemAdapter secondLevelAdapter;
    private ThreeLevelItemAdapter threeLevelAdapter;
    /**
     * The user's picks, held to at most three by the click handlers and shared with chooseAdapter;
     * each change is followed by setNewData and a refresh.
     */
    private List<ChooseCompanyPublicDatasBean> selectedItems;
    private ChooseCompanyAdapter chooseAdapter;
    /**
     * Last text typed in the search field, written by the watcher.
     */
    private String searchText = "";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fulltime_intention_stepone;
    }

    @Override
    protected void initViews() {
        ((JobIntentionFoFulltimeActivity) getActivity()).setTitle("全职意向（1/3）");
        submitBtn.setText("选好了，我要进行下一步");
        // Lists start empty so each adapter holds a list before the presenter responds.
        searchItems = new ArrayList<>();
        positionTypes = new ArrayList<>();
        secondLevelItems = new ArrayList<>();
        threeLevelItems = new ArrayList<>();
        postiontypeRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        secondRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        threeRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        seachRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        positionTypeAdapter = new FulltimePositionTypeAdapter(R.layout.item_screen_style1, positionTypes);
        postiontypeRecyclerView.setAdapter(positionTypeAdapter);
        // Listeners below refer to adapters and to selectedItems, which are created further down;
        // this works because clicks can only arrive after initViews has finished.
        positionTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears every flag and then sets the tapped one, so at most one top-level type is
                // marked chosen at a time.
                for (int i = 0; i < positionTypes.size(); i++) {
                    positionTypes.get(i).is_choose = false;
                }
                if (!secondView.isShown()) {
                    secondView.setVisibility(View.VISIBLE);
                }
                positionTypes.get(position).is_choose = true;
                positionTypeAdapter.setNewData(positionTypes);
                positionTypeAdapter.notifyDataSetChanged();
                // Opens the tapped type's second level and preloads the third level of its first
                // child; for example, tapping type 2 shows its children and the items under child
                // 0.
                secondLevelItems = positionTypes.get(position).items;
                secondLevelAdapter.setNewData(secondLevelItems);
                secondLevelAdapter.notifyDataSetChanged();
                threeLevelItems = secondLevelItems.get(0).items;
                threeLevelAdapter.setNewData(threeLevelItems);
                threeLevelAdapter.notifyDataSetChanged();
            }
        });
        searchAdapter = new FulltimePositionTypeBySearchAdapter(R.layout.item_screen_style1, searchItems);
        seachRecyclerView.setAdapter(searchAdapter);
        searchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Applies the same single-choice marking to search results.
                for (int i = 0; i < searchItems.size(); i++) {
                    searchItems.get(i).is_choose = false;
                }
                searchItems.get(position).is_choose = true;
                searchAdapter.setNewData(searchItems);
                searchAdapter.notifyDataSetChanged();
                // Adds the result as a pick while fewer than three are held; with three already
                // picked, a toast appears and the list is left unchanged.
                if (selectedItems.size() < 3){
                    selectedItems.add(new ChooseCompanyPublicDatasBean(searchItems.get(position).id,"",searchItems.get(position).name));
                    chooseAdapter.setNewData(selectedItems);
                    chooseAdapter.notifyDataSetChanged();
                }
                else {
                    showShortToast("意向职位最多选择3个");
                }
            }
        });
        secondLevelAdapter = new SecondLevelItemAdapter(R.layout.item_screen_style1, secondLevelItems);
        secondRecyclerView.setAdapter(secondLevelAdapter);
        secondLevelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Swaps the third-level list for the tapped child's items and keeps the drill-down
                // panel open.
                threeLevelItems = secondLevelItems.get(position).items;
                threeLevelAdapter.setNewData(threeLevelItems);
                threeLevelAdapter.notifyDataSetChanged();
                if (!secondView.isShown()) {
                    secondView.setVisibility(View.VISIBLE);
                }
            }
        });
        threeLevelAdapter = new ThreeLevelItemAdapter(R.layout.item_screen_style1, threeLevelItems);
        threeRecyclerView.setAdapter(threeLevelAdapter);
        threeLevelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Closes the drill-down panel once a leaf is chosen, then adds that leaf as a pick
                // under the same three-item cap.
                if (secondView.isShown()) {
                    secondView.setVisibility(View.GONE);
                }
                if (selectedItems.size() < 3){
                    selectedItems.add(new ChooseCompanyPublicDatasBean(threeLevelItems.get(position).id,"",threeLevelItems.get(position).name));
                    chooseAdapter.setNewData(selectedItems);
                    chooseAdapter.notifyDataSetChanged();
                }
                else {
                    showShortToast("意向职位最多选择3个");
                }
            }
        });
        // Picks are laid out two per row, with spacing 15 between cells.
        chooseRecyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        // Created here, after the listeners that use it and before any prefill or click can touch
        // it.
        selectedItems = new ArrayList<>();
        chooseAdapter = new ChooseCompanyAdapter(R.layout.item_choose_company_publicdatas, selectedItems);
        chooseRecyclerView.addItemDecoration(new GridSpacingItemDecoration(2, 15, false));
        chooseRecyclerView.setAdapter(chooseAdapter);
        searchEdit.addTextChangedListener(searchWatcher);
        // A tap on a grid item's delete button removes the pick at that position.
        chooseAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.delete_btn:
                        selectedItems.remove(position);
                        chooseAdapter.setNewData(selectedItems);
                        chooseAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
        // When the activity's create flag is "1", earlier picks from its selected bean seed the
        // grid, so the user edits them instead of starting empty.
        if (((JobIntentionFoFulltimeActivity) getActivity()).getIsCreate().equals("1")){
            List<JobFulltimeIntentionSelectedBean.typeEntity> type = ((JobIntentionFoFulltimeActivity) getActivity()).getSelectedBean().type;
            for (int i = 0; i < type.size(); i++) {
                selectedItems.add(new ChooseCompanyPublicDatasBean(type.get(i).id,"",type.get(i).name));
            }
        }
        // The grid is refreshed even when nothing was prefilled; the type list request follows and
        // is answered through showPositionTypes.
        chooseAdapter.setNewData(selectedItems);
        chooseAdapter.notifyDataSetChanged();
        ((PositionTypePresenter) presenter).loadPositionTypes();
    }

    /**
     * Keeps the latest text from onTextChanged and, after each edit, asks the presenter to search
     * for it. Clearing the field sends no request and changes no list.
     */
    private TextWatcher searchWatcher = new TextWatcher() {
        private CharSequence text;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            text = s;
        }

        @Override
        public void afterTextChanged(Editable s) {
            searchText = text.toString();
            if (searchText.length() > 0){
                ((PositionTypePresenter) presenter).searchPositionType(text.toString());
            }
        }
    };

    @Override
    public PositionTypePresenter createPresenter() {
        return new PositionTypePresenter();
    }

    @Override
    public void showMessage(String msg) {
        showShortToast(msg);
    }

    @Override
    public void showPositionTypes(String msg, FulltimePositionTypeBean positionTypeBean) {
        // Replaces the field with the response list; an empty response leaves the views as they
        // were.
        positionTypes = positionTypeBean.position_types;
        if (positionTypes.size() > 0) {
            positionTypeAdapter.setNewData(positionTypes);
            positionTypeAdapter.notifyDataSetChanged();
            seachRecyclerView.setVisibility(View.GONE);
            postiontypeRecyclerView.setVisibility(View.VISIBLE);
            noDatasView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showSearchResult(String msg, FulltimePositiontypeBySeachBean positionTypeBySeachBean) {
        // A search hides the drill-down panel, then shows either the result list or the empty-data
        // view in place of the top-level list.
        if (secondView.isShown()) {
            secondView.setVisibility(View.GONE);
        }
        searchItems = positionTypeBySeachBean.items;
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

    @OnClick({R.id.submit_btn, R.id.second_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.submit_btn:
                // Refuses to continue with no picks, which also keeps the id string below
                // non-empty for the substring.
                if (selectedItems.size() == 0){
                    showShortToast("请至少选择一个意向职位");
                    return;
                }
                // Comma-separated list of the selected ids
                String id = "";
                // Each id gets a trailing comma and the last one is cut off; for example, ids 12
                // and 7 build "12,7," and pass "12,7".
                for (int i = 0; i < selectedItems.size(); i++) {
                    id = id + selectedItems.get(i).id + ",";
                }
                ((JobIntentionFoFulltimeActivity) getActivity()).setDistrict(id.substring(0,id.length()-1));
                ((JobIntentionFoFulltimeActivity) getActivity()).showStepTwo();
                break;
            // Tapping the panel itself hides it.
            case R.id.second_view:
                if (secondView.isShown()) {
                    secondView.setVisibility(View.GONE);
                }
                break;
        }
    }
}
