package com.tordavel.qingniansupin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** What a user taps beyond plain views: main tabs, list rows, the latest dialog or popup, the pay password pad. */
public final class Taps {

    private Taps() {
    }

    /** A tab of FragmentMainActivity's bottom menu (0, 1, 2). */
    public static Activity tab(AppDriver app, int index) {
        ((ViewGroup) app.current().findViewById(R.id.menu_container)).getChildAt(index).performClick();
        return app.settle();
    }

    /** The shown view with this id (screens with tabs hold hidden views under the same id). */
    public static Activity click(AppDriver app, int id) {
        List<View> found = new ArrayList<>();
        collect(app.current().getWindow().getDecorView(), id, found);
        for (View view : found) {
            if (view.isShown()) {
                view.performClick();
                return app.settle();
            }
        }
        throw new AssertionError("no shown view " + id);
    }

    /** The view of row position of the shown list with this id inside root (a window, a popup or another row), laid out. */
    public static View rowView(View root, int listId, int position) {
        RecyclerView list = shownList(root, listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps row position of the shown list with this id. */
    public static Activity row(AppDriver app, int listId, int position) {
        rowView(app.current().getWindow().getDecorView(), listId, position).performClick();
        return app.settle();
    }

    /** A child view (by id) of a list row, as a row's own buttons are tapped. */
    public static Activity rowChild(AppDriver app, int listId, int position, int childId) {
        rowView(app.current().getWindow().getDecorView(), listId, position).findViewById(childId).performClick();
        return app.settle();
    }

    private static RecyclerView shownList(View root, int id) {
        List<View> found = new ArrayList<>();
        collect(root, id, found);
        for (View view : found) {
            if (view.isShown()) return (RecyclerView) view;
        }
        if (found.isEmpty()) throw new AssertionError("no list " + id);
        return (RecyclerView) found.get(0);
    }

    private static void collect(View view, int id, List<View> out) {
        if (view.getId() == id) out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), id, out);
        }
    }

    /** A view of the latest dialog shown. */
    public static Activity inDialog(AppDriver app, int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(id).performClick();
        return app.settle();
    }

    public static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** A view of the latest popup window shown. */
    public static Activity inPopup(AppDriver app, int id) {
        popup().findViewById(id).performClick();
        return app.settle();
    }

    /** Types the digits on the pay password pad of the latest popup. */
    public static Activity payPassword(AppDriver app, String digits) {
        View pad = popup().findViewById(R.id.pwd_view);
        for (char digit : digits.toCharArray()) {
            key(pad, String.valueOf(digit)).performClick();
        }
        return app.settle();
    }

    private static View key(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.hasOnClickListeners()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = key(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The texts of the latest dialog (its title, message and buttons). */
    public static List<String> dialogTexts() {
        List<String> out = new ArrayList<>();
        texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), out);
        return out;
    }

    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        texts(view, out);
        return out;
    }

    private static void texts(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
