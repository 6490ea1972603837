package com.tordavel.qingniansupin.bean;

import java.util.List;

/**
 * Holds a list of full-time job entries, each made only of strings: identity, avatar, name, city,
 * company, position, title and display labels.
 */
public class FulltimeJobBean {
	public List<jobsEntity> jobs;

	public class jobsEntity {
		public String id;
		public String avatar;
		public String realname;
		public String city_name;
		public String company_name;
		public String position;
		public String salary_label;
		public String need_experience_label;
		public String education_label;
		public String title;
	}
}
