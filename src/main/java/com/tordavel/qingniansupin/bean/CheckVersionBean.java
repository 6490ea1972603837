/*
 * Wraps one LogEntity whose min_code and max_code are ints and whose other fields are strings.
 */
package com.tordavel.qingniansupin.bean;

public class CheckVersionBean {

    public LogEntity log;

    public class LogEntity {

        public String id;
        public int min_code;
        public int max_code;
        public String url;
        public String remark;
    }
}
