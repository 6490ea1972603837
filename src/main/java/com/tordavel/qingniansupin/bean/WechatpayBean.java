/*
 * Holds the parameters of one payment request under parameter, exposed through public fields,
 * getters and a toString.
 */
package com.tordavel.qingniansupin.bean;

public class WechatpayBean {

    public Parameter parameter;

    public class Parameter {
        /**
         * appid has no getter, unlike most fields, so it can only be read directly from the field.
         */
        public String appid;
        public String noncestr;
        public String partnerid;
        public String prepayid;
        public String package_str;
        public String timestamp;
        public String sign;

        public String getNoncestr() {
            return noncestr;
        }

        /**
         * Returns the fixed text Sign=WXPay whatever package_str holds; the field is read only by
         * toString, so setting it never changes this getter's result.
         */
        public String getPackage_str() {
            return "Sign=WXPay";
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getSign() {
            return sign;
        }

        public String getTimestamp() {
            return timestamp;
        }

        /**
         * Lists every field except appid, writing null for any that is unset.
         */
        @Override
        public String toString() {
            return "WechatpayBean{" +
                    "noncestr='" + noncestr + '\'' +
                    ", partnerid='" + partnerid + '\'' +
                    ", prepayid='" + prepayid + '\'' +
                    ", timestamp='" + timestamp + '\'' +
                    ", package_str='" + package_str + '\'' +
                    ", sign='" + sign + '\'' +
                    '}';
        }
    }
}
