// Part of the API server stand-in: one payment account an account has bound for withdrawals
// (WalletApi): an Alipay account or a bank card.
package stubserver;

public final class PayAccount {

    /** type as the app reads it: "1" Alipay, "2" bank card. */
    public static final String ALIPAY = "1", BANK = "2";

    public final String id;
    public final String type;
    /** For a bank card the bank's id in data.json's banks; "1" for Alipay, as the app sends it. */
    public final String bankId;
    public final String bankName;
    public final String iconUrl;
    public final String realname;
    /** The Alipay account (mobile or e-mail) or the card number. */
    public final String number;
    public final String createdAt = Store.now();

    public PayAccount(String id, String type, String bankId, String bankName, String iconUrl, String realname, String number) {
        this.id = id;
        this.type = type;
        this.bankId = bankId;
        this.bankName = bankName;
        this.iconUrl = iconUrl;
        this.realname = realname;
        this.number = number;
    }

    /** What the app shows for the account: the Alipay account, or 尾号 and a card's last four digits. */
    public String remark() {
        return ALIPAY.equals(type) ? number : "尾号" + number.substring(Math.max(0, number.length() - 4));
    }
}
