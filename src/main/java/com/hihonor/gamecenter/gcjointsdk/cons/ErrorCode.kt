/*
 * Lists the result codes the joint-operation SDK reports, each enum constant pairing a numeric
 * code with a message. Codes fall into ranges by area: 100xx for initialization steps (GRS,
 * privacy protocol, update), 107xxx and 2xxxxx for account, real-name and sign-in outcomes, and
 * 307xxx for checks made on the game side. Because code is a var on a shared enum constant,
 * assigning to it changes the value seen by every user of that constant.
 */
package com.hihonor.gamecenter.gcjointsdk.cons

import androidx.annotation.Keep

/**
 * 联运错误码
 */
@Keep
enum class ErrorCode(var code: Int, val message: String) {

    //初始化错误码
    @Keep
    SDK_LOAD_FAILED(10009, "sdk加载失败"),
    /**
     * Success outcomes sit here next to failures, so a code from this enum is not always an error;
     * success and failure pairs differ by one (10010 and 10011).
     */
    @Keep
    GRS_INIT_SUCCESS(10010, "grs初始化成功"),
    @Keep
    GRS_INIT_FAILD(10011, "grs初始化失败"),
    @Keep
    PROTOCOL_INIT_SUCCESS(10020, "隐私协议初始化成功，已同意协议签署"),
    @Keep
    PROTOCOL_INIT_FAILD(10021, "隐私协议初始化失败，隐私协议未签署"),
    @Keep
    PROTOCOL_INIT_NO_PERMISSION(10022, "/隐私协议签署，ipc调用无权限"),
    @Keep
    PROTOCOL_INIT_SIGIN_ERROR(10023, "/隐私协议签署失败"),
    @Keep
    UPDATE_INIT_SUCCESS(10040, "cp更新成功"),
    @Keep
    UPDATE_INIT_FAILD_PKG_ERROR(10041, "cp更新失败，包名异常"),
    @Keep
    UPDATE_INIT_FAILD_GAME_ERROR(10042, "cp更新失败,通过游戏中心更新异常"),
    @Keep
    UPDATE_INIT_FAILD_MARKET_ERROR(10043, "cp更新失败,通过应用市场更新异常"),
    @Keep
    UPDATE_INIT_FAILD_BROWER_ERROR(10044, "cp更新失败,通过浏览器更新异常"),

    //实名认证错误码
    @Keep
    REAL_NAME_INIT_CANCEL(107021, "实名认证取消"),

    /**
     * This code uses the 100xx initialization range even though it sits in the real-name group.
     */
    @Keep
    REAL_NAME_INFO_EMTPY(10051, "名字或身份证不能为空"),

    /**
     * The message matches NO_SERVICE, but the codes differ (107006 here, 307006 there), so a check
     * for one does not match the other.
     */
    @Keep
    SDK_STATE_NO_SUPPORT(107006, "The current region does not support this service"),

    @Keep
    GAME_STATE_DISAGREE_PROTOCOL(107014, "用户不同意联运隐私协议。"),

    /**
     * From here through ERROR_OPER_CANCEL the message is empty, so callers that need text for
     * these codes must supply it themselves.
     */
    @Keep
    ERROR_PARAM_INVALID(200012, ""),

    @Keep
    SIGNATURE_INVALID(200029, ""),

    @Keep
    ERROR_HNID_IS_NOT_EXIT(200034, ""),

    @Keep
    ERROR_HNID_IS_LOW_VERSION(200035, ""),

    @Keep
    ERROR_CALL_TIMEOUT(200060, ""),

    @Keep
    BIND_SERVICE_SYSTEM_ERROR(200040, ""),

    @Keep
    ACCOUNT_NON_LOGIN(200031, ""),

    @Keep
    SERVICETOKEN_INVALID(200030, ""),

    @Keep
    ERROR_SCOPES_NOT_AUTHORIZE(200055, ""),

    @Keep
    ERROR_ACCESS_SERVER_RETURN_ERROR(200056, ""),

    @Keep
    ERROR_CANCEL_AUTH(200070, ""),

    //登录相关错误码
    @Keep
    SIGN_IN_UNLOGIN(202001, ""),

    @Keep
    SIGN_IN_AUTH(202002, ""),

    @Keep
    SIGN_IN_NETWORK_ERROR(202005, ""),

    @Keep
    SIGN_IN_CANCELLED(202012, ""),

    @Keep
    ERROR_OPER_CANCEL(203002, ""),

    @Keep
    GAME_STATE_NOT_LOGIN(207013, "Not logged into the Honor account"),

    //游戏侧接口校验返回码
    @Keep
    SDK_TOKEN_INVALID(307001, "sdk token is invalid"),

    @Keep
    SDK_TOKEN_EXPIRED(307002, "sdk token has expired"),

    @Keep
    SDK_TOKEN_LOGIN_INVALID(307003, "sdk login status invalid"),

    @Keep
    UNDERAGE_NOT_GAME_PERIOD(307004, "Underage users are prohibited from playing during the time period"),

    @Keep
    GAME_STATE_FAILED(307005, "Common game interface failure return code."),

    @Keep
    GAME_STATE_REALNAME_REGISTER(307016, "Already real name"),

    @Keep
    NO_SERVICE(307006, "No service in this area"),

    @Keep
    GAME_STATE_CALL_REPEAT(307012, "Cannot be called repeatedly within 10 seconds"),

    @Keep
    GAME_STATE_CALLBACK_NULL(307013, "Data returns empty"),

    /**
     * Constants are not sorted by code (307016 comes before 307006), but no two share a code, so a
     * lookup by code finds at most one constant.
     */
    @Keep
    GAME_STATE_NOT_APPROVED(307007, "The current application has not been approved");


}
