package com.tordavel.qingniansupin.bean;

import java.util.List;

/**
 * Holds a list of skill entries, each with creation data, an id, a name and two flags, is_choose
 * and is_last.
 */
public class FulltimeJobSkillBean {
	public List<skillEntity> skill;

	public class skillEntity {
		public String created_at;
		public String company_id;
		public String created_uid;
		public String id;
		public String name;
		public boolean is_choose;
		public boolean is_last;

		/**
		 * Sets only id, name and both flags; created_at, company_id and created_uid stay null for
		 * entries built this way.
		 */
		public skillEntity(String id, String name, boolean is_choose,
				boolean is_last) {
			super();
			this.id = id;
			this.name = name;
			this.is_choose = is_choose;
			this.is_last = is_last;
		}
	}
}
