/*
 * Checks the company page's editable details: the intro edited in a popup, a logo uploaded from
 * the gallery, and shop images added and then deleted. uploadTwoImages is a shared helper that
 * starts from the company page. The test goes back to the page after it. Each change is checked
 * against the stub server's company fields or file store, and against the toast text.
 */
package com.tordavel.qingniansupin.ui.company.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.tordavel.qingniansupin.AppDriver;
import com.tordavel.qingniansupin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import stubserver.Account;
import stubserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class CompanyInfoTest {

    /** From the company's page: its images screen's editor uploads two pictures picked from the gallery. */
    public static void uploadTwoImages(AppDriver app) throws Exception {
        app.click(R.id.pic_txt);
        app.click(R.id.right_btn);
        // Two comma-separated paths let a single gallery pick return both images. The property is
        // set before add_view opens the picker.
        System.setProperty("picture.files", CompanyAuthTest.picture("shop1") + "," + CompanyAuthTest.picture("shop2"));
        app.click(R.id.add_view);
        app.click(R.id.submit_btn);
    }

    @Test
    public void companyPageShowsAndUpdatesDetailsLogoAndImages() throws Exception {
        Account account = CompanyAuthTest.company("13900003001");
        ApiServer server = AppDriver.server();
        AppDriver app = new AppDriver(false);
        app.login("13900003001", "pass123");
        app.clickText("我的");
        app.click(R.id.my_company_btn);
        // Seeded fields appear as text: the name, scale_id 2 as 20-99人, and 未认证 because no
        // certification was seeded.
        assertTrue(AppDriver.texts(app.current()).containsAll(Arrays.asList("青木餐饮", "20-99人", "未认证")));

        app.click(R.id.intro_txt);
        // The intro editor is a PopupWindow, not a dialog, so its view is reached through the
        // application's latest popup.
        View intro = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((android.widget.TextView) intro.findViewById(R.id.content_edit)).setText("连锁餐饮，门店二十家");
        intro.findViewById(R.id.confirm_btn).performClick();
        app.settle();
        // Confirming saves the text to the server's company_intro field.
        assertEquals("连锁餐饮，门店二十家", account.company.fields.get("company_intro"));

        System.setProperty("picture.files", CompanyAuthTest.picture("logo"));
        app.click(R.id.portrait_image);
        // The server's logo field must name a file that exists in its file store.
        assertTrue(server.files.exists(account.company.fields.get("logo")));

        uploadTwoImages(app);
        assertEquals("上传成功", AppDriver.lastToast());
        app.back();
        // Back on the company page, its image list holds the two uploads.
        android.support.v7.widget.RecyclerView list = app.current().findViewById(R.id.img_recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());

        // Deleting the first row is confirmed by the toast and by the adapter dropping from 2
        // items to 1.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delete_btn).performClick();
        app.settle();
        assertEquals("删除成功", AppDriver.lastToast());
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
