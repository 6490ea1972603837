/*
 * Holds a list of scalesEntity options for a picker, each with an is_choose flag.
 */
package com.tordavel.qingniansupin.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;
import java.util.List;

public class CompanyScaleBean {

    public List<scalesEntity> scales;

    public class scalesEntity implements IPickerViewData, Serializable {

        public String id;
        public String name;
        public boolean is_choose;

        /**
         * The picker label is name alone, and is_choose does not affect it.
         */
        @Override
        public String getPickerViewText() {
            return name;
        }
    }
}
