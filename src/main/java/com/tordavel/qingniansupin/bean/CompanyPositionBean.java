/*
 * Holds a list of positionEntity entries that the picker library can show.
 */
package com.tordavel.qingniansupin.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;
import java.util.List;

public class CompanyPositionBean {

    public List<positionEntity> position;

    public class positionEntity implements IPickerViewData, Serializable {
        public String id;
        public String name;

        /**
         * Returns name as the picker label, or null when name was never set.
         */
        @Override
        public String getPickerViewText() {
            return name;
        }
    }
}
