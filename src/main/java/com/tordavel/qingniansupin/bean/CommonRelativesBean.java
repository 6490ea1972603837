/*
 * Holds a list of relativesEntity items that the picker library can display.
 */
package com.tordavel.qingniansupin.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;
import java.util.List;

public class CommonRelativesBean implements Serializable {

    public List<relativesEntity> relatives;

    public class relativesEntity implements IPickerViewData, Serializable {

        public String id;
        public String name;

        /**
         * The picker shows name as the item label; a null name is returned as null.
         */
        @Override
        public String getPickerViewText() {
            return name;
        }
    }
}
