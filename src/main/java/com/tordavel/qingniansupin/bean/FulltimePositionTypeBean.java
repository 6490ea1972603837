package com.tordavel.qingniansupin.bean;

import java.util.ArrayList;

/**
 * Models a three-level position type tree: top entries hold second-level items, which hold
 * third-level items, and each level has id, parent_id, name and an is_choose flag.
 */
public class FulltimePositionTypeBean {

	public ArrayList<position_typesEntity> position_types;

	/**
	 * Each level's is_choose is separate, so selecting a child does not change its parent's flag.
	 */
	public class position_typesEntity {
		public String id;
		public String parent_id;
		public String name;
		public boolean is_choose;
		public ArrayList<second_level_itemsEntity> items;

		public class second_level_itemsEntity {
			public String id;
			public String parent_id;
			public String name;
			public boolean is_choose;
			public ArrayList<three_level_itemsEntity> items;

			/**
			 * Includes is_choose and the nested items, so a second-level entry with one child
			 * prints that child's three_level_itemsEntity text inside its items.
			 */
			@Override
			public String toString() {
				return "second_level_itemsEntity{" +
						"id='" + id + '\'' +
						", parent_id='" + parent_id + '\'' +
						", name='" + name + '\'' +
						", is_choose=" + is_choose +
						", items=" + items +
						'}';
			}

			public class three_level_itemsEntity {
				public String id;
				public String parent_id;
				public String name;
				public boolean is_choose;

				@Override
				public String toString() {
					return "three_level_itemsEntity{" +
							"id='" + id + '\'' +
							", parent_id='" + parent_id + '\'' +
							", name='" + name + '\'' +
							", is_choose=" + is_choose +
							'}';
				}
			}
		}
	}
}
