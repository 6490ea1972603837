/*
 * Builds a full-screen PopupWindow over a translucent backdrop that slides in from the bottom and
 * lists accounts in a RecyclerView fed by BankAdapter. The constructor inflates the layout and
 * wires the close button and row taps. setBanks swaps the data. Listeners are read when a tap
 * happens, so they can be attached before or after show.
 */
package com.tordavel.qingniansupin.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.BanksAccountBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom popup listing the user's withdrawal accounts, with a row for adding one. Tapping an
 * account reports its position in the list given to setBanks(); the caller closes the popup.
 */
public class BankChooserPopup {

    private View contentView;
    private TextView titleText;
    private ImageView closeBtn;
    private LinearLayout addAccountBtn;
    private RecyclerView bankRecyclerView;
    private BankAdapter adapter;
    /**
     * Starts as an empty list so the adapter has data before setBanks is called; setBanks replaces
     * this reference.
     */
    private List<BanksAccountBean.Banks> banks = new ArrayList<>();
    private BankSelectListener bankSelectListener;
    public PopupWindow popupWindow;

    public BankChooserPopup(Context context) {
        // The layout is inflated with a null root, so its root layout params are ignored and the
        // popup's own size decides the extent.
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_bank_chooser, null);
        titleText = (TextView) contentView.findViewById(R.id.title_txt);
        closeBtn = (ImageView) contentView.findViewById(R.id.close_btn);
        addAccountBtn = (LinearLayout) contentView.findViewById(R.id.add_account_btn);
        bankRecyclerView = (RecyclerView) contentView.findViewById(R.id.bank_recycler_view);
        // A RecyclerView cannot lay out rows without a layout manager; LinearLayoutManager gives a
        // vertical list by default.
        bankRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new BankAdapter(R.layout.item_bank_chooser, banks);
        bankRecyclerView.setAdapter(adapter);

        // MATCH_PARENT in both directions covers the screen, and the last argument makes the
        // window focusable so it receives back presses.
        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // On older Android versions a background drawable is required for outside taps to close
        // the popup; #66000000 is black at about 40% alpha.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#66000000")));
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);

        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // bankSelectListener is read when the tap happens, so while it is null a tap does nothing
        // and the popup stays open.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (bankSelectListener != null) {
                    bankSelectListener.onBankSelected(position);
                }
            }
        });
    }

    public void setTitle(String title) {
        titleText.setText(title);
    }

    public void setBanks(List<BanksAccountBean.Banks> banks) {
        this.banks = banks;
        // The adapter and this.banks now refer to the same list object.
        adapter.setNewData(this.banks);
        adapter.notifyDataSetChanged();
    }

    /**
     * The add-account row only runs this listener; it does not close the popup.
     */
    public void setAddAccountClickListener(View.OnClickListener onClickListener) {
        addAccountBtn.setOnClickListener(onClickListener);
    }

    /**
     * Another name for setAddAccountClickListener.
     */
    public void setOnAddAccountListener(View.OnClickListener onClickListener) {
        setAddAccountClickListener(onClickListener);
    }

    public void setBankSelectListener(BankSelectListener bankSelectListener) {
        this.bankSelectListener = bankSelectListener;
    }

    /**
     * Another name for setBankSelectListener.
     */
    public void setOnBankSelectListener(BankSelectListener bankSelectListener) {
        setBankSelectListener(bankSelectListener);
    }

    public void dismiss() {
        // Dismissing keeps the views and data, so the same instance can be shown again.
        popupWindow.dismiss();
    }

    public void show(View parent) {
        // parent only supplies the window token, so any view attached to the current screen works.
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Receives the position of the tapped row.
     */
    public interface BankSelectListener {
        void onBankSelected(int position);
    }

    /**
     * A non-static inner class bound to one row layout; each row shows the account name, remark
     * and icon.
     */
    public class BankAdapter extends BaseQuickAdapter<BanksAccountBean.Banks, BaseViewHolder> {
        public BankAdapter(int layoutResId, List data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, BanksAccountBean.Banks item) {
            helper.setText(R.id.name_txt, item.name);
            helper.setText(R.id.remark_txt, item.remark);
            // Glide loads asynchronously and clears an earlier request on a reused ImageView, so
            // recycled rows do not keep a previous row's icon.
            Glide.with(mContext).load(item.icon_url).into((ImageView) helper.getView(R.id.icon_img));
        }
    }
}
