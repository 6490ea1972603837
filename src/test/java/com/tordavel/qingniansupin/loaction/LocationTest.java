/*
 * Logs in with a device location given by system properties and checks what MyApplication keeps:
 * the place names, the server's province and city ids, and the city shown first on the main
 * screen. It also checks the fallback city when no city is given, and the refusal toast for a city
 * the server does not serve.
 */
package com.tordavel.qingniansupin.loaction;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.tordavel.qingniansupin.AppDriver;
import com.tordavel.qingniansupin.MyApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.Account;

@RunWith(RobolectricTestRunner.class)
public class LocationTest {

    /**
     * Clears the properties loginAt sets, so a later test does not inherit them.
     */
    @After
    public void deviceBackInZhengzhou() {
        System.clearProperty("location.province");
        System.clearProperty("location.city");
        System.clearProperty("location.district");
    }

    /**
     * Province and city vary per test, while the district is always 南山区, which the first test sees
     * in the address 深圳市南山区.
     */
    static Activity loginAt(String mobile, String province, String city) {
        System.setProperty("location.province", province);
        System.setProperty("location.city", city);
        System.setProperty("location.district", "南山区");
        AppDriver.server().seedAccount(mobile, "secret1", Account.STUDENT, true);
        return new AppDriver(false).login(mobile, "secret1");
    }

    @Test
    public void theDeviceLocationIsHeldWithTheServersIdsForItsCity() {
        Activity main = loginAt("13800005001", "广东省", "深圳市");
        LocationInfo location = MyApplication.getLocation();
        assertEquals("深圳市", location.getCityName());
        assertEquals("深圳市南山区", location.address);
        assertEquals(34.7466, location.latitude, 1e-6);
        assertEquals("440000", location.getProvinceId());
        assertEquals("440300", location.getCityId());
        assertEquals("深圳市", AppDriver.texts(main).get(0));
    }

    @Test
    public void aLocationWithoutCityFallsBackToNanning() {
        Activity main = loginAt("13800005011", "广东省", "");
        // An empty city name gives the ids and label of 南宁市 rather than an error.
        assertEquals("450100", MyApplication.getLocation().getCityId());
        assertEquals("南宁市", AppDriver.texts(main).get(0));
    }

    @Test
    public void aCityOutOfServiceIsRefusedWithTheServersMessage() {
        loginAt("13800005021", "四川省", "成都市");
        assertEquals("暂未开通该城市：成都市", AppDriver.lastToast());
    }
}
