/*
 * Holds the app's shared constants: server base URLs, relative API paths, plain key names, server
 * status codes, navigation and event names, and the keys of localized text. The only logic is a
 * static initializer. When a system property is set, it points the two base URLs and the sample
 * clip at a server on the local machine. It must run after those three fields' own initializers,
 * which Java guarantees through textual order. The API paths carry no leading slash and BASE_URL
 * ends in one, so concatenating the two gives a full URL. Most members are final compile-time
 * constants, which javac copies into every class that reads them.
 */
package com.veldemex.livechat.app.Utils;

/**
 * 公用常量
 */
public class Contents {

    /**
     * A compile-time constant int, so the value 20 is inlined into each class that uses it, and
     * changing it means recompiling those classes as well.
     */
    public final static int page_size = 20;

    public static String BASE_URL = "https://app.example/api/v1/";

    /**
     * Ends in '?', so anything appended to it becomes the query string. Under the override, the
     * host is kept but the port is one higher than the API port, and the scheme changes from wss
     * to ws.
     */
    public static String WEBSOCKET_BASE_URL = "wss://app.example/api/v1/socket/ws?";

    /** The sample clip of the video test screen. */
    public static String SAMPLE_VIDEO_URL = "https://cdn.example/media/sample.mp4";

    /**
     * The system property livechat.server ("host:port" of a server on this machine) replaces both
     * URLs (and the sample clip): the API on that port, the WebSocket on the next one.
     */
    static {
        // Static initializers and field initializers run in textual order. This block therefore
        // runs after the three URL fields above are set, and its assignments stick; if it were
        // moved above them, their initializers would undo it. A null property skips the block and
        // keeps the defaults.
        String server = System.getProperty("livechat.server");
        if (server != null) {
            // lastIndexOf finds the final colon, so a bracketed IPv6 host such as [::1]:8080 still
            // splits just before the port. With no colon the result is -1: the host part becomes
            // empty and the whole string is parsed as the port.
            int colon = server.lastIndexOf(':');
            // The API URL uses the property exactly as given, with host and port unchanged, over
            // plain http.
            BASE_URL = "http://" + server + "/api/v1/";
            WEBSOCKET_BASE_URL = "ws://" + server.substring(0, colon + 1) + (Integer.parseInt(server.substring(colon + 1)) + 1) + "/api/v1/socket/ws?";
            // The clip comes from the same host and port as the API, not from the WebSocket port,
            // and also over plain http.
            SAMPLE_VIDEO_URL = "http://" + server + "/media/sample.mp4";
        }
    }

    /**
     * Unlike the final names around it, appID is non-final, so it can be reassigned at run time
     * and is read from the field instead of being inlined. It starts out holding the string appID
     * itself.
     */
    public static String appID = "appID";
    public static final String deviceID = "deviceID";
    public static final String deviceModel = "deviceModel";
    public static final String localLang = "localLang";
    public static final String osType = "osType";
    public static final String osVersion = "osVersion";
    public static final String packageName = "packageName";
    public static final String version = "version";
    public static final String timezone = "timezone";
    public static final String md5 = "md5";
    /**
     * Treated like appID: non-final, initially the literal string accessToken, and read from the
     * field on each access.
     */
    public static String accessToken = "accessToken";
    public static final String userid = "userid";
    /**
     * latitude and longitude are non-final like appID and accessToken, but they start as empty
     * strings instead of as their own names.
     */
    public static String latitude = "";
    public static String longitude = "";

    /**
     * Holds the same string as text_Customer_Service further down, so the two fields yield one and
     * the same key; editing one does not change the other.
     */
    public static final String customer_service = "Gigi_Customer_Service";//客服
    /**
     * From here on, the values mix relative API paths, which are slash-separated without a leading
     * slash, with plain names such as user or uid. Only the value shows which kind a field is,
     * since many names look alike.
     */
    public static final String login = "user/login";//登录
    public static final String common_resource_list = "common/resource/list";//获取资源配置
    public static final String upload_url = "common/aws/s3/upload_url";//获取上传地址
    public static final String common_country_list = "common/login/country/list";
    public static final String user = "user";
    /**
     * user_id and uid are two separate names with different values, so they are not
     * interchangeable.
     */
    public static final String user_id = "user_id";
    public static final String uid = "uid";
    public static final String call_id = "call_id";
    public static final String bizType = "bizType";
    public static final String lang_info = "common/lang/info";//获取语言信息
    public static final String lang_md5 = "lang_md5";
    public static final String cdn = "cdn";
    public static final String firebase_token = "firebase_token";
    public static final String server_lang = "server_lang";
    public static final String country_id = "country_id";
    public static final String default_country_id = "default_country_id";
    public static final String default_lang = "default_lang";



    public static final String user_img = "user_img";//服务器图片地址
    public static final String server_mapping = "server_mapping";
    public static final String user_info = "user/info";
    public static final String user_config = "user/config";
    public static final String user_bind_google = "user/bind/google";//绑定Google
    /**
     * The value is user/anchor/detail, so this field reaches the anchor detail path despite its
     * name.
     */
    public static final String user_detail = "user/anchor/detail";//用户详情
    public static final String user_goods_gold_list = "user/goods/gold/list";//获取当前用户充值列表
    public static final String report_add = "user/report/add";
    public static final String user_call_private = "user/call/private";//获取房间号

    public static final String pay_order_top_up_create = "pay/order/top_up/create";//创建充值订单
    public static final String pay_order_top_up_check_v2 = "pay/order/top_up/check_v2";//员充值的订单是否完成
    public static final String user_top_up_list = "user/top_up/list";//获取充值历史
    public static final String user_match = "user/match";//匹配
    public static final String user_del = "user/del";//注销账号

    /**
     * A plain name with no slash, placed among call paths; it is not a URL segment.
     */
    public static final String user_call_timeout_refuse_duration = "user_call_timeout_refuse_duration";
    /**
     * user_cmp_settle and user_call_settle further down are different paths: user/cmp/settle and
     * user/call/settle.
     */
    public static final String user_cmp_settle = "user/cmp/settle";//结算
    public static final String user_call_create = "user/call/create";//创建通话
    public static final String user_say_hello = "user/say/hello";//打招呼
    public static final String user_sign_draw = "user/sign/draw";
    public static final String user_level_sign_draw = "user/level/sign/draw";//等级领取奖励
    public static final String user_level_configs = "user/level/configs";//等级明细
    public static final String user_vip_sign_detail = "user/vip/sign/detail";


    /**
     * The three AI dialing paths share the user/aiv/ prefix and differ only in their last segment:
     * start, record and refuse.
     */
    public static final String user_aiv_start = "user/aiv/start";//AI拨打开始
    public static final String user_aiv_record = "user/aiv/record";//AI拨打 - 上报 - 录音
    public static final String user_aiv_refuse = "user/aiv/refuse";//AI拨打 - 上报 - 挂断

    /**
     * These three paths mix the user/call/ and p/user-call/ prefixes and use hyphens, where most
     * paths above use underscores.
     */
    public static final String aib_mix_build = "user/call/aib-mix-build";//AI混流
    public static final String upload_aim_info = "p/user-call/upload-aim-info";//逃离
    public static final String vc_process = "user/call/vc-process";//非正常结算

    public static final String user_coin_record_list = "user/coin_record/list";
    public static final String user_tab = "user/tab";
    public static final String common_avatar_list = "common/avatar/list";//头像列表
    public static final String user_call_record_list = "user/call_record/list";//通话记录列表
    public static final String user_task_list = "user/task/list";//任务页面任务列表
    /**
     * Although the field name begins with user_, the path sits under p/user/ and uses a hyphenated
     * segment.
     */
    public static final String user_get_vip_list = "p/user/get-vip-list";//列表
    public static final String user_task_draw = "user/task/draw";//任务领取奖励
    public static final String user_update_dnd = "user/update/dnd";//更新隐私设置
    public static final String update_user_info = "user/update/info";//更新用户信息
    /**
     * The field name gives no hint of the path, which lies under user/report/ alongside report_add
     * and report_list.
     */
    public static final String data_tower = "user/report/data_tower";//上传表打点数据
    public static final String user_logout = "user/logout";//登出
    public static final String user_gift_list = "user/gift/list";//获取礼物列表
    public static final String user_gift_send = "user/gift/send";//发送礼物

    /**
     * report_af and report_referer sit under common/report/, not under user/report/ like
     * data_tower.
     */
    public static final String report_af = "common/report/af";//af数据上报
    public static final String report_referer = "common/report/referer";
    public static final String user_call_mark_score = "user/call/mark_score";//评分
    public static final String user_call_tag_list = "user/call/tag_list";//Ta喜欢什么列表
    public static final String user_call_settle = "user/call/settle";//挂断 结算
    public static final String user_album_read = "user/album/read"; //用户查看自己的相册
    public static final String user_album_unlock = "user/album/unlock"; //用户解锁相册
    public static final String user_customer_service_question_list = "user/customer_service/question_list"; //客服问题
    public static final String user_anchor_list = "user/anchor/list"; //模特列表


    /**
     * Holds the identical path user/anchor/list as user_anchor_list, so both fields reach one
     * endpoint; changing either value alone makes them diverge.
     */
    public static final String get_moren_anchor_list = "user/anchor/list"; //模特列表
    /**
     * A plain name, not a path, despite sitting between two list paths.
     */
    public static final String rank_type = "rank_type";

    public static final String report_list = "user/report/list";//举报列表
    /**
     * Unlike the other list paths, its first segment is user_block_anchor with underscores, not
     * user/.
     */
    public static final String user_block_anchor = "user_block_anchor/list";//获取拉黑成员列表
    /**
     * Ends in a slash, so concatenating one of the four action names below gives a full path such
     * as user/relation/block or user/relation/cancel_follow.
     */
    public static final String block_follow = "user/relation/";//屏蔽关注
    /**
     * block, follow, cancel_block and cancel_follow are single segments with no slash, shaped to
     * follow block_follow.
     */
    public static final String block = "block";//拉黑
    public static final String follow = "follow";//加关注
    public static final String cancel_block = "cancel_block";//解除拉黑
    public static final String cancel_follow = "cancel_follow";//解除关注

    public static final String user_event_upload = "user/event/upload";//上报数据
    public static final String user_log_upload = "user/log/upload";

    /**
     * video_show is a path, while video_show_upload_interval on the next line is a plain name.
     */
    public static final String video_show = "user/video/show";
    public static final String video_show_upload_interval = "video_show_upload_interval";


    /**
     * A path with four segments. list_param and thumb_param below are plain names, not paths.
     */
    public static final String user_relation_anchor_visit_user_list = "user/relation/anchor_visit_user/list";
    public static final String list_param = "list_param";
    public static final String thumb_param = "thumb_param";

    public static final String user_page_top_notify_info = "user/page/top_notify/info";


    /**
     * final static means the same as static final; the modifier order has no effect. Both forms in
     * this class declare compile-time constants.
     */
    public final static String ext = "ext";
    public final static String size = "size";
    public final static String times = "times"; //重试次数
    public final static String cursor = "cursor";
    /**
     * The value's casing is RtcappID, which differs from the field name, and Java string
     * comparison is case-sensitive.
     */
    public final static String RTCAPPID = "RtcappID";//声网参数 aib参数
    public final static String RONGYUN_TOKEN = "rongcloudToken";//融云Token
    public final static String RONGYUN_APPKEY = "rongcloudAppID";//融云AppKey

    public static final String todayData = "todayData";//用户第一次充值的时候，今天日期
    public static final String isVip = "isVip";//用户是否是vip
    public static final String lang = "lang";//用户语言、

    /**
     * A plain name whose value matches the field name exactly, unlike user_config above, which is
     * the path user/config.
     */
    public static final String userConfig = "userConfig";//用户配置信息：充值、礼物、头像 乱七八糟的东西、
    public static final String is_show_home_pop = "is_show_home_pop";//首页弹框第一次展示
    public static final String detail_photo_param = "detail_photo_param";
    public static final String anchor_detail_stay_duration_for_aib = "anchor_detail_stay_duration_for_aib";
    public static final String cloud_aib_anchor_id = "cloud_aib_anchor_id"; // AIB 模特id。如果用户聊天界面退出。下次进入的时候需要组装
    /**
     * Shares its code space with the status codes below: 1005 sits between 1004 and 1008. Reusing
     * a value already taken there would make the two indistinguishable.
     */
    public static final String SENSITIVEWORDS = "1005";//关键字

    /**
     * Codes are held as strings, not ints, so they match only by String equality. For example, 0
     * and 00 differ, and == on a string produced at run time is not a reliable match.
     */
    public static final String NOT_HAVE_COUNT = "1001";//没有通话次数
    public static final String STATUS_CODE_OK = "0"; //请求成功
    public static final String STATUS_CODE_ANACHOR_CALLING = "1004";//模特通话中
    public static final String STATUS_CODE_ANACHOR_NO_MONEY = "1008";//sender金币不足
    public static final String STATUS_CODE_ANACHOR_BIZ = "1012";//模特正在通话中或匹配中
    public static final String STATUS_CODE_ANACHOR_OFFLINE = "1021";//模特已下线
    /**
     * These three-digit codes share one space with the four-digit ones; every value in this group,
     * including 1005 above, is distinct.
     */
    public static final String STATUS_CODE_ERROR = "400";//服务器异常
    public static final String STATUS_TOKEN_ERROR = "401";
    public static final String NATCH_NO_ANCHOR = "404";//匹配模特没有
    /**
     * USER_BLOCK is 1014, which lies between 1012 and 1021 and collides with no other code here.
     */
    public static final String USER_BLOCK = "1014";

    /**
     * home_page is a path, while home_page_type a few lines down is a plain name.
     */
    public static final String home_page = "user/homepage";
    /**
     * The four p/user/ paths that follow use hyphenated segments, unlike the user/ paths above.
     */
    public static final String upload_location_info = "p/user/upload-location-info";//上传用户视频通话实时定位信息
    public static final String upload_pay_info = "p/user/upload-pay-info";//上传用户支付信息
    public static final String p_user_vip_recharge_check = "p/user/vip-recharge-check";//检测用户是否可以复充
    public static final String p_user_upload_dispatch_info = "p/user/upload-dispatch-info";//统计分配模特
    /**
     * The value has no slash, so it is a plain name, not a path, even though it sits among paths.
     */
    public static final String ai_delay_queue = "ai_delay_queue";//延迟拨打接口
    /**
     * The value drops the text_ part of the field name; only the value is the key.
     */
    public static final String text_Gigi_list_loading = "Gigi_list_loading";
    public static final String home_page_type = "home_page_type";
    public static final String CALLAIB = "callAib";
    public static final String LAST_UPLOAD_INFO_ANCHOR = "last_upload_anchor";//logout上传用户信息所需参数
    /**
     * LAST_UPLOAD_INFO_ANCHOR and LAST_UPLOAD_INFO_TYPE hold two distinct names with last_upload_
     * prefixes.
     */
    public static final String LAST_UPLOAD_INFO_TYPE = "last_upload_type";



    /**
     * Navigation targets are compared as written, case included: activateVIP keeps its capitals,
     * while homepage and the rest of this group are lowercase.
     */
    public static final String JUMPTOHOMEPAGE = "homepage";
    public static final String JUMPTOACTIVATEVIP = "activateVIP";
    public static final String JUMPTOMESSAGE = "message";
    public static final String JUMPTONOTIFICATION = "notification";
    public static final String JUMPTORECHARGE = "recharge";
    public static final String JUMPTOMATCH = "match";
    public static final String JUMPTODISCOVER = "discover";
    public static final String JUMP_RECHARGE_RESULT = "recharge_result";
    public static final String JUMP_UPDATE_LEVEL = "update_level";
    /**
     * The word order of field and value differs: JUMP_VIP_EXPIRATION is expiration_vip and
     * JUMP_VIP_SUBSCRIPTION is subscription_vip.
     */
    public static final String JUMP_VIP_EXPIRATION = "expiration_vip";
    public static final String JUMP_VIP_SUBSCRIPTION = "subscription_vip";
    /**
     * Every remote_ value is lowercase, whatever the case of the field name; REMOTE_PULL_LOG, for
     * example, is remote_pull_log.
     */
    public static final String REMOTE_MATCH_ANCHOR_CHANGE = "remote_match_anchor_change";
    public static final String remote_user_vip_change = "remote_user_vip_change";
    public static final String REMOTE_USER_CLEAN_MATCH = "remote_user_clean_match";
    public static final String remote_user_recharge_success = "remote_user_recharge_success";
    public static final String remote_user_guide_evaluate = "remote_user_guide_evaluate";
    public static final String remote_notify_window = "remote_notify_window";
    public static final String remote_call_accept = "remote_call_accept";
    public static final String remote_call_refuse = "remote_call_refuse";
    public static final String REMOTE_PULL_LOG = "remote_pull_log";
    public static final String REMOTE_USER_GOLD_CHANGE = "remote_user_gold_change";
    public static final String REMOTE_USER_LUCKY_WHEEL_CHANGE = "remote_user_lucky_wheel_change";
    public static final String remote_socket_status_change = "remote_socket_status_change";
    /**
     * These rc_ and rose_ fields, and system_information, lack text_ in their names, but their
     * values carry the same prefix as the text_ keys below.
     */
    public static final String rc_voice_press_to_input = "Gigi_rc_voice_press_to_input";
    public static final String rc_voice_release_to_send = "Gigi_rc_voice_release_to_send";
    public static final String rc_voip_occupying = "Gigi_rc_voip_occupying";
    public static final String system_information = "Gigi_system_information";
    public static final String rose_text_image = "Gigi_rose_text_image";
    public static final String rose_text_voice = "Gigi_rose_text_voice";
    public static final String rose_text_video = "Gigi_rose_text_video";

    /**
     * All lucky wheel paths live under p/lucky-wheel/ with hyphenated last segments; only the
     * first two fields carry p_ in their names.
     */
    public static final String p_lucky_wheel_task_record = "p/lucky-wheel/task-record";
    public static final String p_lucky_wheel_reward_record = "p/lucky-wheel/reward-record";
    public static final String lucky_wheel_reward_list = "p/lucky-wheel/reward-list";
    public static final String lucky_wheel_task_list = "p/lucky-wheel/task-list";
    public static final String lucky_wheel_draw = "p/lucky-wheel/draw";

    /**
     * For each text_ field the value, not the name, is the key. Most values repeat the name's tail
     * after a shared prefix, but several differ in case or spelling, as noted below.
     */
    public static final String text_Logining = "Gigi_Logining" ;
    public static final String text_Video = "Gigi_Video";
    public static final String text_Female = "Gigi_Female";
    public static final String text_Male = "Gigi_Male" ;
    public static final String text_Gender = "Gigi_Gender" ;
    public static final String text_Version = "Gigi_Version" ;
    public static final String text_NoCalls = "Gigi_NoCalls";
    public static final String text_NoMessage = "Gigi_NoMessage";
    public static final String text_Call = "Gigi_Call";
    public static final String text_Messages = "Gigi_Messages" ;
    public static final String text_Missed = "Gigi_Missed";
    public static final String text_Setting = "Gigi_Setting";
    public static final String text_Vip = "Gigi_Vip";
    public static final String text_Whatsapp = "Gigi_Whatsapp";
    public static final String text_Name = "Gigi_Name" ;
    public static final String text_ChangeName = "Gigi_ChangeName";
    public static final String text_Date_of_birth = "Gigi_Date_of_birth";
    public static final String text_Birthday = "Gigi_Birthday";
    public static final String text_Country_is_null = "Gigi_Country_is_null";
    public static final String text_Country = "Gigi_Country" ;
    public static final String text_Date_of_birthday_is_null = "Gigi_Date_of_birthday_is_null";
    public static final String text_Name_is_null = "Gigi_Name_is_null";
    public static final String text_Vip_can_send_free_message = "Gigi_Vip_can_send_free_message";
    public static final String text_VipUnlock = "Gigi_VipUnlock";
    public static final String text_Cancel = "Gigi_Cancel";
    public static final String text_Report = "Gigi_Report";
    public static final String text_Block = "Gigi_Block";
    public static final String text_Unfinished = "Gigi_Unfinished";
    public static final String text_Camera = "Gigi_Camera";
    public static final String text_Album = "Gigi_Album";
    public static final String text_Allow = "Gigi_Allow";
    public static final String text_Agree = "Gigi_Agree";
    public static final String text_No = "Gigi_No" ;
    public static final String text_Yes = "Gigi_Yes" ;
    /**
     * The value ends in Ids, not Id, so it does not follow the field name.
     */
    public static final String text_Id = "Gigi_Ids" ;
    public static final String text_Avatar = "Gigi_Avatar" ;
    public static final String text_Copy = "Gigi_Copy";
    public static final String text_Success = "Gigi_Success";
    public static final String text_Order_ID = "Gigi_Order_ID" ;
    public static final String text_Order_Time = "Gigi_Order_Time" ;
    public static final String text_Call_Duration = "Gigi_Call_Duration";
    public static final String text_Call_Expense = "Gigi_Call_Expense";
    public static final String text_Calling = "Gigi_Calling";
    public static final String text_Exp = "Gigi_Exp";
    public static final String text_Gigi_Only_Vip_Can_See = "Gigi_Only_Vip_Can_See";
    public static final String text_Become_VIP = "Gigi_Become_VIP";
    public static final String text_Impression = "Gigi_Impression";
    public static final String text_Gift_Expense = "Gigi_Gift_Expense";
    public static final String text_Bonus = "Gigi_Bonus" ;
    public static final String text_OpenVipToUnlock = "Gigi_OpenVipToUnlock";
    public static final String text_Additional = "Gigi_Additional" ;
    public static final String text_Subscribe = "Gigi_Subscribe";
    public static final String text_And = "Gigi_And";
    public static final String text_Private_Policy = "Gigi_Private_Policy";
    public static final String text_AgreePolicies = "Gigi_AgreePolicies";
    public static final String text_click_to_server = "Gigi_click_to_server";
    public static final String text_Quarterly_Vip = "Gigi_Quarterly_Vip";
    public static final String text_Monthly_Vip = "Gigi_Monthly_Vip";
    public static final String text_Weekly_Vip = "Gigi_Weekly_Vip";
    public static final String text_Restore_purchase = "Gigi_Restore_purchase";
    public static final String text_Submit_Btn = "Gigi_Submit_Btn";
    public static final String text_Send = "Gigi_Send";
    public static final String text_Thanks_for_your_suggestions = "Gigi_Thanks_for_your_suggestions";
    public static final String text_Off = "Gigi_Off";
    public static final String text_Online = "Gigi_Online";
    public static final String text_Offline = "Gigi_Offline";
    public static final String text_After_x_seconds = "Gigi_After_x_seconds";
    public static final String text_Change_Another = "Gigi_Change_Another";
    public static final String text_Keep_Calling = "Gigi_Keep_Calling";
    public static final String text_VipPrivileges = "Gigi_VipPrivileges";
    public static final String text_Privilege = "Gigi_Privilege";
    public static final String text_Do_not_disturb = "Gigi_Do_not_disturb";
    public static final String text_Bound = "Gigi_Bound";
    public static final String text_Unbound = "Gigi_Unbound";
    public static final String text_Logout = "Gigi_Logout";
    public static final String text_Wait_another_x_seconds = "Gigi_Wait_another_x_seconds";
    public static final String text_No_girls_available = "Gigi_No_girls_available";
    public static final String text_Get_coins = "Gigi_Get_coins";
    public static final String text_This_is_free_call = "Gigi_This_is_free_call";
    public static final String text_Anchor_Biz = "Gigi_Anchor_Biz";
    public static final String text_Anchor_Offline = "Gigi_Anchor_Offline";
    public static final String text_Bizy = "Gigi_Bizy";
    public static final String text_No_money = "Gigi_No_money";
    public static final String text_ItemError = "Gigi_ItemError";
    public static final String text_Connected = "Gigi_Connected";
    public static final String text_Connecting = "Gigi_Connecting";
    public static final String text_Become_a_host = "Gigi_Become_a_host";
    public static final String text_Reward_Tasks = "Gigi_Reward_Tasks";
    /**
     * The value capitalizes Daily, unlike the field name.
     */
    public static final String text_daily_Tasks = "Gigi_Daily_Tasks";
    public static final String text_Gift = "Gigi_Gift";
    public static final String text_Video_Call = "Gigi_Video_Call";
    public static final String text_Go = "Gigi_Go";
    public static final String text_Career_Tasks = "Gigi_Career_Tasks";
    public static final String text_Above_this_level_now = "Gigi_Above_this_level_now";
    public static final String text_Welcome_to = "Gigi_Welcome_to";
    /**
     * type_your_message has no text_ in its name, yet its value carries the shared prefix.
     */
    public static final String type_your_message = "Gigi_type_your_message";
    public static final String text_Pin_chat = "Gigi_Pin_chat";
    public static final String text_confirm_leave = "Gigi_confirm_leave";
    public static final String text_confirm = "Gigi_confirm";
    public static final String text_Wealth_level_not_unlocked = "Gigi_Wealth_level_not_unlocked";
    public static final String text_Video_has_been_mute = "Gigi_Video_has_been_mute";
    public static final String text_Limited_time_special_offer = "Gigi_Limited_time_special_offer";
    public static final String text_Remove = "Gigi_Remove";
    public static final String text_Blocked_list = "Gigi_Blocked_list";
    public static final String text_Update_now = "Gigi_Update_now";
    public static final String text_New_features = "Gigi_New_features";
    public static final String text_Clear_Messages = "Gigi_Clear_Messages";
    public static final String text_NoRecords = "Gigi_NoRecords";
    public static final String text_Level = "Gigi_Level";
    public static final String text_Lv = "Gigi_Lv";
    public static final String text_Next_Level = "Gigi_Next_Level";
    public static final String text_Sign_in = "Gigi_Sign_in";
    /**
     * The field name repeats the prefix, but the value holds it only once; the same applies to the
     * other text_Gigi_ fields below.
     */
    public static final String text_Gigi_ok = "Gigi_ok";
    public static final String text_Claim = "Gigi_Claim";
    public static final String text_Claimed = "Gigi_Claimed";
    public static final String text_Check_in = "Gigi_Check_in";
    public static final String text_Check_in_success = "Gigi_Check_in_success";
    public static final String text_Week = "Gigi_Week";
    public static final String text_Season = "Gigi_Season";
    public static final String text_Gigi_Chat = "Gigi_Chat";
    public static final String text_Unlock_Now = "Gigi_Unlock_Now";
    public static final String text_Lock = "Gigi_Lock";
    public static final String text_GoForGirls = "Gigi_GoForGirls";
    /**
     * The value spells terms_of_use in lowercase, so it differs from the field name in case.
     */
    public static final String text_Terms_of_use = "Gigi_terms_of_use";
    public static final String text_system_message = "Gigi_system_message";
    public static final String text_system_gift_copywriter = "Gigi_system_gift_copywriter";
    public static final String text_image_message = "Gigi_image_message";
    public static final String text_voice_message = "Gigi_voice_message";
    public static final String text_txt_day = "Gigi_txt_day";
    public static final String text_keep_caps = "Gigi_keep_caps";
    public static final String text_leave_caps = "Gigi_leave_caps";
    public static final String text_Month = "Gigi_Month";
    public static final String text_Coin = "Gigi_Coin";
    public static final String text_Coin_History = "Gigi_Coin_History";
    public static final String text_Available_coins = "Gigi_Available_coins";
    public static final String text_vip_1 = "Gigi_vip_1";
    public static final String text_vip_2 = "Gigi_vip_2";
    public static final String text_vip_3 = "Gigi_vip_3";
    public static final String text_vip_p_count = "Gigi_vip_p_count";
    public static final String text_vip_show_level = "Gigi_vip_show_level";
    public static final String text_vip_sign_bonus = "Gigi_vip_sign_bonus";
    public static final String text_VipCheckinBonus = "Gigi_VipCheckinBonus";
    public static final String text_weekly_bonus = "Gigi_weekly_bonus";
    public static final String text_Let_us_start = "Gigi_Let_us_start";
    public static final String text_do_you_like_her_title = "Gigi_do_you_like_her_title";
    public static final String text_do_you_like_her_desc = "Gigi_do_you_like_her_desc";

    public static final String text_dou_you_like_us = "Gigi_dou_you_like_us";
    public static final String text_free_coin = "Gigi_free_coin";
    public static final String text_wait_free_match_title = "Gigi_wait_free_match_title";
    public static final String text_wait_free_match_desp = "Gigi_wait_free_match_desp";

    /**
     * A text key, distinct from user_call_mark_score, which is the path user/call/mark_score.
     */
    public static final String text_mark_score = "Gigi_mark_score";

    public final static String text_pay_retain_title = "Gigi_pay_retain_title";
    public final static String text_float_coin = "Gigi_float_coin";
    public final static String text_girl_wait_for_you = "Gigi_girl_wait_for_you";
    public final static String text_unlock_new_title = "Gigi_unlock_new_title";
    public final static String text_unlock_new_desc = "Gigi_unlock_new_desc";
    public final static String text_purchase = "Gigi_purchase";
    public final static String text_re_pay = "Gigi_re_pay";
    public final static String text_successful = "Gigi_successful";
    public final static String text_you_have_paid = "Gigi_you_have_paid";
    public final static String text_free_matches_today = "Gigi_free_matches_today";
    public final static String text_left_to_talk = "Gigi_left_to_talk";
    public final static String text_match = "Gigi_match";
    public final static String text_matching = "Gigi_matching";
    public final static String text_keep_matching = "Gigi_keep_matching";
    public final static String text_min = "Gigi_min";
    public final static String text_seconds = "Gigi_seconds";
    public final static String text_hang_up = "Gigi_hang_up";
    public final static String text_send_a_gift = "Gigi_send_a_gift";
    /**
     * call_time is an API path, user/call/available_time, placed among text keys and plain names.
     */
    public static final String call_time = "user/call/available_time";
    /**
     * match_price, vip_match_price and match_recover_duration are plain names without slashes.
     */
    public static final String match_price = "match_price";
    public static final String vip_match_price = "vip_match_price";
    public static final String match_recover_duration = "match_recover_duration";

    /**
     * my_coin is a plain name with no prefix, even though text keys surround it.
     */
    public static final String my_coin = "my_coin";
    public static final String text_Get_coins_vip_desc = "Gigi_Get_coins_vip_desc";
    public static final String text_hint = "Gigi_hint";
    public static final String text_I_understand = "Gigi_I_understand";
    public static final String text_No_thanks = "Gigi_No_thanks";
    public static final String text_Tommorow_Remind_Me = "Gigi_Tommorow_Remind_Me";
    public static final String text_Keep_Chatting = "Gigi_Keep_Chatting";
    public static final String text_Keep_Talking = "Gigi_Keep_Talking";
    public static final String text_NoFollowing = "Gigi_NoFollowing";
    public static final String text_Follow = "Gigi_Follow";
    public static final String text_Following = "Gigi_Following";
    public static final String text_Who_see_me = "Gigi_Who_see_me";
    public static final String text_do_you_want_her = "Gigi_do_you_want_her";
    public static final String text_Want_Her_whatsapp = "Gigi_Want_Her_whatsapp";
    public static final String text_Could_you_please_send_me_a_gift = "Gigi_Could_you_please_send_me_a_gift";
    public static final String text_Customer_Service = "Gigi_Customer_Service";
    public static final String text_Google = "Gigi_Google";
    public static final String text_GoogleAccount = "Gigi_GoogleAccount";
    public static final String text_GoogleServicesError = "Gigi_GoogleServicesError";
    public static final String text_Home_pop_title = "Gigi_Home_pop_title";
    public static final String text_Home_pop_desc1 = "Gigi_Home_pop_desc1";
    public static final String text_Home_pop_desc2 = "Gigi_Home_pop_desc2";
    public static final String text_Home_pop_desc3 = "Gigi_Home_pop_desc3";
    public static final String text_Hot = "Gigi_Hot";
    public static final String text_New = "Gigi_New";
    public static final String text_Refresh = "Gigi_Refresh";
    public static final String text_Charge = "Gigi_Charge";
    public static final String text_Recharge_Now = "Gigi_Recharge_Now";
    public static final String text_Rechargeing = "Gigi_Rechargeing";
    public static final String text_Settleing = "Gigi_Settleing";
    public static final String text_Pay_Now = "Gigi_Pay_Now";
    public static final String text_Choose_payment_method = "Gigi_Choose_payment_method";
    public static final String text_Expired_on = "Gigi_Expired_on";

    /**
     * vip_list is another API path among text keys, under user/sign/ like user_sign_draw.
     */
    public static final String vip_list = "user/sign/vip/list";
    public static final String text_Gigi_Automatic_deposit_at_every_day = "Gigi_Automatic_deposit_at_every_day";

    public static final String text_after = "Gigi_after";

    /**
     * text_Up_to_coins_flag and text_Up_to_coins are two separate keys that differ only in the
     * _flag suffix.
     */
    public static final String text_Up_to_coins_flag = "Gigi_Up_to_coins_flag";
    public static final String text_Up_to_coins = "Gigi_Up_to_coins";



    public static final String text_Gigi_Reward_record =  "Gigi_Reward_record";
    public static final String text_Gigi_Get =  "Gigi_Get";
    public static final String text_Gigi_Rewards =  "Gigi_Rewards";
    public static final String text_Gigi_Not_enough_lottery_chances ="Gigi_Not_enough_lottery_chances";
    public static final String text_Gigi_you_win = "Gigi_you_win";
    public static final String text_Gigi_Lucky_Wheel = "Gigi_Lucky_Wheel";
    public static final String text_Gigi_Miss = "Gigi_Miss";
    public static final String text_Gigi_Sign_in_as_guest= "Gigi_Sign_in_as_guest";
    public static final String text_Gigi_VIP_Purchase_Records ="Gigi_VIP_Purchase_Records";
    public static final String text_Gigi_free_card = "Gigi_free_card";
    public static final String text_Gigi_Card = "Gigi_Card";
    public static final String text_Gigi_Get_Spin="Gigi_Get_Spin";
    public static final String text_Gigi_Open_VIP_for_free="Gigi_Open_VIP_for_free";
    public static final String text_Gigi_iknow="Gigi_iknow";
    public static final String text_Gigi_bouns="Gigi_bouns";
    public static final String text_Gigi_spin="Gigi_spin";
    public static final String text_Gigi_Get_the_number_of_rotations="Gigi_Get_the_number_of_rotations";
    public static final String text_Gigi_Get_schedule="Gigi_Get_schedule";
    public static final String text_Gigi_Progress_completed="Gigi_Progress_completed";
    public static final String text_Gigi_Nonactivated="Gigi_Nonactivated";
    public static final String text_Gigi_if_you_recharge_again="Gigi_if_you_recharge_again";
    /**
     * The field name capitalizes Recharge; the value uses lowercase recharge.
     */
    public static final String text_Recharge_bonus = "Gigi_recharge_bonus";
    public static final String text_Gigi_You_already_have_vip= "Gigi_You_already_have_vip";
    public static final String text_Gigi_are_you_not_vip = "Gigi_are_you_not_vip";
    public static final String text_Gigi_You_need_to_spen = "Gigi_You_need_to_spen";
    /**
     * The field name says inlock while the value says unlock; the value is what gets looked up.
     */
    public static final String text_Gigi_Coins_to_inlock = "Gigi_Coins_to_unlock";
    public static final String text_Gigi_Next_time= "Gigi_Next_time";
    public static final String text_Gigi_Recharge_again="Gigi_Recharge_again";
    public static final String text_Gigi_Today="Gigi_Today";
    public static final String text_Gigi_Tomorrow = "Gigi_Tomorrow";
    public static final String text_Gigi_Distribution_completed="Gigi_Distribution_completed";
    public static final String text_Gigi_Distribution_completed_in_days="Gigi_Distribution_completed_in_days";
    public static final String text_Gigi_Log_in_again = "Gigi_Log_in_again";
    public static final String text_Gigi_You_have_free ="Gigi_You_have_free";
    public static final String text_Gigi_Only_Vip="Gigi_Only_Vip";
    public static final String text_Gigi_Congratulations ="Gigi_Congratulations";
    public static final String text_Gigi_Free_Chat = "Gigi_Free_Chat";
    public static final String text_Gigi_Free_Mach = "Gigi_Free_Mach";
    public static final String text_Gigi_purchase_new = "Gigi_purchase_new";
    public static final String text_Gigi_todays_vip_rewars = "Gigi_todays_vip_rewars";
    public static final String  text_Gigi_Free_Call_Cards= "Gigi_Free_Call_Cards";
    public static final String  text_Gigi_Membership_Benefits = "Gigi_Membership_Benefits";
    public static final String  text_Gigi_Free_Call = "Gigi_Free_Call";
    public static final String  text_Bad = "Gigi_Bad";
    public static final String  text_Good = "Gigi_Good";
    /**
     * The value ends in Free_message with a lowercase m, unlike the field name.
     */
    public static final String  text_Gigi_Free_Message = "Gigi_Free_message";
    public static final String  text_Gigi_Followers = "Gigi_Followers";
    public static final String  text_Gigi_Enable_Location_Permissions = "Gigi_Enable_Location_Permissions";
    public static final String  text_Gigi_Enable_Location_Services = "Gigi_Enable_Location_Services";
    public static final String  text_Gigi_agree_permissions = "Gigi_agree_permissions";
    public static final String  text_delete_account_title = "Gigi_delete_account_title";
    public static final String  text_delete_account_desp = "Gigi_delete_account_desp";
    public static final String  text_My_Balance = "Gigi_My_Balance";
    public static final String text_Expired = "Gigi_Expired";
    public static final String text_Payment_Method = "Gigi_Payment_Method";
    public static final String text_delete_account_confim_title = "Gigi_delete_account_confim_title";
    public static final String text_delete = "Gigi_delete";
    public static final String text_delete_account_confim_desp = "Gigi_delete_account_confim_desp" ;
    public static final String text_delete_account_edit_hint = "Gigi_delete_account_edit_hint";
    public static final String text_Delete_account = "Gigi_Delete_account";
    /**
     * text_coins and text_Coin hold different keys that differ in case and plural, so they are not
     * interchangeable.
     */
    public static final String text_coins = "Gigi_coins";

}
