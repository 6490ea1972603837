package com.tordavel.qingniansupin.ui.adapter;

import android.widget.ImageView;

import com.b.a.a.a.a_2;
import com.b.a.a.a.b_2;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.tordavel.qingniansupin.R;

import java.util.List;

/**
 * Binds picked LocalMedia items. company_img must be an ImageView, or the cast throws.
 */
public class LocalMediaAdapter extends a_2<LocalMedia,b_2> {
    public LocalMediaAdapter(int layoutResId, List<LocalMedia> data) {
        super(layoutResId, data);
    }

    @Override
    protected void a(b_2 helper, LocalMedia item) {
        Glide.with(b).load(item.c()).into((ImageView) helper.d(R.id.company_img));
    }
}
