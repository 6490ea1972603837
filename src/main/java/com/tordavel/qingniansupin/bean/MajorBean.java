/*
 * Holds a list of majors whose entries implement IPickerViewData, so the picker reads each label
 * through getPickerViewText, which returns name unchanged.
 */
package com.tordavel.qingniansupin.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;
import java.util.List;

public class MajorBean implements Serializable {
    public List<Major> majors;

    public class Major implements IPickerViewData, Serializable {
        public String id;
        public String name;

        @Override
        public String toString() {
            return "Major{" +
                   "id='" + id + '\'' +
                   ", name='" + name + '\'' +
                   '}';
        }

        /**
         * This is the only constructor. Because Major is a non-static inner class, callers need a
         * MajorBean, as in bean.new Major(id, name).
         */
        public Major(String id, String name) {
            this.id = id;
            this.name = name;
        }

        // 显示在PickerView上的文字
        @Override
        public String getPickerViewText() {
            return this.name;
        }


    }
}
