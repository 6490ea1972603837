package com.tordavel.qingniansupin.bean;

import java.util.List;

/**
 * Holds three option lists, education, salary and experience, each entry an id, a name and a
 * selection flag set through its constructor.
 */
public class FulltimeJobRequireOtherBean {
	public List<educationEntity> education;
	public List<salaryEntity> salary;
	public List<experienceEntity> experience;

	public class experienceEntity {
		public String id;
		public String name;
		public boolean is_choose;

		/**
		 * Not static, so the constructor runs only on an enclosing FulltimeJobRequireOtherBean, as
		 * in outer.new experienceEntity(id, name, false); the explicit super() call adds nothing.
		 */
		public experienceEntity(String id, String name, boolean is_choose) {
			super();
			this.id = id;
			this.name = name;
			this.is_choose = is_choose;
		}
	}

	public class salaryEntity {
		public String id;
		public String name;
		public boolean is_choose;

		public salaryEntity(String id, String name, boolean is_choose) {
			super();
			this.id = id;
			this.name = name;
			this.is_choose = is_choose;
		}
	}

	public class educationEntity {
		public String id;
		public String name;
		public boolean is_choose;

		public educationEntity(String id, String name, boolean is_choose) {
			super();
			this.id = id;
			this.name = name;
			this.is_choose = is_choose;
		}
	}

}
