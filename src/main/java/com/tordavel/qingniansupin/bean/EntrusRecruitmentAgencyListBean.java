package com.tordavel.qingniansupin.bean;

import java.util.List;

/**
 * Groups recruit list entries by day: each recruitsEntity holds a day string and the itemsEntity
 * rows for it.
 */
public class EntrusRecruitmentAgencyListBean {
    public List<recruitsEntity> recruits;

    public class recruitsEntity {
        public String day;
        public List<itemsEntity> items;

        public class itemsEntity {
            public String id;
            public String job_type;
            public String job_type_label;
            public String job_title;
            public String entrust_company_name;
            /**
             * status, status_type and is_read are ints and read 0 when unset, while status_label
             * carries the display text.
             */
            public int status;
            public int status_type;
            public String status_label;
            public int is_read;
            public String created_at;
        }


    }
}
