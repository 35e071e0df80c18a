package com.brarorex.jlddzz.wxapi;

import com.ssjjsy.sdk.wxapi.WXEventHandlerActivity;

/**
 * 名称：微信登录回调接口
 *
 * 说明：WXEntryActivity继承自SDK的WXEventHandlerActivity，回调处理由父类完成
 */

public class WXEntryActivity extends WXEventHandlerActivity{}
