// Stand-in for Android-PickerView's wheel library (com.contrarywind:wheelview 4.x). The real view
// draws a 3D wheel; this one lists every item of its adapter as a row of text in a scrolling
// column, marks the current item, and makes an item current when the user taps it.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends ScrollView {
    private static final int TEXT_COLOR_CENTER = 0xFF2A2A2A;
    private static final int TEXT_COLOR_OUT = 0xFFA8A8A8;
    private static final float TEXT_SIZE_SP = 18;

    private final LinearLayout itemsLayout;
    private WheelAdapter adapter;
    private int selectedItem;
    private OnItemSelectedListener onItemSelectedListener;
    private String label;
    private boolean isCenterLabel = true;
    private float lineSpacingMultiplier = 1.6F;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemsLayout = new LinearLayout(context);
        itemsLayout.setOrientation(LinearLayout.VERTICAL);
        addView(itemsLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public final void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        rebuild();
    }

    public final WheelAdapter getAdapter() {
        return adapter;
    }

    public final void setCurrentItem(int currentItem) {
        this.selectedItem = currentItem;
        // Only the rows are restyled; the real wheel draws the current item at its centre, but
        // this stub does not scroll the column to it.
        refresh();
    }

    /** The current item, kept within the adapter's items; 0 when there are none. */
    public final int getCurrentItem() {
        if (adapter == null) {
            return 0;
        }
        return Math.max(0, Math.min(selectedItem, adapter.getItemsCount() - 1));
    }

    public final void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public void setLabel(String label) {
        this.label = label;
        refresh();
    }

    public void isCenterLabel(boolean isCenterLabel) {
        this.isCenterLabel = isCenterLabel;
        refresh();
    }

    /** Item height as a multiple of the text height, kept between 1.0 and 4.0 as the real view does. */
    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        if (lineSpacingMultiplier != 0) {
            this.lineSpacingMultiplier = Math.max(1.0F, Math.min(4.0F, lineSpacingMultiplier));
            rebuild();
        }
    }

    private void rebuild() {
        itemsLayout.removeAllViews();
        int count = adapter == null ? 0 : adapter.getItemsCount();
        float textPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_SP,
                getResources().getDisplayMetrics());
        int padding = (int) (textPx * (lineSpacingMultiplier - 1) / 2);
        for (int i = 0; i < count; i++) {
            final int index = i;
            TextView item = new TextView(getContext());
            item.setGravity(Gravity.CENTER);
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_SP);
            item.setPadding(0, padding, 0, padding);
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setCurrentItem(index);
                    // The listener is called at once inside the tap, whereas the real wheel posts
                    // it with a short delay once its scroll settles on the item.
                    if (onItemSelectedListener != null) {
                        onItemSelectedListener.onItemSelected(getCurrentItem());
                    }
                }
            });
            itemsLayout.addView(item, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        refresh();
    }

    private void refresh() {
        int current = getCurrentItem();
        for (int i = 0; i < itemsLayout.getChildCount(); i++) {
            TextView item = (TextView) itemsLayout.getChildAt(i);
            boolean selected = i == current;
            String text = getContentText(adapter.getItem(i));
            // The real view draws one centred label beside the middle row; here the label is
            // appended to the current item's text, or to every item's when isCenterLabel is false.
            if (label != null && (selected || !isCenterLabel)) {
                text = text + label;
            }
            item.setText(text);
            item.setSelected(selected);
            item.setTextColor(selected ? TEXT_COLOR_CENTER : TEXT_COLOR_OUT);
            item.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
    }

    private String getContentText(Object item) {
        if (item == null) {
            return "";
        } else if (item instanceof IPickerViewData) {
            String text = ((IPickerViewData) item).getPickerViewText();
            return text == null ? "" : text;
        } else if (item instanceof Integer) {
            int number = (Integer) item;
            return number >= 0 && number < 10 ? "0" + number : String.valueOf(number);
        }
        return item.toString();
    }
}
