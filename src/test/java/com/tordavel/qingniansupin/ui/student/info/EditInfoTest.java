/*
 * Tests of the student's account-info screen, reached from the "me" tab. The first test picks an
 * avatar from the gallery and fills in the native place, email, QQ and height. It then checks what
 * the stub server stored, including that the uploaded avatar bytes match the file. The second test
 * picks the native place twice, shows that a badly formed email blocks the save, and shows that
 * clearing it lets the save through.
 */
package com.tordavel.qingniansupin.ui.student.info;

import static com.tordavel.qingniansupin.ui.student.StudentSteps.pick;
import static com.tordavel.qingniansupin.ui.student.StudentSteps.pictures;
import static com.tordavel.qingniansupin.ui.student.StudentSteps.popupClick;
import static com.tordavel.qingniansupin.ui.student.StudentSteps.tab;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tordavel.qingniansupin.AppDriver;
import com.tordavel.qingniansupin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import stubserver.Account;

@RunWith(RobolectricTestRunner.class)
public class EditInfoTest {

    @Test
    public void studentUploadsAvatarAndSavesContactsAndNativePlace() throws Exception {
        Account account = AppDriver.server().seedAccount("13800006002", "pass1234", Account.STUDENT, true);
        // `pictures` writes the file and sets `picture.files`, which the gallery pick reads, so it
        // has to run before the album button is clicked.
        File[] avatar = pictures("avatar.jpg");
        AppDriver app = new AppDriver(false);
        app.login("13800006002", "pass1234");
        tab(app, 2);
        assertEquals(EditInfoActivity.class, app.click(R.id.to_accountinfo_view).getClass());
        // The mobile number is shown masked, keeping the first three and last four digits.
        assertTrue(AppDriver.texts(app.current()).contains("138****6002"));

        app.click(R.id.portrait_view);
        // The album button in the portrait popup picks the prepared picture as the avatar.
        popupClick(app, R.id.album_btn);
        app.click(R.id.native_place_txt);
        pick(app, "广东省", "深圳市");
        app.type(R.id.email_edit, "lihua@example.com");
        app.type(R.id.qq_edit, "123456");
        app.type(R.id.height_edit, "168");
        app.click(R.id.right_btn);

        // A successful save finishes the screen.
        assertTrue(app.current().isFinishing());
        assertEquals("保存成功", AppDriver.lastToast());
        assertEquals("lihua@example.com", account.profile.get("email"));
        // Picking 广东省 then 深圳市 stores the city id 440300 under `native_city_id`.
        assertEquals("440300", account.profile.get("native_city_id"));
        assertEquals("168", account.profile.get("height"));
        // The stored avatar URL is fetched from the stub server, and its bytes must equal the file
        // written by `pictures`.
        try (InputStream served = new URL(account.profile.get("avatar_url")).openStream()) {
            assertArrayEquals(Files.readAllBytes(avatar[0].toPath()), served.readAllBytes());
        }

        // a second save keeps what the screen was filled with, the QQ among it
        app.back();
        // Opening the screen again and saving at once shows that the form is refilled from the
        // profile.
        app.click(R.id.to_accountinfo_view);
        app.click(R.id.right_btn);
        assertEquals("123456", account.profile.get("qq"));
        assertEquals("lihua@example.com", account.profile.get("email"));
    }

    @Test
    public void nativePlaceCanBeChosenAgainOnceDistrictsComeFromTheCacheAndARefusedSaveKeepsTheScreen() {
        Account account = AppDriver.server().seedAccount("13800006003", "pass1234", Account.STUDENT, true);
        AppDriver app = new AppDriver(false);
        app.login("13800006003", "pass1234");
        tab(app, 2);
        app.click(R.id.to_accountinfo_view);
        app.click(R.id.native_place_txt);
        pick(app, "广东省", "深圳市");
        // The second pick happens once the districts are already cached, and it must replace the
        // first choice.
        app.click(R.id.native_place_txt);
        pick(app, "北京市", "北京市");
        app.type(R.id.email_edit, "lihua@");
        app.click(R.id.right_btn);
        // An address with nothing after the @ is refused on the screen, and the screen stays open.
        assertEquals("邮箱格式不正确", AppDriver.lastToast());
        assertFalse(app.current().isFinishing());
        // Clearing the email lets the save go through; the stored city is then the second pick,
        // 北京市, with id 110100.
        app.type(R.id.email_edit, "");
        app.click(R.id.right_btn);
        assertEquals("110100", account.profile.get("native_city_id"));
    }
}
