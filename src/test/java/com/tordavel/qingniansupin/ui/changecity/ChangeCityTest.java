/*
 * Checks the city picker reached from a student's main screen. Choosing a city in another province
 * replaces the city label, and the part-time list then shows only that city's jobs. The chosen
 * city is still listed when the picker is opened again. The tall screen qualifier gives lists
 * room, as in the recruiting tests.
 */
package com.tordavel.qingniansupin.ui.changecity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.tordavel.qingniansupin.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import stubserver.Account;
import stubserver.JobApi.Job;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class ChangeCityTest {

    @Test
    public void choosingACityOfAProvinceKeepsItCommonlyUsedAndThePartTimeListFollows() {
        AppDriver.server().seedAccount("13800005003", "secret1", Account.STUDENT, true);
        Account company = AppDriver.server().seedAccount("13900005003", "secret1", Account.COMPANY, true);
        // Two part-time jobs in different cities. The main screen starts on 郑州市, so at first only
        // the first job is listed.
        AppDriver.server().jobs.seedJob(company, false, "title", "郑州促销", "province_id", "410000", "city_id", "410100");
        AppDriver.server().jobs.seedJob(company, false, "title", "深圳促销", "province_id", "440000", "city_id", "440300");
        AppDriver app = new AppDriver(false);
        Activity main = app.login("13800005003", "secret1");
        assertTrue(AppDriver.texts(main).contains("郑州促销"));

        Activity change = app.clickText("郑州市");
        assertEquals(ChangeCityActivity.class, change.getClass());
        assertTrue(AppDriver.texts(change).containsAll(List.of("郑州市", "河南省", "广东省")));
        // The province is chosen first, and the picker then offers that province's cities.
        app.clickText("广东省");
        app.clickText("深圳市");
        // Picking a city closes the picker and returns to the main screen, whose first text is now
        // the new city label.
        assertTrue(change.isFinishing());
        List<String> texts = AppDriver.texts(main);
        assertEquals("深圳市", texts.get(0));
        // The list follows the city: only the job seeded with city_id 440300 remains.
        assertTrue(texts.contains("深圳促销") && !texts.contains("郑州促销"));

        // A freshly opened picker still lists the city just chosen.
        Activity again = app.open(new Intent(main, ChangeCityActivity.class));
        assertTrue(AppDriver.texts(again).contains("深圳市"));
    }
}
