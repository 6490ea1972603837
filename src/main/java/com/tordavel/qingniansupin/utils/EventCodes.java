package com.tordavel.qingniansupin.utils;

/**
 * EventBus事件码，每个事件一个不同的值（一个事件的两个名字除外：CLOSE_LOGIN、CLOSE_MAIN、FINISH_AUTH、INTENTION_CHANGED、
 * CLOSE_JOB_DETAIL、CLOSE_SETTING、CLOSE_CHOOSE_IDENTITY、CLOSE_RECHARGE、FINISH_RECHARGE、FINISH_TALENT_DETAIL）。
 * MessageEventBase.code / EventMessage.getCode() carry one of these; the code decides the type of
 * the data that goes with it.
 */
public class EventCodes {

    // ---- 城市、定位
    /** ChangeCityEvent: a city was chosen on the change-city screen. */
    public static final int CHANGE_CITY = 1001;
    /** String: the city name shown by default. */
    public static final int CITY_CHANGED = 1002;
    public static final int CITY_CHANGE_HANDLED = 1003;
    public static final int LOCATION_REFRESH = 1004;
    /** String: a city picked on the location city list. */
    public static final int SELECT_CITY = 1005;

    // ---- 学生端找工作
    public static final int INTENTION_CHANGED = EventCodes.JOB_INTENTION_PAGE_CLOSED;
    public static final int REFRESH_COMPANIES = 1102;
    public static final int FEEDBACK_SUCCESS = 1103;
    public static final int RESUME_SAVED = 1104;
    public static final int RESUME_DELIVERED = 1105;
    public static final int REFRESH_JOBS = 1106;
    public static final int FINDJOB_STYLE_CHANGED = 1107;
    public static final int RELOAD_JOBS = 1108;
    public static final int FINISH_APPLY = 1109;
    public static final int CLOSE_JOB_DETAIL = FINISH_APPLY;

    // ---- 学生资料、教育、意向、贫困生计划
    /** SchoolEventData */
    public static final int SCHOOL_SELECTED = 1201;
    /** MajorSelectedEvent */
    public static final int MAJOR_SELECTED = 1202;
    /** String: the text entered on the personal experience screen. */
    public static final int PERSONAL_EXPERIENCE = 1203;
    public static final int INFO_PREVIEW_CLOSED = 1204;
    public static final int JOB_INTENTION_PAGE_CLOSED = 1205;
    public static final int NEEDY_PLAN_UPDATED = 1206;
    public static final int REFRESH_MAIN_PAGE = 1207;
    public static final int REFRESH_USER_INFO = 1208;
    public static final int REFRESH_STUDENT_INFO = 1209;

    // ---- 账号、登录、身份
    public static final int CLOSE_REGISTER = 1301;
    /** The login screen closes on it; the password-reset screen posts it as LOGIN_STATUS_CHANGED once logged in. */
    public static final int CLOSE_LOGIN = EventCodes.LOGIN_STATUS_CHANGED;
    public static final int LOGIN_STATUS_CHANGED = 1303;
    public static final int LOGIN_STATE_CHANGED = 1304;
    public static final int IDENTITY_CHANGED = 1305;
    public static final int USER_INFO_CHANGED = 1306;
    public static final int REFRESH_USER = 1307;
    public static final int CLOSE_SETTING = USER_INFO_CHANGED;
    public static final int CLOSE_CHOOSE_IDENTITY = IDENTITY_CHANGED;
    public static final int CLOSE_PAGES = 1310;
    /** The main screen closes on it; the settings screen posts it as REFRESH_USER (log out, identity switched). */
    public static final int CLOSE_MAIN = REFRESH_USER;

    // ---- 认证、收款账户、钱包、保证金、支付
    public static final int AUTH_PAGE_CLOSED = 1401;
    public static final int ARTIFICIAL_AUTH_SUBMITTED = 1402;
    public static final int FINISH_AUTH = ARTIFICIAL_AUTH_SUBMITTED;
    /** BanksAccountBean.Banks */
    public static final int BANK_CHOSEN = 1404;
    public static final int BANK_ADD_CLOSED = 1405;
    public static final int BALANCE_MAIN_CLOSED = 1406;
    public static final int CLOSE_RECHARGE = EventCodes.PAY_SUCCESS_REFRESH;
    public static final int DEPOSIT_PAGE_CLOSED = 1408;
    public static final int FINISH_RECHARGE = EventCodes.PAY_SUCCESS_UPDATE;
    public static final int PAY_SUCCESS = 1410;
    public static final int PAY_SUCCESS_REFRESH = 1411;
    public static final int PAY_SUCCESS_UPDATE = 1412;

    // ---- 企业资料、认证选择
    /** List of CompanyDataIndustryBean.datasEntity with is_selected flags. */
    public static final int CHOOSE_INDUSTRY = 1501;
    /** CompanyServiceBean */
    public static final int CHOOSE_COMPANY_SERVICE = 1502;
    /** List of CompanyDataPositiontypeBean.datasEntity (company auth), or one datasItemEntity (part-time job). */
    public static final int CHOOSE_POSITION_TYPE = 1503;
    public static final int REFRESH_COMPANY_INFO = 1504;
    public static final int COMPANY_DETAIL_CLOSED = 1505;

    // ---- 企业招聘、发布职位
    public static final int REFRESH_RECRUITMENT_LIST = 1601;
    public static final int SELECT_PARTTIME_TAB = 1602;
    /** JobDateEventData: date text and nature id. */
    public static final int JOB_DATE = 1603;
    /** JobDateEventData: ability ids and names. */
    public static final int CHOOSE_JOB_ABILITY = 1604;
    /** JobDateEventData: welfare ids and names. */
    public static final int WELFARE_SELECTED = 1605;
    /** JobApplyLimitBean */
    public static final int JOB_APPLY_LIMIT = 1606;
    /** JobDateEventData: position type id and name. */
    public static final int CHOOSE_FULLTIME_POSITION_TYPE = 1607;
    /** JobDateEventData: skill ids and names. */
    public static final int CHOOSE_FULLTIME_JOB_SKILL = 1608;
    /** EntrusChooseComapnyBean */
    public static final int CHOOSE_ENTRUST_COMPANY = 1609;

    // ---- 企业人才筛选
    /** TalentLimitChangeDatasBean */
    public static final int TALENT_LIMIT_CHANGE = 1701;
    /** CompanyDataPositiontypeBean.datasEntity.datasItemEntity */
    public static final int POSITION_TYPE_SELECTED = 1702;
    /** CompanyDataIndustryBean.datasEntity.datasItemEntity */
    public static final int INDUSTRY_SELECTED = 1703;
    /** JobDateEventData: job date id and name. */
    public static final int JOB_DATE_CHOSEN = 1704;
    public static final int FINISH_TALENT_DETAIL = PAY_SUCCESS;
}
