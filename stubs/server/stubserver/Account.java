// Part of the API server stand-in: one user account (mobile, passwords, chosen identity, profile
// and company) held in memory.
package stubserver;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Account {

    /** identity: 0 none chosen yet, 1 student, 2 company. */
    public static final int NONE = 0, STUDENT = 1, COMPANY = 2;

    public final String id;
    public String mobile;
    private String pwdHash;
    private String payPwdHash;
    public int identity = NONE;
    /** Set once the student profile step 1 is complete. */
    public boolean profileComplete;
    /** Student profile fields as the app sends them (realname, gender, school_id, ...). */
    public final Map<String, String> profile = new LinkedHashMap<>();
    /** The company this account represents, or null. */
    public Company company;
    public final String createdAt = Store.now();
    public String lastLoginAt = "";
    public String lastLoginIp = "";
    /** Cash balance in yuan: paying by balance draws on it, paid salaries land on it. */
    public java.math.BigDecimal balance = java.math.BigDecimal.ZERO;

    public static final class Company {
        public final String id;
        /** "2" employer, "3" human resources agency. */
        public String type;
        public boolean complete;
        /** Company fields as the app sends them (company_name, scale_id, ...). */
        public final Map<String, String> fields = new LinkedHashMap<>();
        /** Company certification: -1 none, 0 under review, 100 refused, 200 passed. */
        public int authStatus = -1;

        Company(String id) {
            this.id = id;
        }
    }

    Account(String id, String mobile, String pwd) {
        this.id = id;
        this.mobile = mobile;
        setPassword(pwd);
    }

    public void setPassword(String pwd) {
        pwdHash = hash(pwd);
    }

    public boolean checkPassword(String pwd) {
        return hash(pwd).equals(pwdHash);
    }

    public void setPayPassword(String pwd) {
        payPwdHash = hash(pwd);
    }

    public boolean hasPayPassword() {
        return payPwdHash != null;
    }

    public boolean checkPayPassword(String pwd) {
        return payPwdHash != null && hash(pwd).equals(payPwdHash);
    }

    /** The mobile with its middle digits hidden, e.g. 138****0000. */
    public String mobileLabel() {
        return mobile.length() == 11 ? mobile.substring(0, 3) + "****" + mobile.substring(7) : mobile;
    }

    public String profileField(String name) {
        String value = profile.get(name);
        return value == null ? "" : value;
    }

    private String hash(String pwd) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest((id + ":" + pwd).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The deposit balance (WalletApi). */
    public java.math.BigDecimal deposit = java.math.BigDecimal.ZERO;
    /** Real-name certification (AuthApi), or null before any application. */
    public RealNameAuth realNameAuth;

    /** Real-name certification state: -1 none, 0 under review, 100 refused, 200 passed. */
    public int authStatus() {
        return realNameAuth == null ? -1 : realNameAuth.status;
    }
    /** Payment accounts bound for withdrawals (WalletApi), Alipay and bank cards, in binding order. */
    public final java.util.List<PayAccount> payAccounts = new java.util.ArrayList<>();
}
