package com.tordavel.qingniansupin.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Holds a flat list of Province entries with id, parent_id, name and a selection flag, and no
 * nested children.
 */
public class DistrictByParentBean implements Serializable {
    public ArrayList<Province> districts;


    public class Province implements Serializable {
        public String id;
        public String parent_id;
        public String name;
        public boolean is_choose;

        /**
         * Since the class is not static, callers must create instances from an enclosing
         * DistrictByParentBean, as in outer.new Province(…); the constructor stores its four
         * arguments unchanged.
         */
        public Province(String id, String parent_id, String name, boolean is_choose) {
            this.id = id;
            this.parent_id = parent_id;
            this.name = name;
            this.is_choose = is_choose;
        }


        /**
         * Prints id, parent_id and name but leaves is_choose out.
         */
        @Override
        public String toString() {
            return "Province{" +
                    "id='" + id + '\'' +
                    ", parent_id='" + parent_id + '\'' +
                    ", name='" + name + '\'' +
                    '}';
        }
    }
}
