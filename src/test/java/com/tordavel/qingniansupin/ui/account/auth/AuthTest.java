/*
 * Walks the real-name certification from the me tab. It first submits by hand with an uploaded
 * photo, which then waits for review. A refusal is then set on the account record, and the online
 * way with bank card and SMS code passes. The screen's status, remark and masked name and ID
 * number are read after each step.
 */
package com.tordavel.qingniansupin.ui.account.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.tordavel.qingniansupin.AppDriver;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.Taps;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

import stubserver.Account;
import stubserver.RealNameAuth;

@RunWith(RobolectricTestRunner.class)
public class AuthTest {

    static final String MOBILE = "13900150301";

    /**
     * authScreen sets picture.files for the photo picker. Clearing it keeps later tests from
     * getting that file.
     */
    @After
    public void noPictures() {
        System.clearProperty("picture.files");
    }

    private static String text(AppDriver app, int id) {
        return ((TextView) app.current().findViewById(id)).getText().toString();
    }

    /** The certification screen from the start, with the ID photo the gallery would give. */
    static AppDriver authScreen(String mobile) throws Exception {
        // A small temp file with a .jpg name serves as the picked photo, and its path goes into
        // picture.files.
        File photo = File.createTempFile("idcard", ".jpg");
        photo.deleteOnExit();
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 1, 2, 3});
        System.setProperty("picture.files", photo.getAbsolutePath());
        AppDriver app = new AppDriver(false);
        // The password abc123 is fixed here, so callers must seed the account with it.
        app.login(mobile, "abc123");
        Taps.tab(app, 2);
        app.click(R.id.auth_btn);
        return app;
    }

    @Test
    public void byHandWithAnUploadedPhotoWaitsForReviewThenOnlineByBankCardPasses() throws Exception {
        Account me = AppDriver.server().seedAccount(MOBILE, "abc123", Account.STUDENT, true);
        AppDriver app = authScreen(MOBILE);
        assertEquals("您还未实名认证，赶紧去认证吧！", text(app, R.id.auth_status_txt));

        app.click(R.id.submit_btn);
        app.click(R.id.change_txt);
        app.click(R.id.photo_view);
        app.type(R.id.name_edit, "李四");
        app.type(R.id.idcard_edit, "41010219900101567X");
        app.click(R.id.submit_btn);
        assertEquals("提交成功，请等待审核", AppDriver.lastToast());
        app.back();
        assertEquals("正在加速审核中", text(app, R.id.auth_status_txt));
        // The name is masked except for its last character: 李四 shows as *四.
        assertEquals("*四", text(app, R.id.auth_name_txt));

        me.realNameAuth.status = RealNameAuth.REFUSED; // the reviewer's answer (tests' shortcut)
        me.realNameAuth.remark = "照片不清晰";
        // Leaving and reopening the screen makes it load the changed status, so the remark shows.
        app.back();
        app.click(R.id.auth_btn);
        assertEquals("照片不清晰", text(app, R.id.remark_txt));
        app.click(R.id.submit_btn);
        app.click(R.id.choose_txt);
        Taps.row(app, R.id.recyclerView, 0);
        app.back();
        app.type(R.id.name_edit, "李四");
        app.type(R.id.idcard_edit, "41010219900101567X");
        app.type(R.id.bank_no_edit, "6222020000001234");
        app.type(R.id.phone_edit, "13611112222");
        app.click(R.id.get_auth_code);
        app.type(R.id.auth_code_edit, AppDriver.server().lastSmsCode("13611112222"));
        app.click(R.id.submit_btn);
        assertEquals("实名认证成功", AppDriver.lastToast());
        app.back();
        assertTrue(me.realNameAuth.passed());
        // Of the 18 characters, the first four and the last four stay and the ten between become
        // asterisks.
        assertEquals("4101**********567X", text(app, R.id.auth_idcard_txt));
    }
}
