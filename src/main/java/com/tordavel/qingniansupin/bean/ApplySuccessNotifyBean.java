/*
 * Nests a jobEntity inside a notifyEntity inside this bean, so a job title is reached as
 * notify.job.title, with a null check needed at each step.
 */
package com.tordavel.qingniansupin.bean;

public class ApplySuccessNotifyBean {

    /**
     * apply_notify_type appears twice, here as a String and inside notifyEntity as an int, and
     * this code does not keep the two in sync.
     */
    public String apply_notify_type;
    public notifyEntity notify;

    public class notifyEntity {
        public int apply_notify_type;

        public jobEntity job;

        public class jobEntity {
            public String title;
            public String org_name;
            public String company_alias;
            public String mobile;
            public String gather_time;
            public String gather_address;
            public String gather_intro;
        }
    }

}
