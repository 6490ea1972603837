/*
 * Binds the list screen's seven views into the fields of a DepositListActivity. It sets no
 * listeners, because refresh, load-more and item taps are wired by the activity itself. unbind()
 * nulls those fields and the target, so calling it twice throws.
 */
package com.tordavel.qingniansupin.ui.account.deposit;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tordavel.qingniansupin.R;

public class DepositListActivity_ViewBinding<T extends DepositListActivity> implements Unbinder {
    protected T target;

    public DepositListActivity_ViewBinding(T t, View view) {
        this.target = t;
        // Each lookup throws if the id is missing or the view has another type, and the quoted
        // text names the field in the error.
        t.titleTxt = Utils.findRequiredViewAsType(view, R.id.title_txt, "field 'titleTxt'", TextView.class);
        t.rightBtn = Utils.findRequiredViewAsType(view, R.id.right_btn, "field 'rightBtn'", TextView.class);
        t.nodatasTxt = Utils.findRequiredViewAsType(view, R.id.nodatas_txt, "field 'nodatasTxt'", TextView.class);
        t.noDatasView = Utils.findRequiredViewAsType(view, R.id.no_datas_view, "field 'noDatasView'", LinearLayout.class);
        t.depositRecyclerview = Utils.findRequiredViewAsType(view, R.id.deposit_recyclerview, "field 'depositRecyclerview'", RecyclerView.class);
        t.hasDataView = Utils.findRequiredViewAsType(view, R.id.has_data_view, "field 'hasDataView'", LinearLayout.class);
        t.refreshLayout = Utils.findRequiredViewAsType(view, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        T t = this.target;
        // A null target means unbind() has already run.
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        t.titleTxt = null;
        t.rightBtn = null;
        t.nodatasTxt = null;
        t.noDatasView = null;
        t.depositRecyclerview = null;
        t.hasDataView = null;
        t.refreshLayout = null;
        this.target = null;
    }
}
