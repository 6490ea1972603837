/*
 * Bundles one job's detail page: statistics counts, the job itself, and five lists for browsers,
 * intention holders, applicants, abilities and welfare. intentionEntity, browseEntity and
 * applyEntity each declare their own accountEntity with the same id and avatar_url fields, so
 * these are distinct types and values cannot move between the lists without copying.
 * jobdetailEntity nests a publish contact and a provider company, each of which may be null.
 */
package com.tordavel.qingniansupin.bean;

import java.util.List;

public class CompanyParttimejobDetailBean {

    public statisticalEntity statistical;
    public jobdetailEntity job;

    public List<browseEntity> browse;

    public List<intentionEntity> intention;

    public List<applyEntity> apply;

    public List<abilityEntity> ability;

    public List<welfareEntity> welfare;

    public class intentionEntity {

        public accountEntity account;

        public class accountEntity {

            public String id;
            public String avatar_url;
        }
    }

    public class browseEntity {

        public accountEntity account;

        public class accountEntity {

            public String id;
            public String avatar_url;
        }
    }

    public class applyEntity {

        public accountEntity account;

        public class accountEntity {

            public String id;
            public String avatar_url;
        }
    }

    /**
     * The three counts are strings and are not derived here from the sizes of the browse,
     * intention and apply lists.
     */
    public class statisticalEntity {

        public String browse_count;
        public String intention_count;
        public String apply_count;
    }

    public class welfareEntity {

        public String id;
        public String name;
    }

    public class abilityEntity {

        public String id;
        public String name;
    }

    public class jobdetailEntity {

        public String id;
        public String title;
        public String no; // 兼职帖子的编号
        public String type_id_label;
        public String settlement_type_label; // 结款方式
        public String settlement_date_type_label;
        public String deadline_label;
        public String date_label;
        public String cancel_time_label;
        /**
         * is_ability is a string flag next to ability_label, while is_deadline,
         * is_apply_or_dealine and stop_by_type below are ints.
         */
        public String is_ability;
        public String ability_label;
        public String salary_label;

        /**
         * publish_contact and company_provider_info may each be null, so reads like
         * job.publish_contact.mobile need a check at every step.
         */
        public publish_contactEntity publish_contact;

        public class publish_contactEntity {

            public String realname;
            public String mobile;
        }

        public String address;

        public String intro;

        public int is_deadline;

        public int is_apply_or_dealine;

        public String enter_type_label;
        public int stop_by_type;

        public company_provider_infoEntity company_provider_info;

        public class company_provider_infoEntity {

            public String name;
            public String scale;
            public String logo;
            public String industry_label;
        }

        public String district_label;
    }
}
