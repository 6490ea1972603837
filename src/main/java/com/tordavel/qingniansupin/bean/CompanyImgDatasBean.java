/*
 * Holds a list of image records, each with ids, a creation time and a path, all strings.
 */
package com.tordavel.qingniansupin.bean;

import java.util.List;

public class CompanyImgDatasBean {

    public List<imagesEntity> images;

    public class imagesEntity {

        public String id;
        public String company_id;
        public String created_at;
        public String path;
    }
}
