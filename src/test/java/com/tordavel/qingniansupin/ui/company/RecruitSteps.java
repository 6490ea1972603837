package com.tordavel.qingniansupin.ui.company;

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

import java.util.ArrayList;
import java.util.List;

import stubserver.Account;

/**
 * Steps the company's recruiting tests share (which run on a tall screen,
 * {@code @Config(qualifiers = "w360dp-h2400dp")}, so that lists below the recruitment tab's
 * buttons get room): seeded people, and taps on lists, dialogs and the pay password. */
public final class RecruitSteps {

    private static int next = 0;

    private RecruitSteps() {
    }

    /** A fresh mobile number, so each test seeds its own accounts in the shared server. */
    public static String mobile() {
        return String.format("1370%07d", ++next + (int) (System.nanoTime() % 1000) * 1000);
    }

    /** A certified company with this balance and pay password "123456". */
    public static Account company(String mobile, String balance) {
        Account company = AppDriver.server().seedAccount(mobile, "secret1", Account.COMPANY, true);
        company.setPayPassword("123456");
        company.balance = new java.math.BigDecimal(balance);
        return company;
    }

    /** A student with a complete profile (profile fields as the app sends them). */
    public static Account student(String realname, String gender, String... more) {
        Account student = AppDriver.server().seedAccount(mobile(), "secret1", Account.STUDENT, true);
        student.profile.put("realname", realname);
        student.profile.put("gender", gender);
        student.profile.put("school_id", "1");
        student.profile.put("education_id", "3");
        student.profile.put("grade", "2023");
        student.profile.put("graduation", "2027-06");
        student.profile.put("province_id", "410000");
        student.profile.put("city_id", "410100");
        for (int i = 0; i < more.length; i += 2) {
            student.profile.put(more[i], more[i + 1]);
        }
        return student;
    }

    /** The shown view with this id (fragments hidden behind others carry the same ids). */
    @SuppressWarnings("unchecked")
    public static <T extends View> T shown(Activity activity, int id) {
        List<View> found = new ArrayList<>();
        find(activity.getWindow().getDecorView(), id, found);
        if (found.isEmpty()) throw new AssertionError("no shown view " + id + " on " + activity.getClass().getSimpleName());
        return (T) found.get(0);
    }

    private static void find(View v, int id, List<View> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v.getId() == id) out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) find(((ViewGroup) v).getChildAt(i), id, out);
        }
    }

    /** The row view at this position of a shown list (tests run on a tall screen, so every row is laid out). */
    public static View row(Activity activity, int listId, int position) {
        RecyclerView list = shown(activity, listId);
        if (list.getChildCount() <= position) throw new AssertionError("no row " + position + " of " + list.getChildCount());
        return list.getChildAt(position);
    }

    /** Taps a row of a shown list (or a view of the row when childId is not 0) and follows the app. */
    public static Activity tapRow(AppDriver app, Activity activity, int listId, int position, int childId) {
        View row = row(activity, listId, position);
        (childId == 0 ? row : row.findViewById(childId)).performClick();
        return app.settle();
    }

    /** Taps a view of an earlier screen still open below the current one, and follows the app. */
    public static Activity tap(AppDriver app, Activity activity, int id) {
        shown(activity, id).performClick();
        return app.settle();
    }

    /** The open dialog shown last that has this view (the confirm dialog's confirm_btn, the pay sheet's balance_btn, ...). */
    public static View inDialog(int id) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing() && dialogs.get(i).findViewById(id) != null) return dialogs.get(i).findViewById(id);
        }
        throw new AssertionError("no open dialog with view " + id);
    }

    public static Activity tapDialog(AppDriver app, int id) {
        inDialog(id).performClick();
        return app.settle();
    }

    /** Keys the six digits into the pay password popup shown last. */
    public static Activity typePayPassword(AppDriver app, String digits) {
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        View pad = popup.findViewById(R.id.pwd_view);
        for (char digit : digits.toCharArray()) {
            key(pad, String.valueOf(digit)).performClick();
        }
        return app.settle();
    }

    private static View key(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.hasOnClickListeners()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = key(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Pays the pay sheet shown last from the balance with this pay password. */
    public static Activity payByBalance(AppDriver app, String payPassword) {
        tapDialog(app, R.id.balance_btn);
        return typePayPassword(app, payPassword);
    }
}
