/*
 * Wraps an apply object whose only field is a string id.
 */
package com.tordavel.qingniansupin.bean;

public class NeedyUpdateStep1Bean {

    public applyEntity apply;

    public class applyEntity {
        public String id;
    }
}
