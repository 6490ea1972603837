// Part of the API server stand-in: wallets (/asset/cash/..., /asset/deposit/...), the payment
// accounts bound for withdrawals (/customer/wallet/...; the bank list is CommonDataApi's). Money
// moves only by the rules here: a withdrawal takes from the balance it names, a deposit paid from the wallet moves
// money between the two balances, and a recharge by Alipay or WeChat only opens an order that is
// never paid (there is no payment service behind this server).
package stubserver;

import static stubserver.Reply.money;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class WalletApi {

    /** One line of an account's wallet or deposit records. */
    static final class Entry {
        final String id;
        /** item: what the line is for, as the app's detail screens tell them apart. */
        final int item;
        /** The signed amount: positive for income, negative for expense. */
        final BigDecimal amount;
        final String title;
        final String remark;
        final LocalDateTime at = LocalDateTime.now();
        /** For a withdrawal: where it went; else null. */
        PayAccount to;
        /** A withdrawal's state: 0 processing, 100 refused, 200 paid out. */
        int status;

        Entry(String id, int item, BigDecimal amount, String title, String remark) {
            this.id = id;
            this.item = item;
            this.amount = amount;
            this.title = title;
            this.remark = remark;
        }
    }

    // Items of wallet records (BalanceDetailActivity) and of deposit records (DepositDetailActivity).
    static final int CASH_TO_DEPOSIT = 4, CASH_WITHDRAW_ALIPAY = 23, CASH_WITHDRAW_BANK = 24;
    static final int DEPOSIT_RECHARGE = 1, DEPOSIT_WITHDRAW = 2;

    /** payment_mode as the app sends it. */
    private static final String BY_BALANCE = "11", BY_ALIPAY = "21", BY_WECHAT = "31";
    /** An Alipay account takes withdrawals up to this amount; more must go to a bank card. */
    private static final BigDecimal ALIPAY_LIMIT = new BigDecimal("100");
    private static final String FOR_BIND = "绑定提现账户";
    private static final DateTimeFormatter LABEL = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private static final DateTimeFormatter SERIAL = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");

    private final Store store;
    private final Map<String, List<Entry>> cash = new HashMap<>();
    private final Map<String, List<Entry>> deposits = new HashMap<>();

    WalletApi(Store store) {
        this.store = store;
    }

    void register(ApiServer server) {
        server.route("/asset/cash/balance", req -> balance(req, false));
        server.route("/asset/cash/search", req -> search(req, false));
        server.route("/asset/cash/detail", req -> detail(req, false));
        server.route("/asset/cash/recharge", req -> recharge(req, false));
        server.route("/asset/cash/withdraw", req -> withdraw(req, false));
        server.route("/asset/deposit/balance", req -> balance(req, true));
        server.route("/asset/deposit/search", req -> search(req, true));
        server.route("/asset/deposit/detail", req -> detail(req, true));
        server.route("/asset/deposit/recharge", req -> recharge(req, true));
        server.route("/asset/deposit/withdraw", req -> withdraw(req, true));
        server.route("/customer/wallet/search-for-sel", req -> accounts(req, null));
        server.route("/customer/wallet/search-by-alipay", req -> accounts(req, PayAccount.ALIPAY));
        server.route("/customer/wallet/search-by-bank", req -> accounts(req, PayAccount.BANK));
        server.route("/customer/wallet/request-sms-by-login", this::requestSms);
        server.route("/customer/wallet/bind-by-alipay", this::bindAlipay);
        server.route("/customer/wallet/bind-by-bank", this::bindBank);
        server.route("/customer/wallet/unbound-by-bank", this::unbindBank);
    }

    /** The account's bound payment accounts of one type (null: all) as the app's Banks beans read them. */
    static List<Map<String, Object>> accountList(Account account, String type) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (PayAccount pay : account.payAccounts) {
            if (type == null || type.equals(pay.type)) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", pay.id);
                row.put("type", pay.type);
                row.put("icon_url", pay.iconUrl);
                row.put("name", pay.bankName);
                row.put("remark", pay.remark());
                list.add(row);
            }
        }
        return list;
    }

    private List<Entry> records(Account me, boolean deposit) {
        return (deposit ? deposits : cash).computeIfAbsent(me.id, k -> new ArrayList<>());
    }

    private Entry record(Account me, boolean deposit, int item, BigDecimal amount, String title, String remark) {
        Entry entry = new Entry(store.nextId(), item, amount, title, remark);
        records(me, deposit).add(0, entry);
        return entry;
    }

    /** An amount the user typed: a positive number with at most two decimals. */
    private static BigDecimal amount(Req req) throws ApiError {
        String text = req.require("amount", "请输入金额");
        try {
            BigDecimal amount = new BigDecimal(text);
            if (amount.signum() > 0 && amount.stripTrailingZeros().scale() <= 2) {
                return amount;
            }
        } catch (NumberFormatException e) {
            // refused below
        }
        throw new ApiError("请输入正确的金额");
    }

    private static void payPassword(Account me, Req req) throws ApiError {
        if (!me.hasPayPassword()) {
            throw new ApiError("请先设置支付密码");
        }
        if (!me.checkPayPassword(req.require("pay_pwd", "请输入支付密码"))) {
            throw new ApiError("支付密码错误");
        }
    }

    // ---- balances and records

    private Reply balance(Req req, boolean deposit) throws ApiError {
        Account me = store.me(req);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put(deposit ? "balance_deposit" : "balance_cash", money(deposit ? me.deposit : me.balance));
        return Reply.ok("获取成功", data);
    }

    /** Newest first, paged; the wallet's records may be limited to a month ("2026-3") with its totals. */
    private Reply search(Req req, boolean deposit) throws ApiError {
        Account me = store.me(req);
        String date = req.text("date");
        int year = 0, month = 0;
        if (!date.isEmpty()) {
            String[] parts = date.split("-");
            try {
                year = Integer.parseInt(parts[0]);
                month = parts.length == 2 ? Integer.parseInt(parts[1]) : 0;
            } catch (NumberFormatException e) {
                month = 0;
            }
            if (month < 1 || month > 12) {
                throw new ApiError("请选择正确的月份");
            }
        }
        List<Entry> matching = new ArrayList<>();
        BigDecimal income = BigDecimal.ZERO, expend = BigDecimal.ZERO;
        for (Entry entry : records(me, deposit)) {
            if (month == 0 || entry.at.getYear() == year && entry.at.getMonthValue() == month) {
                matching.add(entry);
                if (entry.amount.signum() > 0) {
                    income = income.add(entry.amount);
                } else {
                    expend = expend.add(entry.amount.negate());
                }
            }
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Entry entry : req.page(matching, 10)) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", entry.id);
            row.put("type", entry.amount.signum() > 0 ? "1" : "2");
            row.put("amount", deposit ? money(entry.amount) : entry.amount.setScale(2, RoundingMode.HALF_UP).doubleValue());
            row.put("remark", entry.remark);
            row.put("title", entry.title);
            row.put("created_at_label", entry.at.format(LABEL));
            rows.add(row);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        if (deposit) {
            data.put("deposits", rows);
        } else {
            data.put("statistics_income", money(income));
            data.put("statistics_expend", money(expend));
            data.put("cashs", rows);
        }
        return Reply.ok("获取成功", data);
    }

    private Reply detail(Req req, boolean deposit) throws ApiError {
        Account me = store.me(req);
        String id = req.text("id");
        for (Entry entry : records(me, deposit)) {
            if (entry.id.equals(id)) {
                Map<String, Object> related = new LinkedHashMap<>();
                related.put("id", entry.id);
                related.put("remark", entry.remark);
                related.put("status", entry.status);
                related.put("amount", money(entry.amount.abs()));
                related.put("charge_amount", "0.00");
                related.put("account_number", entry.to == null ? "" : entry.to.bankName + " " + entry.to.remark());
                related.put("organization_id", "");
                Map<String, Object> line = new LinkedHashMap<>();
                line.put("id", entry.id);
                line.put("item", entry.item);
                line.put("type", entry.amount.signum() > 0 ? 1 : 2);
                line.put("amount", money(entry.amount));
                line.put("serial_number", (deposit ? "D" : "C") + entry.at.format(SERIAL) + entry.id);
                line.put("created_at_label", entry.at.format(LABEL));
                line.put("title", entry.title);
                line.put("related_data", related);
                Map<String, Object> data = new LinkedHashMap<>();
                data.put(deposit ? "deposit" : "cash", line);
                return Reply.ok("获取成功", data);
            }
        }
        throw new ApiError("明细不存在");
    }

    // ---- recharge and withdraw

    /**
     * By Alipay or WeChat: an order is opened and handed back for the app to pay, which never
     * happens here. The deposit may also be paid from the wallet with the pay password.
     */
    private Reply recharge(Req req, boolean deposit) throws ApiError {
        Account me = store.me(req);
        BigDecimal amount = amount(req);
        String mode = req.text("payment_mode");
        if (BY_BALANCE.equals(mode)) {
            if (!deposit) {
                throw new ApiError("请选择支付宝或微信充值");
            }
            payPassword(me, req);
            if (me.balance.compareTo(amount) < 0) {
                throw new ApiError("余额不足");
            }
            me.balance = me.balance.subtract(amount);
            me.deposit = me.deposit.add(amount);
            record(me, false, CASH_TO_DEPOSIT, amount.negate(), "保证金充值", "余额支付保证金");
            record(me, true, DEPOSIT_RECHARGE, amount, "保证金充值", "余额支付");
            return Reply.ok("保证金充值成功");
        }
        if (!BY_ALIPAY.equals(mode) && !BY_WECHAT.equals(mode)) {
            throw new ApiError("请选择支付方式");
        }
        String orderNo = (deposit ? "RD" : "RC") + LocalDateTime.now().format(SERIAL) + store.nextId();
        Map<String, Object> data = new LinkedHashMap<>();
        if (BY_ALIPAY.equals(mode)) {
            // Unlike a real Alipay app-payment order string, this one has no app_id, method or
            // sign, so the Alipay SDK cannot start a payment from it.
            data.put("parameter", "out_trade_no=" + orderNo + "&total_amount=" + money(amount) + "&subject=" + (deposit ? "保证金充值" : "钱包充值"));
        } else {
            Map<String, Object> parameter = new LinkedHashMap<>();
            // Unlike the parameters of a real WeChat Pay order, appid is a fixed placeholder,
            // partnerid is "0", prepayid is this server's own order number rather than one issued
            // by WeChat, and sign is empty, so the WeChat SDK cannot open a payment with them.
            parameter.put("appid", "YOUR_WECHAT_APP_ID");
            parameter.put("noncestr", orderNo);
            parameter.put("partnerid", "0");
            parameter.put("prepayid", orderNo);
            parameter.put("package_str", "Sign=WXPay");
            parameter.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            parameter.put("sign", "");
            data.put("parameter", parameter);
        }
        return Reply.ok("订单已创建，完成支付后到账", data);
    }

    /**
     * To one of the account's own bound accounts, checked against the pay password and the
     * balance; an Alipay account takes at most 100 at a time.
     */
    private Reply withdraw(Req req, boolean deposit) throws ApiError {
        Account me = store.me(req);
        BigDecimal amount = amount(req);
        String walletId = req.require("wallet_id", "请选择提现方式");
        PayAccount to = null;
        for (PayAccount pay : me.payAccounts) {
            if (pay.id.equals(walletId)) {
                to = pay;
            }
        }
        if (to == null) {
            throw new ApiError("请选择提现方式");
        }
        if (!req.text("type").equals(PayAccount.ALIPAY.equals(to.type) ? "alipay" : "bank")) {
            throw new ApiError("提现方式不正确");
        }
        if (PayAccount.ALIPAY.equals(to.type) && amount.compareTo(ALIPAY_LIMIT) > 0) {
            throw new ApiError("提现金额大于100元时只能选择银行卡提现");
        }
        payPassword(me, req);
        BigDecimal from = deposit ? me.deposit : me.balance;
        if (from.compareTo(amount) < 0) {
            throw new ApiError(deposit ? "保证金余额不足" : "余额不足");
        }
        if (deposit) {
            me.deposit = from.subtract(amount);
        } else {
            me.balance = from.subtract(amount);
        }
        int item = deposit ? DEPOSIT_WITHDRAW : PayAccount.ALIPAY.equals(to.type) ? CASH_WITHDRAW_ALIPAY : CASH_WITHDRAW_BANK;
        Entry entry = record(me, deposit, item, amount.negate(), deposit ? "保证金提现" : "余额提现", "提现至" + to.bankName + " " + to.remark());
        entry.to = to;
        return Reply.ok("提现申请已提交，请等待处理");
    }

    // ---- payment accounts

    private Reply accounts(Req req, String type) throws ApiError {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("banks", accountList(store.me(req), type));
        return Reply.ok("获取成功", data);
    }

    private Reply requestSms(Req req) throws ApiError {
        Account me = store.me(req);
        store.sendSms(me.mobile, FOR_BIND);
        return Reply.ok("验证码已发送至" + me.mobileLabel());
    }

    /** Only a certified account binds, in its certified name, with the code sent to its mobile. */
    private RealNameAuth certified(Account me, Req req) throws ApiError {
        RealNameAuth auth = me.realNameAuth;
        if (auth == null || !auth.passed()) {
            throw new ApiError("请先完成实名认证");
        }
        if (!auth.realname.equals(req.require("realname", "请输入姓名"))) {
            throw new ApiError("姓名与实名认证信息不一致");
        }
        return auth;
    }

    /** One Alipay account per user: binding another replaces it. */
    private Reply bindAlipay(Req req) throws ApiError {
        Account me = store.me(req);
        RealNameAuth auth = certified(me, req);
        String number = req.require("number", "请输入支付宝帐号");
        if (!number.matches("1\\d{10}") && !number.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new ApiError("请输入正确的支付宝帐号");
        }
        store.checkSms(me.mobile, FOR_BIND, req.require("captcha", "请输入验证码"), true);
        me.payAccounts.removeIf(pay -> PayAccount.ALIPAY.equals(pay.type));
        me.payAccounts.add(0, new PayAccount(store.nextId(), PayAccount.ALIPAY, "1", "支付宝", "", auth.realname, number));
        return Reply.ok("支付宝绑定成功");
    }

    private Reply bindBank(Req req) throws ApiError {
        Account me = store.me(req);
        RealNameAuth auth = certified(me, req);
        String number = req.require("number", "请输入银行卡号");
        if (!number.matches("\\d{12,19}")) {
            throw new ApiError("请输入正确的银行卡号");
        }
        if (!auth.identity.equalsIgnoreCase(req.require("identity", "请输入身份证号码"))) {
            throw new ApiError("身份证号码与实名认证信息不一致");
        }
        com.google.gson.JsonObject bank = store.refItem("banks", "id", req.text("bank_id"));
        if (bank == null) {
            throw new ApiError("请选择开户银行");
        }
        for (PayAccount pay : me.payAccounts) {
            if (pay.number.equals(number)) {
                throw new ApiError("该银行卡已绑定");
            }
        }
        store.checkSms(me.mobile, FOR_BIND, req.require("captcha", "请输入验证码"), true);
        me.payAccounts.add(new PayAccount(store.nextId(), PayAccount.BANK, bank.get("id").getAsString(),
                bank.get("name").getAsString(), bank.get("icon_url").getAsString(), auth.realname, number));
        return Reply.ok("银行卡绑定成功");
    }

    private Reply unbindBank(Req req) throws ApiError {
        Account me = store.me(req);
        String id = req.require("bid", "请选择银行卡");
        PayAccount card = null;
        for (PayAccount pay : me.payAccounts) {
            if (pay.id.equals(id) && PayAccount.BANK.equals(pay.type)) {
                card = pay;
            }
        }
        if (card == null) {
            throw new ApiError("银行卡不存在");
        }
        payPassword(me, req);
        me.payAccounts.remove(card);
        return Reply.ok("银行卡解绑成功");
    }
}
