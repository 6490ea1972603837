/*
 * Wraps one deposit record, DepositLog, whose related_data field nests a second record with
 * account, status, amount, charge and remark fields.
 */
package com.tordavel.qingniansupin.bean;

public class DepositDetailBean {

	public DepositLog deposit;

	public class DepositLog {
		public String id;
		public String serial_number;
		public String title;
		public String created_at_label;
		/**
		 * type and item are ints, so an unset value reads 0, while amount stays a string.
		 */
		public int type;
		public int item;
		public String amount;
		public related_dataEntity related_data;

		public class related_dataEntity {
			public String id;
			public String account_number;
			public int status;
			public String amount;
			public String charge_amount;
			public String remark;
		}
	}
}
