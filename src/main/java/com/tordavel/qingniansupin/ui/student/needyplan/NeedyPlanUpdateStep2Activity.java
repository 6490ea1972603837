/*
 * Collects the details of two guardians as the second step of a multi-step application, then
 * submits them and opens the third step. initViews reads the plan id and asks the presenter for
 * the relation options. The presenter answers through showRelatives, showDistricts,
 * showStep2Result or showError. Both guardians share one relation picker, one address picker and
 * one contact-pick request, so addressTarget, contactTarget and the which argument record which
 * guardian's fields a pending choice fills. On submit the fields are checked in a fixed order,
 * packed into two GuardianBean objects, turned into JSON with Gson and sent with planId. Both back
 * paths go through a confirmation dialog.
 */
package com.tordavel.qingniansupin.ui.student.needyplan;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.tordavel.qingniansupin.R;
import com.tordavel.qingniansupin.bean.CommonRelativesBean;
import com.tordavel.qingniansupin.bean.DistrictBean;
import com.tordavel.qingniansupin.bean.GuardianBean;
import com.tordavel.qingniansupin.bean.NeedyUpdateStep1Bean;
import com.tordavel.qingniansupin.ui.base.BasePresenter;
import com.tordavel.qingniansupin.ui.base.BaseActivity;
import com.tordavel.qingniansupin.view.ConfirmDialog;

import java.util.ArrayList;
import java.util.List;

public class NeedyPlanUpdateStep2Activity extends BaseActivity implements NeedyStep2View {
    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.submit_btn)
    TextView submitBtn;
    @BindView(R.id.relation_txt)
    TextView relationTxt;
    @BindView(R.id.name_edit)
    EditText nameEdit;
    @BindView(R.id.tel_edit)
    EditText telEdit;
    @BindView(R.id.to_choose_contacts_btn)
    LinearLayout toChooseContactsBtn;
    @BindView(R.id.profession_edit)
    EditText professionEdit;
    @BindView(R.id.annual_income_edit)
    EditText annualIncomeEdit;
    @BindView(R.id.address_edit)
    TextView addressEdit;
    @BindView(R.id.relation1_txt)
    TextView relation1Txt;
    @BindView(R.id.name1_edit)
    EditText name1Edit;
    @BindView(R.id.tel1_edit)
    EditText tel1Edit;
    @BindView(R.id.to_choose_contacts_btn1)
    LinearLayout toChooseContactsBtn1;
    @BindView(R.id.profession1_edit)
    EditText profession1Edit;
    @BindView(R.id.annual_income1_edit)
    EditText annualIncome1Edit;
    @BindView(R.id.address1_edit)
    TextView address1Edit;
    private String planId;
    private int gotoType;
    /**
     * These defaults are sent unchanged if the user never confirms a choice in the relation picker
     * for that guardian.
     */
    private String relationId = "5", relation1Id = "6";
    /**
     * The ids and the detail text start empty and are set only when the address picker is
     * confirmed for guardian 1. Submit requires addressEdit to have text, and within this class
     * that text is written only by that same confirm.
     */
    private String provinceId = "", cityId = "", regionId = "", addressDetail = "";
    private String province1Id = "", city1Id = "", region1Id = "", addressDetail1 = "";

    /**
     * This list is filled by showRelatives and then read by the relation picker. A picker index
     * maps straight to an entry here.
     */
    private List<CommonRelativesBean.relativesEntity> relatives;
    private List<GuardianBean> guardians;
    /**
     * A value of 1 means guardian 1 and any other value means guardian 2, so the initial 0 selects
     * guardian 2. It is set before requestDistricts and read in both showDistricts and the picker
     * callback.
     */
    private int addressTarget;
    /**
     * A value of 1 fills guardian 1's name and phone from the contact pick, and any other value
     * fills guardian 2's.
     */
    private int contactTarget;
    /**
     * These are three parallel tables: cities.get(i) holds the cities of provinces.get(i), and
     * regions.get(i).get(j) holds the regions of that city. showDistricts replaces all three.
     */
    private ArrayList<DistrictBean.Province> provinces = new ArrayList<>();
    private ArrayList<ArrayList<DistrictBean.Province.City>> cities = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<DistrictBean.Province.City.Region>>> regions = new ArrayList<>();

    @Override
    public BasePresenter createPresenter() {
        // Other methods cast presenter to NeedyStep2Presenter, so the object returned here must be
        // of that type.
        return newPresenter();
    }

    public NeedyStep2Presenter newPresenter() {
        return new NeedyStep2Presenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_needyplan_updatestep2;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleTxt.setText("青年贫困生扶持计划");
        submitBtn.setText("下一步");
    }

    @Override
    protected void initViews() {
        //接收上一页面传过来的id
        planId = getIntent().getStringExtra("id");
        // The value defaults to 0 when the extra is absent. It is only passed on to step 3
        // unchanged.
        gotoType = getIntent().getIntExtra("goto_type", 0);
        // An empty list means a relation picker opened before showRelatives arrives has no rows,
        // rather than hitting a null list.
        relatives = new ArrayList<>();
        ((NeedyStep2Presenter) presenter).requestRelatives();
    }

    @Override
    public void showStep2Result(String result, NeedyUpdateStep1Bean entity) {
        showToast(result);
        // Step 3 gets the id from the response's apply entity, not planId. finish() removes this
        // screen, so going back from step 3 does not return here.
        startActivity(new Intent(activity, NeedyPlanUpdateStep3Activity.class)
                .putExtra("id", entity.apply.id).putExtra("goto_type", gotoType));
        finish();
    }

    @Override
    public void showRelatives(String result, CommonRelativesBean entity) {
        relatives = entity.relatives;
    }

    @Override
    public void showError(String msg) {
        showToast(msg);
    }

    @Override
    public void showDistricts(ArrayList<DistrictBean.Province> options1Items,
                              ArrayList<ArrayList<DistrictBean.Province.City>> options2Items,
                              ArrayList<ArrayList<ArrayList<DistrictBean.Province.City.Region>>> options3Items) {
        // Every tap on an address field goes through a presenter request first. Each answer stores
        // fresh tables and immediately opens the picker for the guardian that addressTarget names.
        this.provinces = options1Items;
        this.cities = options2Items;
        this.regions = options3Items;
        if (addressTarget == 1)
            showAddressPicker(addressEdit);
        else
            showAddressPicker(address1Edit);
    }

    /*自定义选择器*/
    private com.bigkoo.pickerview.view.OptionsPickerView relationPicker;

    /**
     * A new picker is built on each call. which == 1 writes guardian 1's relation text and id; any
     * other value writes guardian 2's. For example, confirming the third row sets relationId to
     * relatives.get(2).id.
     */
    public void showRelationPicker(final int which) {
        relationPicker = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(activity, new com.bigkoo.pickerview.listener.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = relatives.get(options1).getPickerViewText();
                if (which == 1) {
                    relationTxt.setText(tx);
                    relationId = relatives.get(options1).id;
                } else {
                    relation1Txt.setText(tx);
                    relation1Id = relatives.get(options1).id;
                }
            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new com.bigkoo.pickerview.listener.CustomListener() {
            @Override
            public void customLayout(View v) {
                final LinearLayout finishBtn = v.findViewById(R.id.finish_btn);
                LinearLayout cancelBtn = v.findViewById(R.id.cancel_btn);
                TextView title = v.findViewById(R.id.title_txt);
                title.setText("选择关系");
                // returnData fires onOptionsSelect with the current wheel position, and only then
                // is the picker dismissed. Cancel dismisses without writing anything. Taps outside
                // the picker are ignored because of setOutSideCancelable(false).
                finishBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        relationPicker.returnData();
                        relationPicker.dismiss();
                    }
                });
                cancelBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        relationPicker.dismiss();
                    }
                });
            }
        }).setLineSpacingMultiplier(4.0F).isCenterLabel(false)
                .setOutSideCancelable(false).setDividerColor(getResources().getColor(R.color.btn_txtcolor_gray)).build();
        relationPicker.setPicker(relatives);
        relationPicker.show();
    }

    private com.bigkoo.pickerview.view.OptionsPickerView addressPicker;

    /**
     * The view argument is the TextView that shows the result. Its text becomes province, city and
     * region names joined with no separator, followed by the typed detail. The ids go to guardian
     * 1's or guardian 2's fields depending on addressTarget.
     */
    public void showAddressPicker(final TextView view) {
        addressPicker = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(activity, new com.bigkoo.pickerview.listener.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String addressName = provinces.get(options1).getPickerViewText()
                        + cities.get(options1).get(options2).getPickerViewText()
                        + regions.get(options1).get(options2).get(options3).getPickerViewText();
                if (addressTarget == 1) {
                    provinceId = provinces.get(options1).id;
                    cityId = cities.get(options1).get(options2).id;
                    regionId = regions.get(options1).get(options2).get(options3).id;
                    // addressDetail was already updated by the finish handler before returnData,
                    // so the new detail appears here.
                    view.setText(addressName + addressDetail);
                } else {
                    province1Id = provinces.get(options1).id;
                    city1Id = cities.get(options1).get(options2).id;
                    region1Id = regions.get(options1).get(options2).get(options3).id;
                    view.setText(addressName + addressDetail1);
                }

            }
        }).setLayoutRes(R.layout.qc_pickerview_custom_options, new com.bigkoo.pickerview.listener.CustomListener() {
            @Override
            public void customLayout(View v) {
                final LinearLayout finishBtn = v.findViewById(R.id.finish_btn);
                LinearLayout cancelBtn = v.findViewById(R.id.cancel_btn);
                final EditText text = v.findViewById(R.id.address_edit);
                finishBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Confirming requires a non-blank detail address. Otherwise a toast is
                        // shown, the picker stays open, and no ids change.
                        if (text.getText().toString().trim().length() > 0) {

                            if (addressTarget == 1)
                                addressDetail = text.getText().toString().trim();
                            else
                                addressDetail1 = text.getText().toString().trim();
                            // The detail is stored before returnData because onOptionsSelect reads
                            // it. Reversing the two steps would show the previous detail.
                            addressPicker.returnData();
                            addressPicker.dismiss();
                        } else
                            showToast("请输入您的详细地址");
                    }
                });
                cancelBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        addressPicker.dismiss();
                    }
                });
            }
        }).setLineSpacingMultiplier(4.0F).isCenterLabel(false)
                .setOutSideCancelable(false).setDividerColor(getResources().getColor(R.color.btn_txtcolor_gray)).build();
        // All three levels must be aligned by index as described for the fields, or the cascading
        // wheels show the wrong children.
        addressPicker.setPicker(provinces, cities, regions);
        addressPicker.show();
    }

    @OnClick({R.id.submit_btn,
            R.id.relation_txt,
            R.id.to_choose_contacts_btn,
            R.id.address_edit,
            R.id.relation1_txt,
            R.id.to_choose_contacts_btn1,
            R.id.address1_edit
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.submit_btn:     //提交监护人信息
                // The checks run in this order: phones, names, professions, incomes, addresses,
                // each time guardian 1 before guardian 2. Only the first failure is reported. They
                // test raw length, so only fully empty fields are rejected here.
                if (telEdit.getText().length() == 0) {
                    showToast("请填写或选择监护人1联系方式");
                } else if (tel1Edit.getText().length() == 0) {
                    showToast("请填写或选择监护人2联系方式");
                } else if (nameEdit.getText().length() == 0) {
                    showToast("请填写或选择监护人1姓名");
                } else if (name1Edit.getText().length() == 0) {
                    showToast("请填写或选择监护人2姓名");
                } else if (professionEdit.getText().length() == 0) {
                    showToast("请填写监护人1职业");
                } else if (profession1Edit.getText().length() == 0) {
                    showToast("请填写监护人2职业");
                } else if (annualIncomeEdit.getText().length() == 0) {
                    showToast("请填写监护人1收入");
                } else if (annualIncome1Edit.getText().length() == 0) {
                    showToast("请填写监护人2收入");
                } else if (addressEdit.getText().length() == 0) {
                    showToast("请填写监护人1现居地址");
                } else if (address1Edit.getText().length() == 0) {
                    showToast("请填写监护人2现居地址");
                } else if (telEdit.getText().toString().trim().equals(tel1Edit.getText().toString().trim())) {
                    showToast("监护人1与监护人2联系方式不能相同");
                } else {
                    // A new list is built on every submit. bean1 is added first, so guardian 1 is
                    // the first element of the JSON array.
                    guardians = new ArrayList<>();
                    GuardianBean bean1 = new GuardianBean(
                            relationId,
                            nameEdit.getText().toString().trim(),
                            telEdit.getText().toString().trim(),
                            professionEdit.getText().toString().trim(),
                            annualIncomeEdit.getText().toString().trim(),
                            provinceId, cityId, regionId, addressDetail);
                    GuardianBean bean2 = new GuardianBean(
                            relation1Id,
                            name1Edit.getText().toString().trim(),
                            tel1Edit.getText().toString().trim(),
                            profession1Edit.getText().toString().trim(),
                            annualIncome1Edit.getText().toString().trim(),
                            province1Id, city1Id, region1Id, addressDetail1);
                    guardians.add(bean1);
                    guardians.add(bean2);
                    // Gson serialises the list as a JSON array of two objects built from
                    // GuardianBean's fields.
                    String guardianJson = new Gson().toJson(guardians);
                    ((NeedyStep2Presenter) presenter).submitStep2(guardianJson, planId);
                }
                break;
            case R.id.relation_txt:   //选择关系1
                showRelationPicker(1);
                break;
            case R.id.to_choose_contacts_btn: //所属监护人1-选择联系人
                contactTarget = 1;
                // Both contact buttons use request code 0, and onActivityResult does not check it,
                // so contactTarget alone decides which guardian is filled.
                Intent intent1 = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                startActivityForResult(intent1, 0);
                break;
            case R.id.address_edit:  //选择地址1（目前居住地）
                // addressTarget must be set before the request, because showDistricts reads it
                // when the answer arrives.
                addressTarget = 1;
                ((NeedyStep2Presenter) presenter).requestDistricts();
                break;
            case R.id.relation1_txt:  //选择关系2
                showRelationPicker(2);
                break;
            case R.id.to_choose_contacts_btn1: //所属监护人2-选择联系人
                contactTarget = 2;
                Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                startActivityForResult(intent, 0);
                break;
            case R.id.address1_edit:  //选择地址2（目前居住地）
                addressTarget = 2;
                ((NeedyStep2Presenter) presenter).requestDistricts();
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns a result other than RESULT_OK and leaves the fields untouched.
        if (resultCode == RESULT_OK) {
            try {
                ContentResolver numberProviderWrapper = getContentResolver();
                Uri contactData = data.getData();
                // The first row of the picked contact supplies the display name and id. The id is
                // then used to query every phone row belonging to that contact.
                Cursor cursor = managedQuery(contactData, null, null, null, null);
                cursor.moveToFirst();
                String name = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone._ID));
                Cursor phone = numberProviderWrapper.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{contactId}, null);
                // Each phone row overwrites the fields, so the last number returned wins. A
                // contact with no numbers leaves the phone and name unchanged.
                while (phone.moveToNext()) {
                    String number = phone.getString(phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    if (contactTarget == 1) {
                        telEdit.setText(number);
                        nameEdit.setText(name);
                    } else {
                        tel1Edit.setText(number);
                        name1Edit.setText(name);
                    }

                }
                phone.close();
            } catch (Exception e) {
                final ConfirmDialog dialog = new ConfirmDialog(activity);
                dialog.build();
                dialog.setTitle("读取通讯录失败");
                dialog.setMessage("请检查您的权限，请通过设置->应用管理->轻松聘->权限管理->读取通讯录，设置允许权限读取。");
                dialog.setConfirmText("去设置");
                dialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // This opens the general system settings screen, not a page for this app.
                        Intent intent = new Intent(Settings.ACTION_SETTINGS);
                        startActivity(intent);
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        }
    }


    @Override
    public void back(View view) {
        // The on-screen back action is routed to the same exit dialog as the hardware key.
        showExitDialog();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key, so the default back handling, which would close the
        // screen, does not run.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            showExitDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /*退出的对话框*/
    public void showExitDialog() {
        final ConfirmDialog dialog = new ConfirmDialog(activity);
        dialog.setTitle("温馨提示");
        dialog.setMessage("是否退出申请信息提交？退出后不能保存当前提交的资料，如需重新申请需要重新上传资料！");
        dialog.setConfirmText("放弃");
        dialog.setCancelText("取消");
        dialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                dialog.dismiss();
                finish();
            }
        });
        dialog.setOnCancelListener(new ConfirmDialog.OnCancelListener() {
            @Override
            public void onCancel() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
