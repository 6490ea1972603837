/*
 * Holds settlement date type options, each shown in a picker by its name through getPickerViewText
 * and serializable with its enclosing bean.
 */
package com.tordavel.qingniansupin.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;
import java.util.List;

public class SettlementDateTypeBean implements Serializable{

    public List<typesEntity> types;

    public class typesEntity implements IPickerViewData , Serializable{
        public String id;
        public String name;

        @Override
        public String getPickerViewText() {
            return name;
        }
    }
}
