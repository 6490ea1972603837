/*
 * Holds the education, experience and salary option lists used when publishing a full-time job.
 * Each entry implements the picker library's IPickerViewData, so it can be shown directly in a
 * picker, and is also Serializable together with its enclosing bean.
 */
package com.tordavel.qingniansupin.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;
import java.util.List;

public class ReleaseFulltimePublishBean implements Serializable {

    public List<educationEntity> education;
    public List<experienceEntity> experience;
    public List<salaryEntity> salary;

    /**
     * getPickerViewText returns name, so a null name gives the picker a null label. As a
     * non-static inner class, each entry serializes along with its enclosing bean, which is why
     * that bean being Serializable matters here.
     */
    public class educationEntity implements IPickerViewData , Serializable {
        public String id;
        public String name;

        @Override
        public String getPickerViewText() {
            return name;
        }
    }

    public class experienceEntity implements IPickerViewData , Serializable{
        public String id;
        public String name;

        @Override
        public String getPickerViewText() {
            return name;
        }
    }

    public class salaryEntity implements IPickerViewData , Serializable{
        /**
         * Salary entries carry min and max beside the display name, but only name reaches the
         * picker.
         */
        public String min;
        public String max;
        public String name;

        @Override
        public String getPickerViewText() {
            return name;
        }
    }
}
