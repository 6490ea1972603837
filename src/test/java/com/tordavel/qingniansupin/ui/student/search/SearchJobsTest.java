/*
 * Tests keyword search for both kinds of job. A part-time search lists only the matching jobs. A
 * full-time search starts from the index extra, with the region passed in. A keyword used earlier
 * shows as history until the history is cleared.
 */
package com.tordavel.qingniansupin.ui.student.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.tordavel.qingniansupin.AppDriver;
import com.tordavel.qingniansupin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import stubserver.Account;
import stubserver.JobApi.Job;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class SearchJobsTest {

    @Test
    public void keywordsSearchBothKindsAndAreKeptAsHistoryUntilCleared() {
        AppDriver.server().seedAccount("13800005005", "secret1", Account.STUDENT, true);
        Account company = AppDriver.server().seedAccount("13900005005", "secret1", Account.COMPANY, true);
        // Both part-time jobs share the region, but only one title contains 咖啡, which is what the
        // result filter is checked against; the full-time job carries only a city_id.
        AppDriver.server().jobs.seedJob(company, false, "title", "咖啡店员", "province_id", "410000", "city_id", "410100");
        AppDriver.server().jobs.seedJob(company, false, "title", "奶茶店员", "province_id", "410000", "city_id", "410100");
        AppDriver.server().jobs.seedJob(company, true, "title", "咖啡师", "city_id", "410100");
        AppDriver app = new AppDriver(false);
        Activity main = app.login("13800005005", "secret1");

        Activity search = app.clickText("搜索");
        assertEquals(SearchJobsActivity.class, search.getClass());
        assertEquals(View.VISIBLE, search.findViewById(R.id.has_no_history).getVisibility());
        app.type(R.id.seach_edit, "咖啡");
        Activity results = app.click(R.id.right_btn);
        assertEquals(SearchParttimeJobsActivity.class, results.getClass());
        List<String> texts = AppDriver.texts(results);
        assertTrue(texts.contains("咖啡店员") && !texts.contains("奶茶店员"));

        // index 2 with province and city ids starts the search page on full-time. The same intent
        // is used for each later open, so each one starts from the same state.
        Intent fulltime = new Intent(main, SearchJobsActivity.class).putExtra("index", 2)
                .putExtra("province_id", "410000").putExtra("city_id", "410100");
        app.open(fulltime);
        // Tapping 咖啡 hits the history entry left by the first search, and that runs the full-time
        // search.
        results = app.clickText("咖啡");
        assertEquals(SearchFulltimeJobsActivity.class, results.getClass());
        assertTrue(AppDriver.texts(results).contains("咖啡师"));

        app.open(fulltime);
        // Tapping has_history clears the history; a fresh open must then show the empty history
        // view and no 咖啡 entry.
        app.click(R.id.has_history);
        Activity later = app.open(fulltime);
        assertEquals(View.VISIBLE, later.findViewById(R.id.has_no_history).getVisibility());
        assertTrue(!AppDriver.texts(later).contains("咖啡"));
    }
}
