/*
 * Holds a two-level list in which groups each have an initial and a list of id/name items. The
 * inner classes are non-static, so serializing an item also writes its enclosing objects, and
 * every level must therefore stay Serializable.
 */
package com.tordavel.qingniansupin.bean;

import java.io.Serializable;
import java.util.List;

public class LocationCityBean implements Serializable {
    public List<groupsEntity> groups;

    /**
     * The three toString methods chain through List.toString. For example, one group "A" with item
     * "1"/"X" prints LocationCityBean{groups=[groupsEntity{initial='A', items=[itemsEntity{id='1',
     * name='X'}]}]}.
     */
    @Override
    public String toString() {
        return "LocationCityBean{" +
               "groups=" + groups +
               '}';
    }

    public class groupsEntity implements Serializable {
        public String initial;

        @Override
        public String toString() {
            return "groupsEntity{" +
                   "initial='" + initial + '\'' +
                   ", items=" + items +
                   '}';
        }

        public List<itemsEntity> items;

        public class itemsEntity implements Serializable {
            public String id;
            public String name;

            @Override
            public String toString() {
                return "itemsEntity{" +
                       "id='" + id + '\'' +
                       ", name='" + name + '\'' +
                       '}';
            }
        }
    }


}
