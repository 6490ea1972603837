/*
 * Screen for choosing a major. As the user types, each edit is sent to the presenter as a search,
 * and the results arrive through showMajors or showError. Those callbacks switch between the
 * result list and the no-data view. Tapping a result stores its name and id; the right button then
 * posts a MAJOR_SELECTED event on the default EventBus and closes the screen. The other_major view
 * opens a dialog whose typed text is posted with id "0". Any user edit clears the stored pick, and
 * suppressSearch stops the code's own writes into the search box from counting as such an edit.
 */
package com.tordavel.qingniansupin.ui.student.userinfocomplete;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.MajorBean;
import com.tordavel.qingniansupin.eventbus.MajorSelectedEvent;
import com.tordavel.qingniansupin.eventbus.MessageEventBase;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.ui.base.BaseActivity;
import com.tordavel.qingniansupin.utils.EventCodes;
import com.tordavel.qingniansupin.view.InputDialog;

import java.util.ArrayList;
import java.util.List;

public class EducatonSearchMajorActivity extends BaseActivity implements MajorSearchView {
    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.right_btn)
    TextView rightBtn;
    @BindView(R.id.right_img)
    ImageView rightImg;
    @BindView(R.id.right_img_btn)
    LinearLayout rightImgBtn;
    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.has_data_view)
    LinearLayout hasDataView;
    @BindView(R.id.major_listview)
    RecyclerView majorListview;
    @BindView(R.id.nodatas_view)
    LinearLayout nodatasView;

    /**
     * showMajors replaces this reference with the response list and hands the same list to the
     * adapter, so an item index from a click always refers to the list currently shown.
     */
    private List<MajorBean.Major> majors;
    private MajorAdapter majorAdapter;

    /**
     * Holds the latest text from the watcher. showError reads it.
     */
    private String keyword = "";
    private String selectedMajorName = "";
    /**
     * An empty id means nothing is picked, and the right button then refuses to finish.
     */
    private String selectedMajorId = "";

    /**
     * Set while a picked result is written into the box, so that this starts no new search.
     * It is turned off again once the name is written.
     */
    private boolean suppressSearch = false;

    /**
     * The presenter is built by buildPresenter, and afterTextChanged casts it back to
     * MajorSearchPresenter, so an override must still return that type.
     */
    @Override
    public BasePresenter createPresenter() {
        return buildPresenter();
    }

    public MajorSearchPresenter buildPresenter() {
        return new MajorSearchPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_major;
    }

    /**
     * Attaches searchWatcher, which already exists because it is a field initializer. The key
     * listener returns false, so DEL still deletes text; it also clears suppressSearch so a
     * deletion is always treated as a user edit.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        titleTxt.setText("选择专业");
        rightBtn.setText("完成");
        rightBtn.setVisibility(View.VISIBLE);
        searchEdit.addTextChangedListener(searchWatcher);
        searchEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_DEL:
                        suppressSearch = false;
                        break;
                    default:
                        break;
                }
                return false;
            }
        });
    }

    @Override
    protected void initViews() {
        majors = new ArrayList<>();
        majorListview.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with the empty list and is refilled only through setNewData in
        // showMajors.
        majorAdapter = new MajorAdapter(R.layout.item_lostpop, majors);
        majorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // setText calls the watcher synchronously, so the flag must be raised before and
                // lowered right after. Without it, afterTextChanged would wipe selectedMajorName
                // and selectedMajorId and start a search for the chosen name. The cursor then goes
                // to the end; a 4-character name gives a selection index of 4.
                suppressSearch = true;
                selectedMajorName = majors.get(i).name;
                searchEdit.setText(selectedMajorName);
                suppressSearch = false;
                searchEdit.setSelection(selectedMajorName.length());
                // The id is read after setText, so even an unsuppressed watcher call could not
                // clear it.
                selectedMajorId = majors.get(i).id;
                hasDataView.setVisibility(View.GONE);
                hideKeyboard();
            }
        });
        majorListview.setAdapter(majorAdapter);
    }

    private TextWatcher searchWatcher = new TextWatcher() {
        private CharSequence currentText;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The watcher remembers the sequence here because afterTextChanged builds the keyword
            // from this value rather than from its own argument.
            currentText = s;
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (suppressSearch) {
                return;
            }
            // Any user edit discards the earlier pick, so the right button needs a fresh pick from
            // the list afterwards.
            selectedMajorName = "";
            selectedMajorId = "";
            keyword = currentText.toString();
            if (keyword.length() > 0) {
                // Text that contains "(" starts no search. For "abc(" the keyword is stored, but
                // the list and the no-data view keep whatever state they had.
                if (keyword.indexOf("(") < 0) {
                    ((MajorSearchPresenter) presenter).searchMajors(currentText.toString());
                }
            } else {
                // Clearing the box hides the list but leaves the no-data view as it was.
                hasDataView.setVisibility(View.GONE);
            }
        }
    };

    /**
     * keyword is not used here. An empty result shows the no-data view and hides the list, and the
     * adapter keeps its previous items.
     */
    @Override
    public void showMajors(String keyword, MajorBean majorBean) {
        majors = majorBean.majors;
        if (majors.size() > 0) {
            nodatasView.setVisibility(View.GONE);
            hasDataView.setVisibility(View.VISIBLE);
            majorAdapter.setNewData(majors);
            majorAdapter.notifyDataSetChanged();
        } else {
            nodatasView.setVisibility(View.VISIBLE);
            hasDataView.setVisibility(View.GONE);
        }
    }

    /**
     * Both branches do the same thing: the no-data view is shown, the list is hidden and msg is
     * not displayed.
     */
    @Override
    public void showError(String msg) {
        if (keyword.length() > 0) {
            nodatasView.setVisibility(View.VISIBLE);
            hasDataView.setVisibility(View.GONE);
        } else {
            nodatasView.setVisibility(View.VISIBLE);
            hasDataView.setVisibility(View.GONE);
        }
    }

    /**
     * right_btn needs a pick from the list. other_major skips the list entirely and takes free
     * text.
     */
    @OnClick({R.id.right_btn, R.id.other_major})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.right_btn:
                if (selectedMajorId.equals("")) {
                    showToastIfNotEmpty("请选择专业");
                    return;
                }
                // The event carries the picked name and id, and finish closes the screen only
                // after the post.
                org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEventBase<>(EventCodes.MAJOR_SELECTED, new MajorSelectedEvent(selectedMajorName, selectedMajorId)));
                finish();
                break;
            case R.id.other_major:
                final InputDialog dialog = new InputDialog(activity);
                dialog.setTitle("请输入您所就读的专业");
                dialog.setHint("请输入您所就读的专业");
                dialog.setCancelListener(new InputDialog.CancelListener() {
                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }
                });
                dialog.setConfirmListener(new InputDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        dialog.dismiss();
                        // A typed major is posted with id "0" and the dialog's text as it stands,
                        // with no check on that text here.
                        org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEventBase<>(EventCodes.MAJOR_SELECTED, new MajorSelectedEvent(dialog.getInputText(), "0")));
                        finish();
                    }
                });
                dialog.show();
                break;
        }
    }

    /**
     * 专业名称适配器
     */
    public class MajorAdapter extends BaseQuickAdapter<MajorBean.Major, BaseViewHolder> {

        /**
         * The data parameter is a raw List; it is passed straight to the base adapter, which is
         * typed to MajorBean.Major.
         */
        public MajorAdapter(int layoutResId, List data) {
            super(layoutResId, data);
        }

        /**
         * Each row of item_lostpop shows only the major's name in name_txt, and the id stays in
         * the list.
         */
        @Override
        protected void convert(BaseViewHolder helper, MajorBean.Major item) {
            helper.setText(R.id.name_txt, item.name);
        }
    }
}
