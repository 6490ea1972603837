/*
 * Shows a web page under a title bar. Both the title text and the address are read from the
 * launching Intent's "title" and "url" extras when initViews runs.
 */
package com.tordavel.qingniansupin.ui.main;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.ui.base.BaseOtherActivity;
import com.tordavel.qingniansupin.view.ProgressWebView;

public class MwebViewActivity extends BaseOtherActivity {

    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.webView)
    ProgressWebView webView;

    private String title, url;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mweb_view;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initViews() {
        // getStringExtra returns null when the extra is absent, so the title is then set from null
        // and loadUrl gets null.
        title = getIntent().getStringExtra("title");
        titleTxt.setText(title);
        url = getIntent().getStringExtra("url");
        webView.loadUrl(url);
    }


}
