/*
 * Checks that the resume preview shows the seeded profile, the education record and the
 * self-introduction. It then rewrites the introduction on the personal-experience screen and sees
 * the new text back on the preview. The profile is filled with ids before login, and the test
 * expects them shown as names and labels.
 */
package com.tordavel.qingniansupin.ui.student.info;

import static com.tordavel.qingniansupin.ui.student.StudentSteps.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.tordavel.qingniansupin.AppDriver;
import com.tordavel.qingniansupin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubserver.Account;

@RunWith(RobolectricTestRunner.class)
public class InformationPreviewTest {

    @Test
    public void previewShowsProfileAndEducationAndTheIntroWrittenOnThePersonalExperienceScreen() {
        Account account = AppDriver.server().seedAccount("13800006004", "pass1234", Account.STUDENT, true);
        // `gender` "2" is expected to show as 女, and the campus id as the school name with its
        // campus.
        account.profile.putAll(java.util.Map.of("realname", "王芳", "gender", "2", "education_id", "3", "campus_id", "21",
                "major_id", "3", "grade", "2022-09", "graduation", "2026-06", "province_id", "410000", "city_id", "410100"));
        account.profile.put("intro", "喜欢读书");
        AppDriver app = new AppDriver(false);
        app.login("13800006004", "pass1234");
        tab(app, 2);
        assertEquals(InformationPreviewActivity.class, app.click(R.id.resume_btn).getClass());
        List<String> texts = AppDriver.texts(app.current());
        // The list of texts is passed as the failure message, so a miss prints everything the
        // screen showed.
        assertTrue(texts.toString(), texts.containsAll(List.of("王芳", "女", "在校生", "本科", "13800006004", "喜欢读书",
                "河南工业大学莲花街校区", "2022-09-2026-06", "会计学", "未认证")));

        // The preview's right button leads to the screen that holds the introduction row.
        app.click(R.id.right_btn);
        assertEquals(PersonalExperienceActivity.class, app.click(R.id.introduction_view).getClass());
        // The experience editor opens filled with the stored `intro`.
        assertEquals("喜欢读书", ((TextView) app.current().findViewById(R.id.experience_edit)).getText().toString());
        app.type(R.id.experience_edit, "喜欢读书和跑步");
        app.click(R.id.right_btn);
        app.back();
        // Once saved, the introduction row shows only "已填写" and not the text itself.
        assertEquals("已填写", ((TextView) app.current().findViewById(R.id.intro_txt)).getText().toString());
        app.click(R.id.right_btn);
        // Going back from the editing screen returns to the preview, which now shows the rewritten
        // introduction.
        assertEquals(InformationPreviewActivity.class, app.back().getClass());
        assertTrue(AppDriver.texts(app.current()).contains("喜欢读书和跑步"));
    }
}
