package com.tordavel.qingniansupin.ui.main;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.ui.base.BaseOtherActivity;
import com.tordavel.qingniansupin.ui.company.cooperation.CompanyDetailActivity;
import com.tordavel.qingniansupin.ui.company.entrust.EntrustEmployersFulltimeDetailActivity;
import com.tordavel.qingniansupin.ui.company.entrust.EntrustEmployersParttimeDetailActivity;
import com.tordavel.qingniansupin.ui.company.fulltime_job.CompanyFulltimeJobDetailActivity;
import com.tordavel.qingniansupin.ui.company.fulltime_job.FulltimeTalentDetailActivity;
import com.tordavel.qingniansupin.ui.company.parttime_job.CompanyParttimeJobDetailActivity;
import com.tordavel.qingniansupin.ui.company.parttime_job.ParttimeTalentDetailActivity;
import com.tordavel.qingniansupin.ui.student.education.EducationManagementListActivity;
import com.tordavel.qingniansupin.ui.student.info.EditInfoActivity;
import com.tordavel.qingniansupin.ui.student.job_fulltime.JobFulltimeDetailActivity;
import com.tordavel.qingniansupin.ui.student.job_fulltime.JobFulltimeForCompanyActivity;
import com.tordavel.qingniansupin.ui.student.job_intention.JobIntentionMainActivity;
import com.tordavel.qingniansupin.ui.student.job_parttime.ParttimeJobDetailActivity;
import com.tordavel.qingniansupin.utils.LogUtils;

public class MwebView_h5Activity extends BaseOtherActivity {

    @BindView(R.id.webView)
    WebView webView;
    private String url;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mweb_view_h5;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void setStatusBarColor() {
        super.setStatusBarColor();
        // The test is strictly greater than 21, so on API 21 only the super call applies; from API
        // 22 up the bar is tinted with colorPrimary1.
        if (Build.VERSION.SDK_INT > 21)
            com.jaeger.library.StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.colorPrimary1), 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads whatever the WebView currently shows, so data edited in a screen launched from
        // the page is fetched again when the user comes back.
        webView.reload();
    }

    @Override
    protected void initViews() {
        url = getIntent().getStringExtra("url");
        LogUtils.log("url------------" + url);
        // Zoom support, a wide viewport and overview mode fit a wide page to the screen while
        // still allowing pinch zoom.
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.requestFocus();
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setGeolocationEnabled(true); // 启用地理定位
        // LOAD_NO_CACHE makes every load go to the network instead of using cached responses.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        if (Build.VERSION.SDK_INT >= 21) {
            // Mixed-content modes exist only from API 21; compatibility mode lets an HTTPS page
            // load some HTTP subresources as a browser would.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Page scripts see JsBridge as window.jsInterface. On API 17 and above, only its
        // @JavascriptInterface methods can be called.
        webView.addJavascriptInterface(new JsBridge(), "jsInterface");
        webView.loadUrl(url);

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                showLoading();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                hideLoading();
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling the handler stops the load of any resource whose certificate fails
                // validation instead of going on with it.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                boolean flag = false;

                // Returning true marks the navigation as handled, so the close address itself is
                // never loaded. Any other URL returns false and loads in this WebView.
                if (url.contains("www.closewebview")) {//页面请求关闭地址时关闭当前页面
                    finish();
                    flag = true;
                } else {
                    flag = false;
                }
                return flag;

            }
        });
    }

    /**
     * Page scripts call these methods on the WebView's JavaScript thread, not the UI thread. Each
     * method only starts an Activity with the ids the page passed in.
     */
    class JsBridge {

        @JavascriptInterface
        public void toEducation() {
            startActivity(new Intent(activity, EducationManagementListActivity.class));
        }

        @JavascriptInterface
        public void toEditUserInfo() {
            startActivity(new Intent(activity, EditInfoActivity.class));
        }

        @JavascriptInterface
        public void toJobIntention() {
            startActivity(new Intent(activity, JobIntentionMainActivity.class).putExtra("type", 2));
        }

        @JavascriptInterface
        public void toCooperationCompanyDetail(String id) {
            startActivity(new Intent(activity, CompanyDetailActivity.class).putExtra("company_id", id));
        }

        @JavascriptInterface
        public void toStudentCompanyDetail(String id) {
            startActivity(new Intent(activity, JobFulltimeForCompanyActivity.class).putExtra("company_id", id));
        }

        /**
         * pro_type "1" picks the part-time detail screen and any other value the full-time one;
         * e.g. ("2", "15") opens JobFulltimeDetailActivity with job_id "15". A null pro_type makes
         * equals throw NullPointerException.
         */
        @JavascriptInterface
        public void toStudentJobsDetail(String pro_type, String id) {
            if (pro_type.equals("1")) {
                startActivity(new Intent(activity, ParttimeJobDetailActivity.class).putExtra("job_id", id));
            } else {
                startActivity(new Intent(activity, JobFulltimeDetailActivity.class).putExtra("job_id", id));
            }
        }

        @JavascriptInterface
        public void toTalentDetail(String pro_type, String id, String talentID) {
            if (pro_type.equals("1")) {
                startActivity(new Intent(activity, ParttimeTalentDetailActivity.class).putExtra("account_id", talentID).putExtra("job_id", id));
            } else {
                startActivity(new Intent(activity, FulltimeTalentDetailActivity.class).putExtra("account_id", talentID).putExtra("job_id", id));
            }
        }

        @JavascriptInterface
        public void toEntrustJobsDetail(String pro_type, String id) {
            if (pro_type.equals("1")) {
                startActivity(new Intent(activity, EntrustEmployersParttimeDetailActivity.class).putExtra("job_id", id));
            } else {
                startActivity(new Intent(activity, EntrustEmployersFulltimeDetailActivity.class).putExtra("job_id", id));
            }
        }

        @JavascriptInterface
        public void toCompanyJobsDetail(String pro_type, String id) {
            if (pro_type.equals("1")) {
                startActivity(new Intent(activity, CompanyParttimeJobDetailActivity.class).putExtra("job_id", id));
            } else {
                startActivity(new Intent(activity, CompanyFulltimeJobDetailActivity.class).putExtra("job_id", id));
            }
        }

    }

    /**
     * onKeyDown calls this only when there is history. Called with no history, it closes the
     * screen.
     */
    public void goBack() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When there is no back history, the key falls through to the default handling, which
        // leaves the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
