/*
 * Lists the user's education entries and opens EducationManagementEditActivity to edit one of them
 * or to add a new one. Data comes from EducationListPresenter: onResume calls loadEducationList,
 * and the presenter answers through showEducationList (or showMessage), which hands the items to
 * the adapter. Tapping a row starts the edit activity in "edit" mode. The add icon opens a bottom
 * popup whose two choices start it in "add" mode with different is_biye values. The items list is
 * shared between the adapter and the row click listener, which reads it by position.
 */
package com.tordavel.qingniansupin.ui.student.education;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.EducationManagementListBean;
import com.tordavel.qingniansupin.ui.adapter.EducationAdapter;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class EducationManagementListActivity extends BaseActivity implements EducationListView{

    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.right_btn)
    TextView rightBtn;
    @BindView(R.id.list_recyclerView)
    RecyclerView listRecyclerView;
    @BindView(R.id.add_view)
    ImageView addView;
    @BindView(R.id.root_view)
    RelativeLayout root_view;
    /**
     * Replaced on each non-empty load; the row click listener indexes it with the adapter
     * position, so it must be the same list the adapter shows.
     */
    private List<EducationManagementListBean.itemsEntity> items;
    /**
     * Set by showPop and reset to null after each dismiss triggered by one of its buttons.
     */
    private PopupWindow popupWindow;
    private EducationAdapter adapter;

    /**
     * Delegates to createListPresenter, so the presenter is an EducationListPresenter; the cast in
     * onResume relies on this.
     */
    @Override
    public BasePresenter createPresenter() {
        return createListPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_education_management_list;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleTxt.setText("完善学历");
    }

    @Override
    protected void initViews() {
        items=new ArrayList<>();
        // The adapter starts out with the same empty list instance that items points to.
        adapter=new EducationAdapter(R.layout.item_education_management_list,items);
        listRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        listRecyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // The is_graduation value decides is_biye: "1" passes "1" and any other value
                // passes "0". For example, tapping position 2 of a 3-item list whose entry has
                // is_graduation "0" sends is_biye "0", type "edit", that entry's id and size 3.
                // is_graduation must be non-null here.
                if (items.get(i).is_graduation.equals("1")){
                    startActivity(new Intent(activity,EducationManagementEditActivity.class).putExtra("is_biye","1").putExtra("type","edit").putExtra("id",items.get(i).id).putExtra("size",items.size()));
                }else {
                    startActivity(new Intent(activity,EducationManagementEditActivity.class).putExtra("is_biye","0").putExtra("type","edit").putExtra("id",items.get(i).id).putExtra("size",items.size()));
                }

            }
        });
    }


    @OnClick({R.id.right_btn, R.id.add_view})
    public void onViewClicked(View view) {
        // add_view opens the add popup anchored to root_view; right_btn is matched but does
        // nothing.
        switch (view.getId()) {
            case R.id.right_btn:
                break;
            case R.id.add_view:
                showPop(root_view);
                break;
        }
    }

    /**
     * Refetches the list each time the screen comes back to the front, including after the edit
     * activity closes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        ((EducationListPresenter) presenter).loadEducationList();
    }

    public EducationListPresenter createListPresenter() {
        return new EducationListPresenter();
    }

    @Override
    public void showMessage(String messege) {
        showShortToast(messege);
    }

    /**
     * Only a non-empty result replaces the list; an empty result leaves the previously shown items
     * on screen. The code argument is not used here.
     */
    @Override
    public void showEducationList(String code, EducationManagementListBean educationManagementListBean) {
        if (educationManagementListBean.items.size()>0){
            // items is reassigned before setNewData so that the click listener and the adapter
            // read the same new list.
            items=educationManagementListBean.items;
            adapter.setNewData(items);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds a full-screen, focusable popup from add_education_layout and shows it at the bottom
     * of v; each of its three buttons dismisses it.
     */
    public void showPop(View v) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.add_education_layout, null);
        LinearLayout add_view1 = (LinearLayout) view.findViewById(R.id.add_view1);
        LinearLayout add_view2 = (LinearLayout) view.findViewById(R.id.add_view2);
        TextView cancel_btn = (TextView) view.findViewById(R.id.cancel_btn);

        // The final true makes the popup focusable, so it takes key events such as Back while it
        // is shown.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // 如果不设置PopupWindow的背景，无论是点击外部区域还是Back键都无法dismiss弹框
        popupWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.tmcolord7)));
        // 设置好参数之后再show
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                popupWindow = null;
            }
        });

        add_view1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The add flows send only is_biye and type "add"; unlike edit mode, no id or size
                // extra is passed.
                startActivity(new Intent(activity,EducationManagementEditActivity.class).putExtra("is_biye","1").putExtra("type","add"));
                popupWindow.dismiss();
                popupWindow = null;
            }
        });

        add_view2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(activity,EducationManagementEditActivity.class).putExtra("is_biye","0").putExtra("type","add"));
                popupWindow.dismiss();
                popupWindow = null;
            }
        });
    }
}
