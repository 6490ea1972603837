/*
 * Shows the banks returned by the server with name and icon, and returns the one tapped to
 * BankAddActivity. Tapping an item posts an EventBus MessageEventBase with BANK_CHOSEN and the
 * Banks object, then finishes. BankAddActivity's MAIN-thread subscriber reads that object's id,
 * name and icon. The list starts empty and is filled by the single loadBanks call.
 */
package com.tordavel.qingniansupin.ui.account.paymentid;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.BanksAccountBean;
import com.tordavel.qingniansupin.bean.BaseResponse;
import com.tordavel.qingniansupin.eventbus.MessageEventBase;
import com.tordavel.qingniansupin.net.LoadingCallback;
import com.tordavel.qingniansupin.ui.base.BaseOtherActivity;
import com.tordavel.qingniansupin.utils.EventCodes;
import com.tordavel.qingniansupin.utils.LogUtils;
import com.tordavel.qingniansupin.utils.ResponseUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:选择开户行Activity
 */
public class ChooseBanksActivity extends BaseOtherActivity {


    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private List<BanksAccountBean.Banks> bankList;
    /**
     * Shares its data list with bankList, both when created and after each load.
     */
    public BankChooseAdapter adapter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_choosebank;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleTxt.setText("选择开户行");
        // Only the layout manager is set here; the adapter and the load happen in initViews.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initViews() {

        bankList = new ArrayList<>();
        adapter = new BankChooseAdapter(R.layout.item_choosebanks, bankList);
        recyclerView.setAdapter(adapter);
        loadBanks();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LogUtils.d(" datas.get(position)", bankList.get(position));
                // position indexes bankList, which is the same list the adapter displays, so the
                // posted object matches the tapped row.
                EventBus.getDefault().post(new MessageEventBase<>(EventCodes.BANK_CHOSEN, bankList.get(position)));
                // Finishing right after posting returns to the screen that opened this one.
                finish();
            }
        });
    }

    /**
     * 加载银行列表
     *
     */
    public void loadBanks() {
        PostRequest request = OkGo.<BaseResponse<BanksAccountBean>>post("https://api.app.example/core/common/request-data-by-bank");
        request.tag(this);
        request.execute(new LoadingCallback<BaseResponse<BanksAccountBean>>(activity) {

            @Override
            public void onSuccess(Response<BaseResponse<BanksAccountBean>> response) {
                if (ResponseUtils.isSuccess(response.body().status)) {
                    BanksAccountBean data = response.body().data;
                    // The field is replaced with the server's list, and that same list is given to
                    // the adapter, keeping click positions and rows aligned. A non-success status
                    // leaves the list unchanged.
                    bankList = data.banks;
                    adapter.setNewData(bankList);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    public class BankChooseAdapter extends BaseQuickAdapter<BanksAccountBean.Banks, BaseViewHolder> {

        public BankChooseAdapter(int layoutResId, List data) {
            super(layoutResId, data);
        }

        /**
         * Each row shows the bank name and loads icon_url into bank_img with Glide.
         */
        @Override
        protected void convert(BaseViewHolder helper, BanksAccountBean.Banks banks) {
            helper.setText(R.id.bank_name, banks.name);
            Glide.with(mContext).load(banks.icon_url).into((ImageView) helper.getView(R.id.bank_img));
        }
    }
}
