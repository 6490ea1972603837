/*
 * Models a two-level option tree: each relation entry has an id and name and a list of education
 * systems. Both levels give their name to the contrarywind picker, so the outer list can fill a
 * first column and each entry's education_systems a second one.
 */
package com.tordavel.qingniansupin.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;
import java.util.ArrayList;

public class EducationsystemrelationsBean implements Serializable{

    public ArrayList<EducationsystemrelationsEntity> educationsystemrelations;

    /**
     * Not static, so each entry holds a hidden reference to its EducationsystemrelationsBean, and
     * serializing an entry also serializes that outer bean.
     */
    public class EducationsystemrelationsEntity implements IPickerViewData,Serializable{
        public String id;
        public String name;
        public ArrayList<Education_systemsEntity> education_systems;

        @Override
        public String getPickerViewText() {
            return name;
        }

        public class Education_systemsEntity implements IPickerViewData, Serializable {
            public String id;
            public String name;


            /**
             * Prints only id and name, as in Educations{id='3', name='X'} for an entry with id 3
             * and name X.
             */
            @Override
            public String toString() {
                return "Educations{" +
                        "id='" + id + '\'' +
                        ", name='" + name + '\'' +
                        '}';
            }

            @Override
            public String getPickerViewText() {
                return name;
            }
        }
    }



}
