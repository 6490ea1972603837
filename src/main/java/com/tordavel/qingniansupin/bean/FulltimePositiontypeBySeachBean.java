package com.tordavel.qingniansupin.bean;

import java.util.List;

/**
 * Holds a flat list of position type search results with id, parent, level, name, initial, show
 * flag and a selection flag.
 */
public class FulltimePositiontypeBySeachBean {
	public List<itemsEntity> items;

	public class itemsEntity {
		public String id;
		public String parent_id;
		public String level;
		public String name;
		public String initial;
		public String is_show;
		public boolean is_choose;

	}
}
