/*
 * Checks that launching the app starts GetDistrictService. Once the service is created and its
 * work settled, the OkGo cache must hold the district tree and the pinyin-grouped city list under
 * keys read in never-expire mode.
 */
package com.tordavel.qingniansupin.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lzy.okgo.cache.CacheEntity;
import com.tordavel.qingniansupin.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class GetDistrictServiceTest {

    /**
     * Reads the cache entry for a key as UTF-8 text, asking for it in never-expire mode.
     */
    static String cached(String key) {
        return new String(CacheEntity.get(key, CacheEntity.CACHE_NEVER_EXPIRE).data, StandardCharsets.UTF_8);
    }

    @Test
    public void startedAtLaunchItKeepsTheDistrictTreeAndTheCitiesForThePickers() {
        AppDriver.server();
        AppDriver app = new AppDriver(false);
        app.start();
        // Robolectric only records started services, so the test takes the recorded intent and
        // creates the service itself.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(GetDistrictService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(GetDistrictService.class, started).create();
        app.settle();
        assertTrue(cached("district").contains("\"name\":\"金水区\""));
        assertTrue(cached("locationcity").contains("\"initial\":\"S\",\"items\":[{\"id\":\"440300\",\"name\":\"深圳市\"}]"));
    }
}
