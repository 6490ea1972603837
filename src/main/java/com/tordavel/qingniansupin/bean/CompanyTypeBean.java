/*
 * Company type option for a picker: the picker library calls getPickerViewText to label each row,
 * so the name is the text the user sees.
 */
package com.tordavel.qingniansupin.bean;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * 企业类型（选择器选项）：id + 名称
 */
public class CompanyTypeBean implements IPickerViewData {

    public String id;
    public String name;

    public CompanyTypeBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
