package com.tordavel.qingniansupin.bean;

import java.util.List;

/**
 * Wraps a full-time job detail with statistics and three lists of accounts, browses,
 * recommend_items and applys, whose entries each carry an id and avatar_url. JobDetailEntity
 * carries the job fields, a list of majors and the company_provider_info block, and
 * statisticalEntity gives the apply, browse and recommend counts as strings.
 */
public class FulltimeJobDetailBean {
	public JobDetailEntity job_detail;
	public statisticalEntity statistical;
	public List<browseEntity> browses;
	public List<intentionEntity> recommend_items;
	public List<applyEntity> applys;

	/**
	 * applyEntity, intentionEntity and browseEntity each declare their own accountEntity; the
	 * three have the same fields but are distinct types, so one cannot be assigned to another.
	 */
	public class applyEntity {
		public accountEntity account;

		public class accountEntity {
			public String id;
			public String avatar_url;
		}
	}

	/**
	 * recommend_items holds this type, so recommended entries carry the same account shape as
	 * browses and applys.
	 */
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

	/**
	 * Counts are strings, so totals need parsing before any arithmetic.
	 */
	public class statisticalEntity {
		public String apply_count;
		public String browse_count;
		public String recommend_count;
	}

	public class JobDetailEntity {
		public String id;
		public String company_id;
		public String publish_employee_id;
		public String intro;
		public String no;
		public String number;
		public String type_id;
		public String welfare;
		public String title;
		public String salary_min;
		public String need_experience;
		public String salary_max;
		public String education_id;
		public String deadline_type;
		public String salary_unit;
		public String label_education_id;
		/**
		 * Here is_deadline is a string while is_apply_or_dealine is an int that reads 0 when
		 * unset.
		 */
		public String is_deadline;
		public int is_apply_or_dealine;
		public String created_at;
		public String updated_at;
		public String number_boy;
		public String number_girl;
		public String label_gender_type;
		public int gender_type;
		public String other_welfare;
		public String label_experience;
		public String age_min;
		public String age_max;
		public String label_address;
		public String address;
		public String mobile;
		public String contact;
		/**
		 * status and stop_by_type are ints and read 0 when unset.
		 */
		public int status;
		public int stop_by_type;
		public String is_recommend;
		public String label_type;
		public String province_id;
		public String city_id;
		public String county_id;
		public String view_count;
		public String apply_notify_remark;
		public String identity_type;
		public String is_age;
		public String height_boy;
		public String is_gender;
		public String height_girl;
		public String is_show_company;
		public String apply_notify_type;
		public String is_skill;
		public String label_skill_ids;
		public String lat;
		public String lng;
		public List<majorEntity> major;
		public String label_skill_names;
		public String is_internship;
		public String label_is_internship;
		public String is_notify_service;
		public String is_major;
		public String label_major;
		public String label_salary;
		public String applys_count;
		/**
		 * Nested company data with name, logo, scale and industry label; it is null when never
		 * set.
		 */
		public company_provider_infoEntity company_provider_info;

		public class majorEntity {
			public String id;
			public String name;
		}

		public class company_provider_infoEntity {
			public String name;
			public String logo;
			public String scale;
			public String industry_label;
		}
	}
}
