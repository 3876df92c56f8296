/*
 * Collects app-wide constants: SP key names, storage directories and file names, string method
 * codes, payment-type and time-unit selectors, and request codes. The method code numbers match
 * the SuccessInfoBean classes used by the contract interfaces. All fields are final except
 * WX_TYPE, which is shared mutable state.
 */
package com.evvezo.massage.client.constants;

public class Constant {
    /**
     * PUSH_URL further down holds this same string, so both names address one key and share
     * whatever is stored under it.
     */
    public static final String HOME_URL = "HOMEURL";

    public static final int PAGE_SIZE = 10;

    public static final String HOST = "https://massage.example/";

    public static final String USER_PHONE="USER_PHONE";

    public static final String DES_VALUE_KEY = "DES_KEY_PLACEHOLDER";//DES加密的key

    public static final String MD5_VALUE_KEY = "MD5_KEY_PLACEHOLDER";// MD5加密的Key

    /**
     * Starts with a slash so it can be appended straight to a directory path such as APP_DIR.
     */
    public static final String LOGNAME = "/crash.txt"; // 程序运行错误时生成的日志名

    public static final String APP_DIR = "/SeriousMassage";// 程序存储根目录

    public static final String CRASHHANDLER = "https://massage.example//UploadPath/UploadErrorText";// 程序错误上传地址

    public static final String SP_NAME = "SeriousMassageClient";// SP名称

    public static final String WX_APPID = "WX_APPID_PLACEHOLDER";// 微信AppID

    public static final String BD_APPID = "BD_APPID_PLACEHOLDER";// 百度AppID

    public static final String PINGJIAID = "PINGJIAID";

    public static final String MEMBER_IMG = "MEMBER_IMG";

    public static final String MEMBER_YUE = "MEMBER_YUE";

    public static final String MEMBER_ID = "MemberID";// 会员ID 

    public static final String TechinicianCount = "TechinicianCount";// 技师个数

    public static final String LOGIN_TOKEN = "Token"; // 登录成功后返回的Token口令

    public static final String SERVICE_PHONE = "SERVICE_PHONE";// 客服电话

    /**
     * The TIME_ values are only distinct selectors, not an ordering: year is 105, above minute at
     * 104, so comparing them numerically does not rank units by size.
     */
    public static final int TIME_MONTH = 101;

    public static final int TIME_DAY = 102;

    public static final int TIME_HOUR = 103;

    public static final int TIME_MINUTE = 104;

    public static final int TIME_YEAR = 105;

    /**
     * The payment types are the distinct ints 1 to 3, so a switch on them must cover all three or
     * fall through to its default.
     */
    public static final int ZHIFUBAO = 1; // 支付宝支付

    public static final int WEIXING = 2; // 微信支付

    public static final int YUE = 3; // 余额支付

    public static final String ORDERDETAIL = "OrdersDetail";// 订单详情

    /**
     * Method codes are strings, not ints, and their numbers are not contiguous: 517 jumps to 519,
     * and 522 jumps to 613. Compare them with equals rather than deriving them from a range.
     */
    public static final String GET_METHOD_100 = "100";

    public static final String GET_METHOD_101 = "101"; // 用户中心（我的信息）

    public static final String GET_METHOD_102 = "102";

    public static final String GET_METHOD_500 = "500"; // （首页）获取所有订单

    public static final String GET_METHOD_501 = "501";

    public static final String GET_METHOD_502 = "502"; // 获取充值记录

    public static final String GET_METHOD_503 = "503";

    public static final String GET_METHOD_504 = "504";

    public static final String GET_METHOD_505 = "505"; // 获取周围门店

    public static final String GET_METHOD_506 = "506"; // 获取门店详情

    public static final String GET_METHOD_507 = "507"; // 获取服务时长

    public static final String GET_METHOD_508 = "508"; // 获取技师列表

    public static final String GET_METHOD_509 = "509"; // 充值预生成订单

    public static final String GET_METHOD_510 = "510"; // 小门店订单创建

    public static final String GET_METHOD_511 = "511"; // 评价

    public static final String GET_METHOD_512 = "512"; // 门店订单结算

    public static final String GET_METHOD_513 = "513"; // 成为推荐人

    public static final String GET_METHOD_514 = "514"; // 余额状态校验

    public static final String GET_METHOD_515 = "515"; // 广告查询接口

    public static final String GET_METHOD_516 = "516"; // 获取版本接口

    public static final String GET_METHOD_517 = "517"; // 获取差评原因

    public static final String GET_METHOD_519 = "519"; //扫码送优惠券

    public static final String GET_METHOD_520 = "520"; //获取优惠券

    public static final String GET_METHOD_521 = "521"; //推荐人分享链接

    public static final String GET_METHOD_522 = "522"; //推荐人转余额

    public static final String GET_METHOD_613 = "613"; //上传支付凭证给商家

    public static final String GET_METHOD_624 = "624"; //退款列表

    public static final String GET_METHOD_625 = "625"; //申请退款

    /**
     * These paths repeat the APP_DIR literal instead of building on it. Changing APP_DIR means
     * editing them, and APP_IMAGE_CACHE_DIR below, to keep all of them under one root.
     */
    public static final String APP_IMAGE_DIR = "/SeriousMassage/Images";
    public static final String APP_VERSION_DIR = "/SeriousMassage/version";

    // SP的常量设置
    public static final String SP_MLATIUDE = "SP_MLATIUDE";// 纬度
    /**
     * Key strings keep their spelling as written, because renaming one strands any values already
     * saved under the old string.
     */
    public static final String SP_MLONGTIUDE = "SP_MLONGTIUDE";// 经度


    public static final String CHECK_UPDATE_TIP_TIME = "CHECK_UPDATE_TIP_TIME";//检查更新时间
    public static final String CHECK_UPDATE_TIP_HOUR = "CHECK_UPDATE_TIP_HOUR";//检查更新时间间隔
    /**
     * Not final, so any code can assign it, and a reader sees whatever value was last written.
     */
    public static int WX_TYPE = 0;//微信回调类型

    /**
     * The two request codes differ, 1000 and 1001, so a result handler can tell them apart.
     */
    public static final int CODE_GOEVALUTE = 1000;//去评论
    public static final int CODE_EVALUTE = 1001;//评论回来

    public static final int FIVE_SECONDS = 15000;

    public static final String APP_IMAGE_CACHE_DIR = "/SeriousMassage/Images/thumbnails";


    //推送相关常量
    public static final String PUSH_URL = "HOMEURL";

    public static final int ANDROID_CLIENT_OS = 3; //android系统

}
