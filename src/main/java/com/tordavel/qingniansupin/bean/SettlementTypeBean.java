/*
 * Holds settlement type options, each shown in a picker by its name through getPickerViewText and
 * serializable together with its enclosing bean.
 */
package com.tordavel.qingniansupin.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;
import java.util.List;

public class SettlementTypeBean implements Serializable {

    public List<settlement_typeEntity> settlement_type;

    public class settlement_typeEntity implements IPickerViewData , Serializable{
        public String id;
        public String name;

        @Override
        public String getPickerViewText() {
            return name;
        }
    }
}
