/*
 * Holds the server endpoint addresses the app requests, each a public static final String built by
 * joining a shared base with a path. Most entries append a relative "group/action" path to
 * BASEURL. A smaller set appends a path starting with "/api//" to BASEURLURL instead, so the two
 * bases give different strings for the same action. Every initializer uses only literals and
 * earlier constants, so each value is a compile-time constant that the Java compiler copies into
 * any class reading it, and an edit here reaches only recompiled callers. Request code picks a
 * constant and adds its own parameters.
 */
package com.cyreto.nanbeilianmeng.base;

/**
 * Only static constants and no declared constructor. Java still supplies a public default one, but
 * nothing here needs an instance, so callers read the fields through the class name.
 */
public class BaseUrl {

    //正式地址
    public static final String BASEURL = "https://mall-api.example/api/";
    public static final String BASEURLURL = "https://mall-api.example";

    /**
     * Each name below mostly echoes its path group, such as INDEX, CART, GOODS or MEM, but the
     * path literal decides the request, and several names below differ from their paths.
     */
    public static final String HOME_INDEX = BASEURL + "index/index";    //首页
    public static final String HOME_INDEX_GOOD = BASEURL + "index/good";    //k值详情页
    /**
     * Resolves to "goodspin/pinconfirm", the confirm path of the goodspin group. The add-order
     * path of that group is GOODS_PINADORDER at the end of the class.
     */
    public static final String GOODSPIN_PINADDORDER = BASEURL + "goodspin/pinconfirm";
    public static final String INDEX_STORE = BASEURL + "index/store"; //三级信用列表分页
    public static final String SHOP_ADDCHAT = BASEURLURL + "/api//direct/contact"; //联系店家
    public static final String CATEGORY_INDEX = BASEURL + "category/index";  //分类首页
    public static final String GOODS_INDEX = BASEURL + "goods/index";    //分类商品列表
    public static final String INDEX_ART = BASEURL + "index/art";    //发现
    public static final String INDEX_DISCOVER = BASEURL + "index/discover";    //更多钻石
    /**
     * The live group covers the list, join, leave, stream URL, goods and like actions, all joined
     * onto BASEURL. INTEGRAL_ORDERCONFIRM and INTEGRAL_LIVEADDORDER further down also land in this
     * group.
     */
    public static final String LIVE_INDEX = BASEURL + "live/index"; //正在直播列表
    public static final String LIVE_JOIN = BASEURL + "live/join"; //加入直播间
    public static final String LIVE_LEAVE = BASEURL + "live//leave"; //离开直播间（退出登录）
    public static final String LIVE_URL = BASEURL + "live/getlivepullurl"; //直播拉流URL
    public static final String LIVE_GOODS = BASEURL + "live/goods"; //直播间商品列表
    public static final String LIVE_ZAN = BASEURL + "live//zan"; //喜欢点赞
    public static final String INDEX_DISCOVER_DETAIL = BASEURL + "index/discoverdetail";    //更多钻石更多内容
    public static final String GOOD_SEARCH = BASEURL + "goods/search";    //搜索
    /**
     * Same value as REGION_GETSTREET. Both are equal constant strings, so Java interns them as one
     * object, yet editing one leaves the other unchanged.
     */
    public static final String GET_STREET = BASEURL + "region/getstreet";    //获取街道
    public static final String CART_INDEX = BASEURL + "cart/index";    //我的购物车衣物
    public static final String CART_DEL = BASEURL + "cart/del";    //购物车删除
    public static final String CART_UPDCART = BASEURL + "cart/updcart";    //更新购物车
    public static final String CART_ORDERADDCART = BASEURL + "cart/orderaddcart";    //跳转下单
    public static final String CART_ELSEUNITPEICE = BASEURL + "cart/elseunitprice";
    public static final String CART_ADDCART = BASEURL + "cart/addcart";    //加入购物车
    public static final String CART_ACCOUNT = BASEURL + "cart/account";
    public static final String GOODS_DETAIL = BASEURL + "goods/detail";    //商品详情
    /**
     * GOODS_ELSEUNITPEICE and GOODS_DIRECTELSEUNITPEICE share the action "elseunitprice" with
     * CART_ELSEUNITPEICE, but the goods, direct and cart groups make each one a distinct path.
     */
    public static final String GOODS_ELSEUNITPEICE = BASEURL + "goods/elseunitprice";    //条件选中后返回价格
    public static final String GOODS_BRAND = BASEURL + "goods/brand";    //品牌详情
    public static final String GOODS_BRANDAGENT = BASEURL + "goods/brandagent";
    public static final String GOODS_DIRECT_INDEX = BASEURL + "direct/goods";    //推荐良品列表
    public static final String GOODS_DIRECTELSEUNITPEICE = BASEURL + "direct/elseunitprice";    //商品详情条件选中后返回价格
    public static final String DIRECT_DETAIL = BASEURL + "direct/directDetail";    //直播后三级详情
    public static final String DIRECT_SEACHER_SHOP = BASEURL + "direct/direct";
    /**
     * Not the same endpoint as GOODS_DETAIL. This one is "direct/goodsDetail", with the mixed-case
     * action kept as written, while GOODS_DETAIL is "goods/detail".
     */
    public static final String GOODSDIRECT_DETAIL = BASEURL + "direct/goodsDetail";    //商品详情
    public static final String DIRECT_INDEX = BASEURL + "direct/index";    //三级详情获取数据
    public static final String GETSCORE = BASEURL + "direct/getscore";
    /**
     * Video endpoints are split across both bases. This list and the like, forward, collect,
     * comment and comment-list entries use BASEURLURL, whereas VIDEO_INFO below uses BASEURL, so
     * changing one base moves only part of the video group.
     */
    public static final String GOODS_VIDEO = BASEURLURL + "/api//video/goodsvideo";    //视频列表
    public static final String VIDEO_INFO = BASEURL + "video/goodsvideodetail";    //视频详情
    public static final String STORE_INDEX = BASEURL + "store/index";    //店家详情
    public static final String INDEX_STORE_ACT = BASEURL + "index/storeact";    //店家活动
    public static final String INDEX_STOREACTDETAIL = BASEURL + "index/storeactdetail";    //店家活动详情
    public static final String STORE_DETAIL = BASEURL + "store/detail";    //店家保函详情
    public static final String STORE_COLLECT = BASEURL + "store/collect";    //店家收藏
    public static final String GOODS_ZAN = BASEURLURL + "/api//video/zan";    //视频点赞
    public static final String GOODS_ZHAUN = BASEURLURL + "/api//video/zhuan";    //视频转发
    public static final String GOODS_COLECT = BASEURLURL + "/api//video/collect";    //视频收藏
    public static final String GOODS_NEW_GOODS = BASEURL + "goods/newgoods";
    public static final String ORDER_SCAN = BASEURL + "order/scan";    //订单被扫码
    public static final String GOODS_ADDCHAT = BASEURLURL + "/api//chat/addchat";    //商品加入对话
    public static final String ADDRESS_INDEX = BASEURL + "address/index";  //地址管理
    public static final String ADDRESS_SETDEFAULT = BASEURL + "address/setdefault";  //设置默认地址
    public static final String ADDRESS_DEL = BASEURL + "address/del";  //删除地址
    public static final String ADDRESS_CHANGE = BASEURL + "address/change";  //新增地址
    public static final String ADDRESS_GETADD = BASEURL + "address/getadd";  //选中后返回默认地址
    public static final String INTEGRAL_INDEX = BASEURL + "integral/index";
    public static final String INTEGRAL_DETAIL = BASEURL + "integral/detail";  //礼包详情
    public static final String INTEGRAL_CONFIRM = BASEURL + "integral/confirm";  //兑换确定
    /**
     * Despite the INTEGRAL prefix, this constant and INTEGRAL_LIVEADDORDER resolve into the live
     * group, while INTEGRAL_CONFIRM and INTEGRAL_ADDORDER stay in integral.
     */
    public static final String INTEGRAL_ORDERCONFIRM = BASEURL + "live/orderconfirm";  //兑换确定
    public static final String INTEGRAL_ADDORDER = BASEURL + "integral/addorder";  //提交兑换
    public static final String INTEGRAL_LIVEADDORDER = BASEURL + "live/addorder";  //提交兑换
    public static final String INTEGRAL_RECORD = BASEURL + "integral/record";  //兑换记录
    public static final String INTEGRAL_ORDER = BASEURL + "integral/order";
    public static final String INTEGRAL_RULE = BASEURL + "integral/rule";
    public static final String VIPINDEX = BASEURL + "vip/index";  //购买会员列表
    public static final String VIPTOPAY = BASEURL + "vip/topay";
    /**
     * Another BASEURLURL entry; VIPINDEX and VIPTOPAY join BASEURL.
     */
    public static final String VIP_BUYLIST = BASEURLURL + "/api//vip/buylist";  //购买会员记录
    public static final String GETTOKEN = BASEURL + "chat/gettoken";  //去聊天获取加密数据
    public static final String PAY_INDEX = BASEURL + "pay/index";  //支付订单详情
    /**
     * The pay group offers distinct paths for order details, starting payment, resending the code
     * and two confirm variants. These constants impose no order between them, so that is left to
     * the calling code.
     */
    public static final String PAY_TOPAY = BASEURL + "pay/topay";  //发起支付
    public static final String PAY_SENDCAPTCHAAGIAIN = BASEURL + "pay/sendcaptchaagain";  //重新发送优付宝验证码
    public static final String PAY_CONFIRMPAY = BASEURL + "pay/confirmpay";  //确认支付
    public static final String PAY_CONFIRMPAYSYB = BASEURL + "pay/confirmpaysyb";  //确认支付
    public static final String ORDER_ADDORDER = BASEURL + "order/addorder";  //下单
    public static final String MEM_RECHARGE = BASEURL + "mem/recharge";  //充值
    public static final String MEM_CONFIRMRECHARGE = BASEURL + "mem/confirmrecharge";  //确认充值
    public static final String MEM_RECHARGE_INFO = BASEURL + "mem/rechargeinfo";  //充值信息
    public static final String ORDER_SHAREINDEX = BASEURL + "order/shareindex";  //分享
    public static final String ORDER_INDEX = BASEURL + "order/index";
    public static final String COUPON = BASEURL + "chat/coupon";  //选择优惠券

    /**
     * Lower-case names here and at staffinfo are built like the rest. Along with GETTOKEN and
     * COUPON, they make up the chat group under BASEURL.
     */
    public static final String chatrecord = BASEURL + "chat/chatrecord";   //聊天记录
    public static final String PIN_INDEX = BASEURL + "pin/index";
    public static final String PIN_JOIN = BASEURL + "pin/join";
    /**
     * Differs from PIN_JOIN by group: "goodspin/join" rather than "pin/join".
     */
    public static final String PIN_JOIN2 = BASEURL + "goodspin/join";
    public static final String PIN_DEL = BASEURL + "pin/del";  //删除拼团
    public static final String PIN_PINADDORDER = BASEURL + "pin/pinaddorder";  //新装团提交订单
    public static final String PIN_PINCONFIRM = BASEURL + "pin/pinconfirm";  //新装团提交订单确定
    public static final String PIN_CANCEL = BASEURL + "pin/cancel";  //取消拼团
    public static final String MEM_DELHISTORY = BASEURL + "mem/delhistory";//删除足迹
    public static final String MEM_REPLENISHMENT = BASEURL + "mem/replenishment";//补货
    public static final String MEM_REPLENISHMENT_DETAIL = BASEURL + "mem/replenishmentdeatil";//补货详情
    public static final String MEM_PIN = BASEURL + "mem/pin";//拼团
    public static final String MEM_ADDRESSRECORD = BASEURL + "mem/addressrecord";//地址记录
    public static final String MEM_HISTORY = BASEURL + "mem/history";//查找足迹
    public static final String MEM_FEEDBACK = BASEURL + "mem/feedback";//意见反馈
    public static final String MEM_KEFU = BASEURL + "mem/kefu";//模拟在线客服
    public static final String MEM_ADDFIND = BASEURL + "mem/addfind";//发现
    public static final String MEM_WALLET_RECORD = BASEURL + "mem/walletrecord";//钱包转账
    public static final String MEM_WALLET = BASEURL + "mem/wallet";//钱包
    public static final String MEM_PARTNERWITHDRAWAL = BASEURL + "mem/partnerwithdrawal";//伙伴提现钱包
    public static final String MEM_PARTNERWITHDRAWALLIST = BASEURL + "mem/partnerwithdrawallist";  //伙伴提现记录
    public static final String MEM_AGENT = BASEURL + "mem/agent";//成为代理商
    public static final String REGION_INDEX = BASEURL + "region/index";//定位获取地址
    public static final String REGION_GETSTREET = BASEURL + "region/getstreet";
    public static final String MIAO_INDEX = BASEURL + "miao/index";//秒杀
    public static final String MEM_FLOW = BASEURL + "mem/flow";//资金流水
    public static final String MEM_MEMINFO = BASEURL + "mem/meminfo";//个人中心
    public static final String MEM_MEMAUTHINFO = BASEURL + "mem/memauthinfo";//获取身份证信息
    public static final String MEM_MEMAUTH = BASEURL + "mem/memauth";//实名认证
    public static final String MEM_MOBILEAUTH = BASEURL + "mem/mobileauth";//手机号实名认证
    public static final String MEM_INDEX = BASEURL + "mem/index";//公排模式
    public static final String MEM_MSG = BASEURL + "mem/msg";//消息列表
    /**
     * The page path is "mem/tosign", not "mem/tosignin". MEM_SIGNIN below is the separate
     * "mem/signin" action.
     */
    public static final String MEM_TOSIGNIN = BASEURL + "mem/tosign";//签到页面
    public static final String MEM_SIGNIN = BASEURL + "mem/signin";//点击签到
    public static final String MEM_SIGN = BASEURL + "mem/sign";//签到记录
    public static final String MEM_EDIT_INFO = BASEURL + "mem/editinfo";//编辑资料
    public static final String MEM_CHANGEMOBILE = BASEURL + "mem/changemobile";//修改手机号发送验证码
    public static final String MEM_COUPON = BASEURL + "mem/coupon"; //代金券
    public static final String COUPON_INDEX = BASEURL + "coupon/index";  //领券中心
    public static final String COUPON_GETCOUPON = BASEURL + "coupon/getcoupon";  //领券
    public static final String COUPON_MEM = BASEURL + "coupon/mem";
    public static final String MEM_MSG_DETAIL = BASEURL + "mem/msgdetail";//消息详情
    public static final String UPLOAD_UPLOAD = BASEURL + "upload/upload";//文件上传

    public static final String MEM_CONFIRMCHANGEMOBILE = BASEURL + "mem/confirmchangemobile";//修改手机号发送验证码确认

    public static final String ORDER_CONFIRM_RECEIPT = BASEURL + "order/confirmreceipt";//确定收货
    public static final String MEM_PINDETAIL = BASEURL + "mem/pindetail";//拼团详情
    public static final String ORDER_EXPRESS = BASEURL + "order/express";//物流
    public static final String ORDER_COMMENT = BASEURL + "order/comment";//获取评价
    public static final String ORDER_ADD_GOODS_COMMENT = BASEURL + "order/addgoodscomment";//提交评论
    public static final String GOODS_COMMENT = BASEURLURL + "/api//video/comment";//用户评论
    public static final String ORDER_CANCEL_ORDER = BASEURL + "order/cancelorder";//取消订单
    public static final String ORDER_DEL_ORDER = BASEURL + "order/delorder";//删除订单
    public static final String ORDER_REFUND = BASEURL + "order/refund";//申请售后
    public static final String ORDER_ORDER_INFO = BASEURL + "order/orderinfo";//订单详情
    public static final String GOODS_MORECOM = BASEURL + "goods/morecom";//更多评论
    public static final String GOODS_COMMENTLIST = BASEURLURL + "/api//video/commentlist";//更多评论
    public static final String ORDER_MERGERPAY = BASEURL + "order/mergerpay";//合并支付
    public static final String ORDER_BUGONECONFIRM = BASEURL + "order/buyoneconfirm";//一元抢购订单确认
    public static final String ORDER_BUGONEADDORDER = BASEURL + "order/buyoneaddorder";//一元抢购订单提交
    public static final String ORDER_ACTADDORDER = BASEURL + "order/actaddorder";//活动提交订单
    public static final String ORDER_ACTADDCONFIRM = BASEURL + "order/actaddconfirm";//活动提交订单确认
    public static final String COMMON_REGISTER = BASEURL + "common/register";//注册不绑定上级
    public static final String SPECIAL_INDEX = BASEURL + "special/index";//商品分类列表
    public static final String COMMON_QDT = BASEURL + "common/qdt";//获取桥桥豆通知状态
    public static final String MEM_SET_ALI = BASEURL + "mem/setali";//设置支付宝账户
    public static final String MEM_BANK = BASEURL + "mem/bank";//获取银行卡账户
    public static final String MEM_CHANGEBANK = BASEURL + "mem/changebank";//修改银行卡账户
    public static final String MEM_SET_WEIXIN = BASEURL + "mem/setweixin";//设置微信
    public static final String MEM_WHITHDRAWAL_TYPE = BASEURL + "mem/withdrawaltype";//提现种类
    public static final String MEM_WHITHDRAWAL = BASEURL + "mem/withdrawal";//提现
    public static final String COLLECT_COLLECT = BASEURL + "collect/collect";//我的收藏分类
    public static final String COLLECT_DEL = BASEURL + "collect/del";//删除我的收藏
    public static final String COLLECT_INDEX = BASEURL + "collect/index";//收藏列表
    public static final String COLLECT_STORE = BASEURL + "collect/store";//添加店铺收藏
    /**
     * Joins BASEURLURL. COLLECT_DIRECTCOLLECT and COUPON_COLLECT, despite their prefixes, resolve
     * into the direct group under BASEURL.
     */
    public static final String COLLECT_DIRECT = BASEURLURL + "/api//collect/direct";
    public static final String COLLECT_DIRECTCOLLECT = BASEURL + "direct/goodscollect";//收藏或收藏
    public static final String COUPON_COLLECT = BASEURL + "direct/directcollect";//三级收藏或收藏
    public static final String REFUND_REFUND_EDITINFO = BASEURL + "refund/refundeditinfo";//修改售后查看
    public static final String REFUND_REFUND_EDIT = BASEURL + "refund/refundedit";//修改售后提交
    public static final String MEM_DELBANK = BASEURL + "mem/delbank";//删除银行卡
    public static final String MEM_CONFIRMBANK = BASEURL + "mem/confirmbank";
    public static final String REFUND_APPLY = BASEURL + "refund/apply";//售后申请
    public static final String REFUND_APPLYDETAIL = BASEURL + "refund/applydetail";//售后申请详情
    public static final String REFUND_INDEX = BASEURL + "refund/index";//售后列表
    public static final String REFUND_DETAIL = BASEURL + "refund/detail";//售后详情
    public static final String REFUND_APPEAL = BASEURL + "refund/appeal";//申诉
    public static final String REFUND_CANCEL = BASEURL + "refund/cancel";//取消申请
    public static final String REFUND_DELIVER = BASEURL + "refund/deliver";//添加物流
    public static final String COMMON_CAPTCHA = BASEURL + "common/captcha";//获取验证码
    /**
     * LOGIN and COMMON_CAPTCHA sit in the common group with COMMON_REGISTER, while
     * MEM_YUNSENDCAPTCHA is a separate code path in the mem group.
     */
    public static final String LOGIN = BASEURL + "common/login";//登录
    public static final String MEM_YUNSENDCAPTCHA = BASEURL + "mem/yunsendcaptcha";//云之讯发送验证码
    public static final String MEM_SETPAYPASS = BASEURL + "mem/setpaypass";//设置支付密码
    public static final String MEM_SETPAYPASSOLD = BASEURL + "mem/setpaypassold";//验证原支付密码是否正确
    public static final String MEM_UNBINDBANKCARD = BASEURL + "mem/unbindbankcard";//解绑银行卡
    public static final String MEM_PARTNER = BASEURL + "mem/partner";//我的团队
    public static final String staffinfo = BASEURL + "chat/staffinfo";
    public static final String MIAO_MISS = BASEURL + "miao/miss";//秒杀详情
    public static final String MIAO_MIAOCONFIRM = BASEURL + "miao/miaoconfirm";//详情确定
    public static final String MIAO_MIAOADDORDER = BASEURL + "miao/miaoaddorder";//提单
    /**
     * Completes the goodspin group begun by GOODSPIN_PINADDORDER near the top with the
     * "goodspin/pinaddorder" path.
     */
    public static final String GOODS_PINADORDER = BASEURL + "goodspin/pinaddorder";


}
