package com.lanvelor.fnsdk.core;

/**
 * SDK回调附带的参数
 */
public class SsjjFNParams {

}
