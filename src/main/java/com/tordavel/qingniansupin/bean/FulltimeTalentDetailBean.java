package com.tordavel.qingniansupin.bean;

import java.util.List;

/**
 * Gathers a talent's details into four blocks: intention, account, education and apply_count. All
 * four are nested types with string fields, and intention adds an expect record plus lists of
 * type, district and industy strings.
 */
public class FulltimeTalentDetailBean {

	public intentionEntity intention;
	public accountEntity account;
	public educationEntity education;
	public apply_countEntity apply_count;

	/**
	 * Wraps the count string in its own object, so callers read apply_count.count and must handle
	 * apply_count being null.
	 */
	public class apply_countEntity {
		public String count;
	}

	public class accountEntity {
		public String id;
		public String mobile;
		public String realname;
		public String gender_label;
		public String age;
		public String height;
		public String intro;
		public String deposit;
		public String avatar_url;
		public String native_place;
		public String is_old;
		public String is_needy;
		public String is_auth;
		public String email;
		public String wechat;
		public String qq;
		/**
		 * Flags such as is_old, is_needy, is_auth and this one are strings, not booleans.
		 */
		public String is_job_apply_or_agree_view_apply;

		public String last_login_at_lable;
	}

	public class educationEntity {
		public String id;
		public String province_name;
		public String city_name;
		public String school_name;
		public String school_type_label;
		public String education_name_label;
		public String major_name;
		public String is_graducation;
		public String graduation;
		public String grade_label;
		public String grade;

	}

	public class intentionEntity {
		public expectEntity expect;
		public List<String> type;
		public List<String> district;
		/**
		 * type, district and industy are plain string lists, each null when never set.
		 */
		public List<String> industy;

		/**
		 * Expected salary range and internship flag, kept as strings.
		 */
		public class expectEntity {
			public String id;
			public String account_id;
			public String status;
			public String salary_min;
			public String salary_max;
			public String is_internship;
		}
	}

}
