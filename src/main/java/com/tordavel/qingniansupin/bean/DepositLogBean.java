package com.tordavel.qingniansupin.bean;

import java.util.List;

public class DepositLogBean {

	/**
	 * Holds a list of deposit log rows, each with string fields for id, type, title, creation
	 * label, amount and remark.
	 */
	public List<DepositLog> deposits;

	public class DepositLog {
		public String id;
		public String type;
		public String title;
		public String created_at_label;
		public String amount;
		public String remark;
	}

}
