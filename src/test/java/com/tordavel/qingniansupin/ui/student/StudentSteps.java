package com.tordavel.qingniansupin.ui.student;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tordavel.qingniansupin.AppDriver;
import com.tordavel.qingniansupin.R;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/** Steps that the student screens' tests share: dialogs, pickers, popups, lists, tabs and picked pictures. */
public final class StudentSteps {

    private StudentSteps() {
    }

    /** Clicks a view of the newest dialog (confirm dialogs, pickers) and follows the app. */
    public static Activity dialogClick(AppDriver app, int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) throw new AssertionError("no dialog showing");
        dialog.findViewById(id).performClick();
        return app.settle();
    }

    /** The texts of the newest dialog while it shows; empty when none shows. */
    public static java.util.List<String> dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        java.util.List<String> texts = new java.util.ArrayList<>();
        if (dialog != null && dialog.isShowing()) collect(dialog.getWindow().getDecorView(), texts);
        return texts;
    }

    /** In the newest picker, taps the wheel items with these texts in turn, then its finish button. */
    public static Activity pick(AppDriver app, String... items) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) throw new AssertionError("no picker showing");
        View root = dialog.getWindow().getDecorView();
        for (String item : items) {
            View view = find(root, item);
            if (view == null) throw new AssertionError("no item " + item + " in the picker");
            view.performClick();
        }
        return dialogClick(app, R.id.finish_btn);
    }

    /** Clicks a view of the newest popup window and follows the app. */
    public static Activity popupClick(AppDriver app, int id) {
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id).performClick();
        return app.settle();
    }

    /** Clicks the row at position of a list on the current screen and follows the app. */
    public static Activity rowClick(AppDriver app, int listId, int position) {
        RecyclerView list = app.current().findViewById(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        return app.settle();
    }

    /** Types into a field of the current screen and follows the app (for searches typing starts). */
    public static Activity typeAndSettle(AppDriver app, int id, String text) {
        app.type(id, text);
        return app.settle();
    }

    /** Opens the main screen's tab at index (2 is "me"). */
    public static Activity tab(AppDriver app, int index) {
        ((ViewGroup) app.current().findViewById(R.id.menu_container)).getChildAt(index).performClick();
        return app.settle();
    }

    /** Makes image files in a temp folder and names them as what the gallery stand-in picks. */
    public static File[] pictures(String... names) throws IOException {
        File dir = Files.createTempDirectory("pictures").toFile();
        File[] files = new File[names.length];
        StringBuilder property = new StringBuilder();
        for (int i = 0; i < names.length; i++) {
            files[i] = new File(dir, names[i]);
            Files.write(files[i].toPath(), ("picture " + names[i]).getBytes());
            property.append(i == 0 ? "" : ",").append(files[i].getPath());
        }
        System.setProperty("picture.files", property.toString());
        return files;
    }

    /**
     * On the complete-info screen: name, sex, region, education, school and major found by search,
     * entrance and graduation months, as a student still in school; then submits.
     */
    /** Opens a search screen from a form field, searches, picks a row, confirms and returns to the form. */
    public static Activity chooseBySearch(AppDriver app, int field, String text, int listId, int position) {
        app.click(field);
        typeAndSettle(app, R.id.search_edit, text);
        rowClick(app, listId, position);
        app.click(R.id.right_btn);
        return app.back();
    }

    public static Activity fillInSchoolForm(AppDriver app, String name) {
        app.type(R.id.name_edit, name);
        app.click(R.id.sex_woman_view);
        app.click(R.id.region_txt);
        pick(app, "河南省", "郑州市");
        app.click(R.id.graduate_education_txt);
        pick(app, "本科", "四年制");
        chooseBySearch(app, R.id.graduate_school_txt, "郑州", R.id.school_listview, 1);
        chooseBySearch(app, R.id.graduate_major_txt, "软件", R.id.major_listview, 0);
        app.click(R.id.graduate_starttime_txt);
        pick(app, "2023", "09");
        app.click(R.id.graduate_endtime_txt);
        pick(app, "2027", "06");
        return app.click(R.id.submit_btn);
    }

    private static void collect(View view, java.util.List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    /** The visible text view showing exactly this text under root, or null. */
    private static View find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
