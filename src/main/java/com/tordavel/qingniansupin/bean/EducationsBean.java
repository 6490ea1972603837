package com.tordavel.qingniansupin.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;
import java.util.List;

/**
 * Holds a list of education options, each an id and name that the contrarywind picker shows
 * through getPickerViewText.
 */
public class EducationsBean implements Serializable {
    public List<Educations> educations;


    public class Educations implements IPickerViewData, Serializable {
        public String id;
        public String name;


        @Override
        public String toString() {
            return "Educations{" +
                    "id='" + id + '\'' +
                    ", name='" + name + '\'' +
                    '}';
        }

        /**
         * The picker displays name; a null name is passed to it unchanged.
         */
        @Override
        public String getPickerViewText() {
            return name;
        }
    }
}
