/*
 * Shows welfare tags in a three-column grid. Tapping a tag toggles its selection, and tapping the
 * trailing add entry opens a dialog to create a new tag. initViews sets up the grid and asks the
 * ReleaseParttimeJobPresenter for the tags, which arrive in showWelfares with the add entry
 * appended. A created tag triggers showCreateSuccess, which requests the list again. The right
 * button joins the chosen ids and names with commas, posts them on EventBus under WELFARE_SELECTED
 * and closes the screen.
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
import com.tordavel.qingniansupin.bean.WelfareBean;
import com.tordavel.qingniansupin.eventbus.JobDateEventData;
import com.tordavel.qingniansupin.eventbus.MessageEventBase;
import com.tordavel.qingniansupin.ui.adapter.WelfareAdapter;
import com.tordavel.qingniansupin.ui.base.BaseActivity;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.utils.EventCodes;
import com.tordavel.qingniansupin.utils.StringUtils;
import com.tordavel.qingniansupin.view.GridSpacingItemDecoration;
import com.tordavel.qingniansupin.view.InputDialog;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class WelfareActivity  extends BaseActivity implements ReleaseParttimeJobView {

    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.right_btn)
    TextView rightBtn;
    @BindView(R.id.ability_recyclerView)
    RecyclerView abilityRecyclerView;
    /**
     * Shared with welfareAdapter and replaced wholesale by showWelfares; once loaded, its last
     * element is the add placeholder.
     */
    private List<WelfareBean.welfareEntity> welfareList;
    private WelfareAdapter welfareAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_job_ability;
    }

    @Override
    public BasePresenter createPresenter() {
        // The casts to ReleaseParttimeJobPresenter elsewhere in this class rely on createPresenter
        // returning that type.
        return newPresenter();
    }

    public ReleaseParttimeJobPresenter newPresenter() {
        return new ReleaseParttimeJobPresenter();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleTxt.setText("其他福利");
        rightBtn.setText("完成");
        rightBtn.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initViews() {
        // The list starts empty, so until the first response the grid shows nothing and the right
        // button finds nothing to send.
        welfareList = new ArrayList<>();
        abilityRecyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        welfareAdapter = new WelfareAdapter(R.layout.item_company_release_job_ability, welfareList);
        abilityRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3, 30, false));
        abilityRecyclerView.setAdapter(welfareAdapter);
        welfareAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // the last entry opens a dialog for adding a new tag, the others toggle selection
                if(welfareList.get(position).is_last){
                    final InputDialog dialog = new InputDialog(activity);
                    dialog.setTitle("添加福利标签");
                    dialog.setConfirmText("确认添加");
                    dialog.setConfirmListener(new InputDialog.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // An empty input keeps the dialog open and shows a toast. A non-empty
                            // one is sent to createWelfare, and the dialog closes before the
                            // server answers.
                            if (StringUtils.isEmpty(dialog.getInputText())) {
                                showShortToast("福利标签不能为空");
                            } else {
                                ((ReleaseParttimeJobPresenter) presenter).createWelfare(dialog.getInputText());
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
                } else {
                    // Only the is_choose flag of the tapped entry changes, and nothing is sent to
                    // the server.
                    if(welfareList.get(position).is_choose){
                        welfareList.get(position).is_choose = false;
                    } else {
                        welfareList.get(position).is_choose = true;
                    }
                }


                // Runs after both branches; for the add entry the list is unchanged at this point,
                // so the redraw only matters after a toggle.
                welfareAdapter.setNewData(welfareList);
                welfareAdapter.notifyDataSetChanged();
            }
        });
        ((ReleaseParttimeJobPresenter) presenter).searchWelfare();
    }

    @Override
    public void showWelfares(String info, WelfareBean data) {
        // The incoming list replaces the current one, so selections toggled on the old entries are
        // not carried over to it.
        welfareList = data.welfare;
        WelfareBean welfareBean = new WelfareBean();
        // trailing placeholder entry that acts as the "add tag" button
        if (welfareList.size() > 0) {
            // Both branches add at the end, since index 0 is the end of an empty list; with four
            // tags the placeholder lands at index 4. welfareEntity is an inner class, which is why
            // it is created through a WelfareBean instance.
            welfareList.add(welfareList.size(), welfareBean.new welfareEntity("0", "", false, true));
        } else {
            welfareList.add(0, welfareBean.new welfareEntity("0", "", false, true));
        }
        welfareAdapter.setNewData(welfareList);
        welfareAdapter.notifyDataSetChanged();
    }

    /**
     * Instead of inserting the new tag locally, the whole list is fetched again and rebuilt by
     * showWelfares.
     */
    @Override
    public void showCreateSuccess(String info) {
        ((ReleaseParttimeJobPresenter) presenter).searchWelfare();
    }

    @Override
    public void showError(String status, String msg) {
        showShortToast(msg);
    }

    /**
     * Example: chosen entries with ids 3 and 7 and names A and B give 3,7 and A,B once the
     * trailing comma is cut off. Before the list has loaded its size is 0, the loop bound is -1
     * and nothing is sent.
     */
    @OnClick(R.id.right_btn)
    public void onViewClicked() {
        String welfareIds = "";
        String welfareNames = "";
        // skip the trailing "add tag" placeholder
        for(int i = 0 ;i< welfareList.size() -1;i++){
            if(welfareList.get(i).is_choose){
                welfareIds = welfareIds + welfareList.get(i).id + ",";
                welfareNames = welfareNames + welfareList.get(i).name + ",";
            }
        }
        if(welfareIds.length()>0){
            welfareIds = welfareIds.substring(0,welfareIds.length() -1);
            welfareNames = welfareNames.substring(0,welfareNames.length() -1);
            // The last two JobDateEventData arguments are left empty for this event.
            EventBus.getDefault().post(new MessageEventBase(EventCodes.WELFARE_SELECTED, new JobDateEventData(welfareIds,welfareNames, "","")));
            finish();
        } else {
            // With nothing chosen, the screen closes without posting any event.
            finish();
        }
    }
}
