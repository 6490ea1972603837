/*
 * Shows a four-page swipeable introduction with a row of indicator dots and two buttons that lead
 * on to login or registration. initData inflates the pages first and then builds one dot per page,
 * so the number of dots always follows the number of pages. onPageSelected keeps only the current
 * page's dot filled. Each button opens its screen, finishes this one and calls
 * MyApplication.setFirstIn(true). SplashActivity reads that flag, so later launches take the login
 * path instead of coming back here.
 */
package com.tordavel.qingniansupin.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.tordavel.qingniansupin.MyApplication;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.ui.account.login.LoginActivity;
import com.tordavel.qingniansupin.ui.account.register.RegisterStep1Activity;
import com.tordavel.qingniansupin.ui.base.BaseOtherActivity;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseOtherActivity implements ViewPager.OnPageChangeListener {

    private ViewPager viewPager;
    private Button loginButton, registerButton;
    /**
     * pointView only holds the dot being built inside initPoints, while pointViews keeps every dot
     * indexed by page position.
     */
    private LinearLayout pointView, pointContainer;
    private LinearLayout[] pointViews;
    /**
     * The order of these layout ids is the order of the pages, and it also sets how many dots
     * there are.
     */
    private int[] guideLayoutIds;
    private List<View> guideViews;
    private GuidePagerAdapter pagerAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    public void setStatusBarColor() {
        com.jaeger.library.StatusBarUtil.setTransparent(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        loginButton = (Button) findViewById(R.id.login_btn);
        registerButton = (Button) findViewById(R.id.register_btn);
        loginButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The guide finishes instead of staying on the back stack, so pressing back from
                // login or registration does not return to it.
                startActivity(new Intent(GuideActivity.this, LoginActivity.class));
                GuideActivity.this.finish();
                MyApplication.setFirstIn(true);
            }

        });
        registerButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                startActivity(new Intent(GuideActivity.this, RegisterStep1Activity.class));
                GuideActivity.this.finish();
                MyApplication.setFirstIn(true);
            }

        });
        // initViewPager must run before initPoints, because the dot array is sized from
        // guideViews, which stays null until the pages are inflated.
        initViewPager();
        initPoints();
    }

    @Override
    protected void initViews() {
    }

    private void initPoints() {
        pointContainer = (LinearLayout) findViewById(R.id.guide_ll_point);
        pointViews = new LinearLayout[guideViews.size()];
        for (int i = 0, size = guideViews.size(); i < size; i++) {
            pointView = new LinearLayout(this);
            // These are raw pixel values: each dot is 25×25 px with 20 px on either side, so four
            // dots take 4×(25+40)=260 px of width.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(25, 25);
            params.setMargins(20, 0, 20, 0);
            pointView.setLayoutParams(params);
            pointViews[i] = pointView;
            // The first dot starts filled to match setCurrentItem(0) in initViewPager.
            if (i == 0) {
                pointView.setBackgroundResource(R.drawable.full_holo_bg);
            } else {
                pointView.setBackgroundResource(R.drawable.empty_holo_bg);
            }
            pointContainer.addView(pointViews[i]);
        }
    }

    private void initViewPager() {
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        guideLayoutIds = new int[]{R.layout.guide_view1, R.layout.guide_view2, R.layout.guide_view3, R.layout.guide_view4};
        guideViews = new ArrayList<View>();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        for (int i = 0, size = guideLayoutIds.length; i < size; i++) {
            // Each page is inflated with no parent; the pager attaches it later in
            // instantiateItem.
            View view = LayoutInflater.from(this).inflate(guideLayoutIds[i], null);
            guideViews.add(view);
        }
        pagerAdapter = new GuidePagerAdapter(guideViews);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(0);
        // Registers this activity so that onPageSelected can repaint the dots after each swipe.
        viewPager.setOnPageChangeListener(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The dot at position is filled and every other dot is emptied, e.g. position 2 of 4
        // leaves dots 0, 1 and 3 empty. The bound guideLayoutIds.length equals pointViews.length
        // because both come from the same four layouts.
        for (int i = 0, size = guideLayoutIds.length; i < size; i++) {
            pointViews[position].setBackgroundResource(R.drawable.full_holo_bg);
            if (position != i) {
                pointViews[i].setBackgroundResource(R.drawable.empty_holo_bg);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * Serves the pages that are already inflated, by position; each page's View object is also its
     * own key.
     */
    class GuidePagerAdapter extends PagerAdapter {

        private List<View> views;

        public GuidePagerAdapter(List<View> views) {
            this.views = views;
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // A plain identity check is enough, because instantiateItem returns the view itself as
            // the key.
            return arg0 == arg1;
        }

        @Override
        public void destroyItem(ViewGroup container, int arg1, Object arg2) {
            // Removes the view by its position in the list, which is the same object the pager
            // passed as arg2.
            container.removeView(views.get(arg1));
        }

        @Override
        public int getItemPosition(Object object) {
            return super.getItemPosition(object);
        }

        /**
         * Adds the page's view to the pager at child index 0 and returns that same view as its
         * key.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ((ViewPager) container).addView(views.get(position), 0);
            return views.get(position);
        }
    }
}
