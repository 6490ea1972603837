/*
 * Drives the city picker and the map screen of a logged-in student. The city list is checked for
 * its pinyin order with initials. A touch on the side bar must select the matching row, and
 * tapping that row must post the picked city on the default EventBus and close the screen. The map
 * screen is then opened with the coordinates MyApplication holds and must center on them.
 */
package com.tordavel.qingniansupin.loaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.baidu.mapapi.map.MapView;
import com.tordavel.qingniansupin.AppDriver;
import com.tordavel.qingniansupin.MyApplication;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.eventbus.EventMessage;
import com.tordavel.qingniansupin.utils.EventCodes;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import stubserver.Account;

/**
 * A 2000dp tall screen gives the list room to lay out the rows the test reaches with
 * getChildAt(4).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class LocationScreensTest {

    /**
     * Keeps the content of the last SELECT_CITY message. It is registered only around the row tap,
     * so it sees only that pick.
     */
    public static class Picked {
        String city;

        @Subscribe
        public void on(EventMessage message) {
            if (message.getCode() == EventCodes.SELECT_CITY) city = message.getContent();
        }
    }

    @Test
    public void cityScreenListsCitiesByPinyinWithSideBarAndMapShowsTheLocation() {
        AppDriver.server().seedAccount("13800005004", "secret1", Account.STUDENT, true);
        AppDriver app = new AppDriver(false);
        Activity main = app.login("13800005004", "secret1");

        Activity cities = app.open(new Intent(main, LocationCityActivity.class));
        List<String> texts = AppDriver.texts(cities);
        assertTrue(texts.containsAll(Arrays.asList("选择城市", "郑州市")));
        // Each row yields its city and then its initial, so twelve texts from 北京市 cover six rows,
        // with 深圳市 at row 4.
        assertEquals(Arrays.asList("北京市", "B", "广州市", "G", "洛阳市", "L", "南宁市", "N", "深圳市", "S", "郑州市", "Z"),
                texts.subList(texts.indexOf("北京市"), texts.indexOf("北京市") + 12));
        View sideBar = cities.findViewById(R.id.sidrbar);
        // 18.5/27 of the bar's height is the middle of the nineteenth of 27 equal bands. The
        // assertions below expect that band to show S and to select row 4.
        float y = sideBar.getHeight() * 18.5f / 27;
        sideBar.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 1, y, 0));
        app.settle();
        assertEquals("S", ((android.widget.TextView) cities.findViewById(R.id.dialog)).getText().toString());
        ListView list = cities.findViewById(R.id.country_lvcountry);
        assertEquals(4, list.getSelectedItemPosition());
        Picked picked = new Picked();
        EventBus.getDefault().register(picked);
        list.performItemClick(list.getChildAt(4), 4, 4);
        EventBus.getDefault().unregister(picked);
        assertEquals("深圳市", picked.city);
        assertTrue(cities.isFinishing());

        LocationInfo here = MyApplication.getLocation();
        // The latitude goes in as latx and the longitude as laty.
        Activity map = app.open(new Intent(main, MyMapActivity.class).putExtra("lableName", here.getCity())
                .putExtra("latx", here.latitude).putExtra("laty", here.longitude));
        assertTrue(AppDriver.texts(map).contains("位置信息"));
        MapView mapView = map.findViewById(R.id.bmapView);
        assertEquals(here.latitude, mapView.getMap().getMapStatus().target.latitude, 1e-4);
        assertEquals(here.longitude, mapView.getMap().getMapStatus().target.longitude, 1e-4);
    }
}
