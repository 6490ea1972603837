/*
 * Lists the user's bound bank cards and lets them add or unbind one. onResume reloads the list
 * from the server each time and toggles between the empty view and the list. Unbinding runs in
 * steps: tapping an item's right view stores its id in selectedBankId and shows an UnboundPopup.
 * Confirming that popup opens a password PopupWindow. Finishing the password input posts the
 * unbind request with that id and password, then reloads on success.
 */
package com.tordavel.qingniansupin.ui.account.paymentid;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.BanksAccountBean;
import com.tordavel.qingniansupin.bean.BaseResponse;
import com.tordavel.qingniansupin.bean.OtherResponse;
import com.tordavel.qingniansupin.net.LoadingCallback;
import com.tordavel.qingniansupin.ui.account.changepwd.ModifPayPwdActivity;
import com.tordavel.qingniansupin.ui.base.BaseOtherActivity;
import com.tordavel.qingniansupin.utils.ResponseUtils;
import com.tordavel.qingniansupin.view.PasswordView;
import com.tordavel.qingniansupin.view.UnboundPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:绑定银行卡列表Activity
 */
public class BankListActivity extends BaseOtherActivity {


    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.right_btn)
    TextView rightBtn;
    @BindView(R.id.no_bind_view)
    LinearLayout noBindView;
    @BindView(R.id.bank_recyclerView)
    RecyclerView bankRecyclerView;
    @BindView(R.id.has_data_view)
    LinearLayout hasDataView;
    @BindView(R.id.root_view)
    LinearLayout rootView;

    /**
     * Replaced by the server's list on each load and handed to the adapter, so it holds what the
     * list shows.
     */
    private List<BanksAccountBean.Banks> bankList;
    private BankCardAdapter adapter;
    private UnboundPopup payPwdHelper;
    private PopupWindow popupWindow;
    /**
     * Shared between the item click that sets it and the password popup that sends it. It starts
     * empty and keeps the id of the last tapped card.
     */
    private String selectedBankId="";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_banklist;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleTxt.setText("银行卡");
        rightBtn.setVisibility(View.VISIBLE);
        rightBtn.setText("添加");
        payPwdHelper = new UnboundPopup(activity);
        // Confirming the first prompt only swaps it for the password popup; no request is sent
        // until the password is fully entered.
        payPwdHelper.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payPwdHelper.dismiss();
                showPop(rootView);
            }
        });
        bankRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        bankList = new ArrayList<>();
        adapter = new BankCardAdapter(R.layout.item_banks, bankList);
        bankRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the list is current after BankAddActivity closes.
        loadBankList();
    }

    /**
     * Both the empty-state view and the title's add button open BankAddActivity.
     */
    @OnClick({R.id.no_bind_view, R.id.right_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.no_bind_view:
                startActivity(new Intent(activity, BankAddActivity.class));
                break;
            case R.id.right_btn:
                startActivity(new Intent(activity, BankAddActivity.class));
                break;
        }
    }

    /**
     * 加载银行卡列表
     *
     */
    public void loadBankList() {
        PostRequest request = OkGo.<BaseResponse<BanksAccountBean>>post("https://api.app.example/customer/wallet/search-by-bank");
        // The activity is the request tag, which OkGo can use to cancel pending calls by tag.
        request.tag(this);

        request.execute(new LoadingCallback<BaseResponse<BanksAccountBean>>(activity) {

            @Override
            public void onSuccess(Response<BaseResponse<BanksAccountBean>> response) {
                // A non-success status changes nothing on screen. An empty list shows the no-bind
                // view and hides the list. One or more cards do the reverse and refresh the
                // adapter.
                if (ResponseUtils.isSuccess(response.body().status)) {
                    BanksAccountBean data = response.body().data;
                    bankList = data.banks;
                    if (bankList.size() > 0) {
                        noBindView.setVisibility(View.GONE);
                        hasDataView.setVisibility(View.VISIBLE);
                        adapter.setNewData(bankList);
                        adapter.notifyDataSetChanged();

                    } else {
                        noBindView.setVisibility(View.VISIBLE);
                        hasDataView.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * 解绑银行卡
     *
     * @param bankId
     * @param payPwd
     */
    public void unbindBank(String bankId, String payPwd) {
        PostRequest request = OkGo.<OtherResponse>post("https://api.app.example/customer/wallet/unbound-by-bank");
        request.tag(this);
        // bid is selectedBankId and pay_pwd is the password typed in the popup.
        request.params("bid", bankId);
        request.params("pay_pwd", payPwd);
        request.execute(new LoadingCallback<OtherResponse>(activity) {

            @Override
            public void onSuccess(Response<OtherResponse> response) {
                // The server's info text is shown either way. Only success reloads the list, so
                // the removed card disappears.
                if (ResponseUtils.isSuccess(response.body().status)) {
                    showToast(response.body().info);
                    loadBankList();
                } else {
                    showToast(response.body().info);
                }
            }
        });
    }

    public void showPop(View parent) {

        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.paypassword_popview, null);
        final PasswordView passwordView = (PasswordView) view.findViewById(R.id.pwd_view);
        // -1 is MATCH_PARENT for both sizes, so the popup covers the screen. The last argument
        // makes it focusable so the password view can receive input.
        popupWindow = new PopupWindow(view, -1, -1, true);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.tmcolord7)));
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        passwordView.setTitle_txt("请输入提现密码确认身份");
        passwordView.setOnFinishInput(new PasswordView.OnFinishInputListener() {

            @Override
            public void onFinishInput() {
                // The request uses selectedBankId as set by the last item tap, then the popup
                // closes.
                unbindBank(selectedBankId, passwordView.getStrPassword());
                popupWindow.dismiss();
            }
        });
        passwordView.getCancelImageView().setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        // Forget-password opens ModifPayPwdActivity and closes the popup without sending a
        // request.
        passwordView.getForgetTextView().setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                startActivity(new Intent(activity, ModifPayPwdActivity.class));
                popupWindow.dismiss();
            }
        });

    }

    /**
     * Binds each card's name and remark and wires the item's right view to start the unbind flow
     * for that card.
     */
    public class BankCardAdapter extends BaseQuickAdapter<BanksAccountBean.Banks, BaseViewHolder> {

        public BankCardAdapter(int layoutResId, List data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final BanksAccountBean.Banks bank) {
            helper.setText(R.id.bank_name,bank.name);
            helper.setText(R.id.bank_no,bank.remark);
            helper.getView(R.id.right).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //点击解绑
                    selectedBankId = bank.id;
                    // The id is stored first so the password step that follows sends this card's
                    // id.
                    payPwdHelper.show(rootView);
                }
            });
        }
    }
}
