/*
 * Lists a company's uploaded images and lets the user delete one or open UpdateImgActivity to add
 * one. The presenter is asked for the images in every onResume, so returning from the upload
 * screen refreshes the list. A successful delete triggers another fetch through onImageRemoved.
 * onImagesLoaded swaps the returned list into the adapter and shows the empty view when the list
 * is empty.
 */
package com.tordavel.qingniansupin.ui.company.auth;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.CompanyImgDatasBean;
import com.tordavel.qingniansupin.ui.adapter.CompanyImageAdapter;
import com.tordavel.qingniansupin.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 公司的多张图片的展示
 */
public class CompanyImgsActivity extends BaseActivity<CompanyImagesView, CompanyImagesPresenter> implements CompanyImagesView{

    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.right_btn)
    TextView rightBtn;
    @BindView(R.id.img_recyclerView)
    RecyclerView imgRecyclerView;
    @BindView(R.id.no_datas_view)
    LinearLayout noDatasView;

    /**
     * Replaced by each non-empty load result; the delete handler reads ids from whatever list this
     * field holds at click time.
     */
    private List<CompanyImgDatasBean.imagesEntity> imgList;
    private CompanyImageAdapter imgAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_imgs;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleTxt.setText("企业图片");
        rightBtn.setVisibility(View.VISIBLE);
        rightBtn.setText("上传");
    }

    @Override
    protected void initViews() {
        imgList = new ArrayList<>();
        // The adapter must exist before the first onImagesLoaded, which calls setNewData on it
        // without a null check.
        imgAdapter = new CompanyImageAdapter(R.layout.item_company_imgs, imgList);
        imgRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        imgRecyclerView.setAdapter(imgAdapter);

        imgAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(final BaseQuickAdapter adapter, View view, final int position) {
                switch (view.getId()) {
                    case R.id.delete_btn:
                        // position indexes imgList, which matches the adapter's data because
                        // onImagesLoaded gives both the same list.
                        presenter.removeImage(imgList.get(position).id);
                        break;
                }
            }
        });
    }

    @NonNull
    @Override
    public CompanyImagesPresenter createPresenter() {
        return new CompanyImagesPresenter();
    }

    @Override
    public void showError(String error) {
        showShortToast(error);
    }

    @Override
    public void onImageRemoved(String message) {
        showShortToast(message);
        presenter.loadImages();
    }

    @Override
    public void onImagesLoaded(String message, CompanyImgDatasBean bean) {
        // Requires bean.images to be non-null. The empty branch leaves imgList, the adapter data
        // and rightBtn as they were.
        if (bean.images.size() > 0){
            noDatasView.setVisibility(View.GONE);
            imgRecyclerView.setVisibility(View.VISIBLE);
            imgList = bean.images;
            imgAdapter.setNewData(imgList);
            imgAdapter.notifyDataSetChanged();
            // Only a count of exactly four hides the upload button: three shows it and four hides
            // it, and any other count, including more than four, shows it.
            if (imgList.size() == 4){
                rightBtn.setVisibility(View.GONE);
            }else {
                rightBtn.setVisibility(View.VISIBLE);
            }
        }else {
            noDatasView.setVisibility(View.VISIBLE);
            imgRecyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.loadImages();
    }

    @OnClick(R.id.right_btn)
    public void onViewClicked() {
        startActivity(new Intent(activity, UpdateImgActivity.class));
    }
}
