/*
 * Lets the user pick up to four images, upload each one, and then submit the uploaded paths as one
 * comma-separated string. Choosing images opens PictureSelector with the current selection, and
 * its result replaces selectedMedia; the delete button in the grid removes items again. On submit,
 * one upload starts per image, and showUploadSuccess counts pendingUploads down. The last success
 * joins imagePaths with joinWithComma and calls submitImages. A successful submission shows the
 * message and closes the screen; errors only show a toast.
 */
package com.tordavel.qingniansupin.ui.company.auth;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.ui.adapter.LocalMediaAdapter;
import com.tordavel.qingniansupin.ui.base.BaseActivity;
import com.tordavel.qingniansupin.ui.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class UpdateImgActivity extends BaseActivity implements AuthImageView {
    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.submit_btn)
    TextView submitBtn;
    @BindView(R.id.img_recyclerView)
    RecyclerView imgRecyclerView;
    @BindView(R.id.add_view)
    LinearLayout addView;

    /**
     * The currently picked images. Whenever this list is replaced or shrinks, the adapter is
     * pointed at it again with setNewData.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Server paths of the uploaded images, in the order their uploads succeeded, which may differ
     * from the selection order. The list is cleared at each submit.
     */
    private List<String> imagePaths;
    /**
     * Number of uploads from the current submit that are still waiting for a success callback.
     */
    private int pendingUploads = 0;
    private LocalMediaAdapter adapter;

    @Override
    public BasePresenter createPresenter() {
        // Later casts of presenter to AuthImagePresenter rely on this method supplying an
        // AuthImagePresenter.
        return newPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_imgs;
    }

    public AuthImagePresenter newPresenter() {
        return new AuthImagePresenter();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleTxt.setText("上传图片");
        submitBtn.setText("确认上传");
    }

    @Override
    protected void initViews() {
        imagePaths = new ArrayList<>();
        // Lays the selected images out two per row.
        imgRecyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        adapter = new LocalMediaAdapter(R.layout.item_company_update_imgs, selectedMedia);
        imgRecyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.del_btn:
                        selectedMedia.remove(position);
                        adapter.setNewData(selectedMedia);
                        adapter.notifyDataSetChanged();
                        // After a removal the count is below four, so the add button is shown
                        // again.
                        addView.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });

    }

    @Override
    public void showSubmitError(String msg) {
        showShortToast(msg);
    }

    @Override
    public void showUploadError(String msg) {
        showShortToast(msg);
    }

    @Override
    public void showSubmitSuccess(String msg) {
        showShortToast(msg);
        finish();
    }

    @Override
    public void showUploadSuccess(String path, String url) {
        pendingUploads--;
        imagePaths.add(path);
        // Only the success that brings the counter to zero submits. With three images, the third
        // success drops the count from 1 to 0 and calls submitImages exactly once with all three
        // paths.
        if (pendingUploads == 0) {
            ((AuthImagePresenter) presenter).submitImages(joinWithComma(imagePaths));
        }
    }

    /**
     * Returns null for a null list and an empty string for an empty list; a list of a and b
     * becomes "a,b".
     */
    public static String joinWithComma(List<String> list) {
        if (list == null) {
            return null;
        }
        StringBuilder joined = new StringBuilder();
        boolean first = true;
        // join the elements by a comma (',')
        for (String word : list) {
            if (first) {
                first = false;
            } else {
                joined.append(",");
            }
            joined.append(word);
        }
        return joined.toString();
    }


    /**
     * Passing selectedMedia opens the picker with the current images already chosen, capped at
     * four. The request code matches the one checked in onActivityResult.
     */
    public void openPicker() {
        PictureSelector.create(activity)
                .openGallery(com.luck.picture.lib.config.PictureMimeType.ofImage())
                .selectionMode(2)
                .previewVideo(true)
                .maxSelectNum(4)
                .previewImage(true)
                .isZoomAnim(true)
                .sizeMultiplier(0.5F)
                .setOutputCameraPath("/CustomPath")
                .enableCrop(false)
                .compress(true)
                .selectionMedia(selectedMedia)
                .forResult(188);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so a cancelled picker leaves the selection as it was.
        if (resultCode == -1) {
            switch (requestCode) {
                case 188:
                    // 图片选择结果回调
                    selectedMedia = PictureSelector.obtainMultipleResult(data);
                    if (selectedMedia.size() > 0){
                        adapter.setNewData(selectedMedia);
                        adapter.notifyDataSetChanged();
                        // Hides the add button once four images, the picker's maximum, are
                        // selected.
                        if (selectedMedia.size() == 4){
                            addView.setVisibility(View.GONE);
                        }else {
                            addView.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
            }
        }
    }

    @OnClick({R.id.submit_btn, R.id.add_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.submit_btn:
                // With nothing selected, the submit button does nothing.
                if (selectedMedia.size() > 0){
                    imagePaths.clear();
                    // The counter is set to the full total before any upload starts, so
                    // showUploadSuccess counts down from the right number.
                    pendingUploads = selectedMedia.size();
                    // Each image is uploaded from its compressed copy; the picker is opened with
                    // compression turned on.
                    for (int i=0; i<selectedMedia.size(); i++){
                        ((AuthImagePresenter) presenter).uploadImage(selectedMedia.get(i).getCompressPath());
                    }
                }
                break;
            case R.id.add_view:
                openPicker();
                break;
        }
    }
}
