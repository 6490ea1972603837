/*
 * Month-and-year picker shown as a full-screen bottom popup: a four-column grid of the twelve
 * months with one marked as chosen, plus back and next buttons that step the year. Selection state
 * lives in dateList, which the adapter draws and the item-click handler rewrites; the year is kept
 * in a field and echoed to yearText. The caller registers a confirm listener and reads getYear and
 * getSelectedMonth inside it; the popup does not close on confirm by itself.
 */
package com.tordavel.qingniansupin.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.WalletChooseDateBean;

import java.util.ArrayList;
import java.util.List;

public class WalletChooseDatePopup {

    /**
     * Starts at the year passed in and changes by one on each back or next tap, with no bound in
     * either direction.
     */
    private int year;
    private List<WalletChooseDateBean> dateList = new ArrayList<>();
    private LinearLayout confirmBtn, backBtn, nextBtn;
    private LinearLayout cancelBtn;
    private TextView yearText;


    private View contentView;
    public PopupWindow popupWindow;

    public WalletChooseDatePopup(Context context, int current_year, int current_month) {
        year = current_year;
        // Builds one bean per month, labelled with the number plus 月 and carrying the number 1 to
        // 12. Only the entry equal to current_month is marked chosen, so current_month 3 marks
        // index 2, and a value outside 1 to 12 leaves no month chosen.
        for (int i = 1; i <= 12; i++) {
            if (current_month == i) {
                dateList.add(new WalletChooseDateBean(i + "月", true, i));
            } else {
                dateList.add(new WalletChooseDateBean(i + "月", false, i));
            }
        }
        contentView = LayoutInflater.from(context).inflate(R.layout.pop_wallet_choosedate, null);
        yearText = (TextView) contentView.findViewById(R.id.year_txt);
        backBtn = (LinearLayout) contentView.findViewById(R.id.back_btn_view);
        cancelBtn = (LinearLayout) contentView.findViewById(R.id.cancel_btn);
        confirmBtn = (LinearLayout) contentView.findViewById(R.id.confirm_btn);
        nextBtn = (LinearLayout) contentView.findViewById(R.id.next_btn_view);
        yearText.setText(year + "");

        dateRecyclerView = (RecyclerView) contentView.findViewById(R.id.date_recycler_view);
        // Four columns lay the twelve months out as three rows.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
        dateRecyclerView.setLayoutManager(layoutManager);
        adapter = new DateAdapter(R.layout.item_wallet_choosedate, dateList);
        dateRecyclerView.setAdapter(adapter);

        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#66000000")));
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the year changes and the chosen month is kept, so the pair read on confirm
                // is the new year with the old month.
                year = year - 1;
                yearText.setText(year + "");
            }
        });
        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                year = year + 1;
                yearText.setText(year + "");
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears every flag before setting the tapped one, which keeps at most one month
                // chosen; the same list is then handed back to the adapter and redrawn in full.
                for (int i = 0; i < dateList.size(); i++) {
                    dateList.get(i).is_choose = false;
                }
                dateList.get(position).is_choose = true;
                WalletChooseDatePopup.this.adapter.setNewData(dateList);
                WalletChooseDatePopup.this.adapter.notifyDataSetChanged();
            }
        });
    }

    DateAdapter adapter;
    RecyclerView dateRecyclerView;

    public void setConfirmListener(View.OnClickListener confirmListener) {
        confirmBtn.setOnClickListener(confirmListener);
    }

    /**
     * Scans all twelve entries and returns the month number of the chosen one. With none chosen it
     * returns 0, as happens when the constructor got a month outside 1 to 12.
     */
    public int getSelectedMonth() {
        int selected_month = 0;
        for (int i = 0; i < dateList.size(); i++) {
            if (dateList.get(i).is_choose) {
                selected_month = dateList.get(i).month;
            }
        }
        return selected_month;
    }

    public int getYear() {
        return this.year;
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    public void show(View parent) {
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    public class DateAdapter extends BaseQuickAdapter<WalletChooseDateBean, BaseViewHolder> {
        public DateAdapter(int layoutResId, List data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, WalletChooseDateBean item) {
            helper.setText(R.id.name_txt, item.str);
            if (item.is_choose) {
                helper.setBackgroundColor(R.id.type_view, Color.parseColor("#DCF5FF"));
                helper.setTextColor(R.id.name_txt, ContextCompat.getColor(mContext, R.color.colorPrimary));
            } else {
                helper.setBackgroundColor(R.id.type_view, ContextCompat.getColor(mContext, R.color.white));
                helper.setTextColor(R.id.name_txt, ContextCompat.getColor(mContext, R.color.txt_color_black1));
            }
        }
    }
}
