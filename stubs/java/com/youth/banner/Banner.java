// Stand-in for Banner 1.4.x (com.youth.banner): an image carousel. start() makes one ImageView
// per image through the ImageLoader, shows them one at a time with an indicator (dots, or
// "page/total"), and while it is on screen moves to the next image every delay time.
package com.youth.banner;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages here are stacked ImageViews switched by visibility, with no swipe or slide; the library's
 * Banner shows them in a ViewPager that the user can swipe.
 */
public class Banner extends FrameLayout {
    private List<?> imageUrls = new ArrayList<>();
    private ImageLoader imageLoader;
    private int bannerStyle = BannerConfig.CIRCLE_INDICATOR;
    private int indicatorGravity = BannerConfig.CENTER;
    private int delayTime = BannerConfig.TIME;
    /**
     * Auto play is fixed on in this stub, unlike the library, where isAutoPlay(boolean) can turn
     * it off.
     */
    private final boolean isAutoPlay = BannerConfig.IS_AUTO_PLAY;

    private final List<ImageView> imageViews = new ArrayList<>();
    private final FrameLayout pages;
    private final LinearLayout circleIndicator;
    private final TextView numIndicator;
    private int currentItem;
    private boolean started;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable task = new Runnable() {
        @Override
        public void run() {
            if (imageViews.size() > 1) {
                showItem((currentItem + 1) % imageViews.size());
                handler.postDelayed(task, delayTime);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pages = new FrameLayout(context);
        addView(pages, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        int pad = dp(10);
        circleIndicator = new LinearLayout(context);
        circleIndicator.setOrientation(LinearLayout.HORIZONTAL);
        circleIndicator.setPadding(pad, pad, pad, pad);
        addView(circleIndicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        numIndicator = new TextView(context);
        numIndicator.setTextColor(0xFFFFFFFF);
        numIndicator.setPadding(pad, pad, pad, pad);
        addView(numIndicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public Banner setImages(List<?> imageUrls) {
        this.imageUrls = imageUrls;
        return this;
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public Banner setBannerStyle(int bannerStyle) {
        this.bannerStyle = bannerStyle;
        return this;
    }

    public Banner setIndicatorGravity(int type) {
        this.indicatorGravity = type;
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        this.delayTime = delayTime;
        return this;
    }

    public Banner start() {
        handler.removeCallbacks(task);
        pages.removeAllViews();
        imageViews.clear();
        for (Object url : imageUrls) {
            ImageView imageView = imageLoader == null ? null : imageLoader.createImageView(getContext());
            if (imageView == null) {
                imageView = new ImageView(getContext());
            }
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            pages.addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            imageViews.add(imageView);
            if (imageLoader != null) {
                imageLoader.displayImage(getContext(), url, imageView);
            }
        }
        setIndicators();
        showItem(0);
        started = true;
        startAutoPlayIfShown();
        return this;
    }

    private void setIndicators() {
        int horizontal = indicatorGravity == BannerConfig.LEFT ? Gravity.LEFT
                : indicatorGravity == BannerConfig.RIGHT ? Gravity.RIGHT : Gravity.CENTER_HORIZONTAL;
        ((LayoutParams) circleIndicator.getLayoutParams()).gravity = Gravity.BOTTOM | horizontal;
        ((LayoutParams) numIndicator.getLayoutParams()).gravity = Gravity.BOTTOM | Gravity.RIGHT;
        circleIndicator.removeAllViews();
        // Only the dot and number styles are drawn, and any other style value hides both; the
        // library also has styles that show a title.
        boolean several = imageViews.size() > 1;
        circleIndicator.setVisibility(several && bannerStyle == BannerConfig.CIRCLE_INDICATOR ? VISIBLE : GONE);
        numIndicator.setVisibility(several && bannerStyle == BannerConfig.NUM_INDICATOR ? VISIBLE : GONE);
        for (int i = 0; i < imageViews.size(); i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(8), dp(8));
            params.leftMargin = dp(3);
            params.rightMargin = dp(3);
            circleIndicator.addView(dot, params);
        }
    }

    private void showItem(int item) {
        currentItem = item;
        for (int i = 0; i < imageViews.size(); i++) {
            imageViews.get(i).setVisibility(i == item ? VISIBLE : INVISIBLE);
        }
        for (int i = 0; i < circleIndicator.getChildCount(); i++) {
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(i == item ? 0xFFFFFFFF : 0x88FFFFFF);
            circleIndicator.getChildAt(i).setBackground(circle);
        }
        numIndicator.setText((item + 1) + "/" + imageViews.size());
    }

    private void startAutoPlayIfShown() {
        handler.removeCallbacks(task);
        if (started && isAutoPlay && imageViews.size() > 1 && isAttachedToWindow()) {
            handler.postDelayed(task, delayTime);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAutoPlayIfShown();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(task);
        super.onDetachedFromWindow();
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
