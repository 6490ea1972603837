/*
 * Models a three-level district tree: a list of Province, each holding City entries, each holding
 * Region entries. Every level gives its name to the contrarywind picker through getPickerViewText
 * and is Serializable. Each toString prints that level together with every level below it.
 */
package com.tordavel.qingniansupin.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;
import java.util.ArrayList;

public class DistrictBean implements Serializable {
    public ArrayList<Province> districts;




    @Override
    public String toString() {
        return "DistrictBean{" +
                "districts=" + districts +
                '}';
    }

    /**
     * These inner classes are not static, so each Province keeps a hidden reference to its
     * DistrictBean, and each City and Region to its enclosing object; serializing one level
     * therefore also writes the objects that enclose it.
     */
    public class Province implements IPickerViewData, Serializable {
        public String id;
        public String parent_id;
        public String name;
        public ArrayList<City> items;
        /**
         * Primitive boolean that reads false until set; no toString here includes it.
         */
        public boolean is_choose;

        @Override
        public String getPickerViewText() {
            return name;
        }

        /**
         * Recurses through items: a province A holding city B, which holds region C, prints as
         * Province{id='…', parent_id='…', name='A', items=[City{… name='B', items=[Region{…
         * name='C'}]}]}, and null fields print as null.
         */
        @Override
        public String toString() {
            return "Province{" +
                    "id='" + id + '\'' +
                    ", parent_id='" + parent_id + '\'' +
                    ", name='" + name + '\'' +
                    ", items=" + items +
                    '}';
        }

        public class City implements IPickerViewData, Serializable {
            public String id;
            public String parent_id;
            public String name;
            public ArrayList<Region> items;
            public boolean is_choose;

            @Override
            public String getPickerViewText() {
                return name;
            }

            @Override
            public String toString() {
                return "City{" +
                        "id='" + id + '\'' +
                        ", parent_id='" + parent_id + '\'' +
                        ", name='" + name + '\'' +
                        ", items=" + items +
                        '}';
            }

            public class Region implements IPickerViewData, Serializable {
                public String id;
                public String parent_id;
                public String name;

                @Override
                public String getPickerViewText() {
                    return name;
                }
                @Override
                public String toString() {
                    return "Region{" +
                            "id='" + id + '\'' +
                            ", parent_id='" + parent_id + '\'' +
                            ", name='" + name + '\'' +
                            '}';
                }
            }
        }
    }
}
