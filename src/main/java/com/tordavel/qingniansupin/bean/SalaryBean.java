/*
 * Holds salary unit options, each shown in a picker by its name through getPickerViewText, and
 * serializable together with its enclosing bean.
 */
package com.tordavel.qingniansupin.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;
import java.util.List;

public class SalaryBean implements Serializable{

    public List<unitsEntity> units;

    public class unitsEntity implements IPickerViewData , Serializable{
        public String id;
        public String name;

        @Override
        public String getPickerViewText() {
            return name;
        }
    }
}
