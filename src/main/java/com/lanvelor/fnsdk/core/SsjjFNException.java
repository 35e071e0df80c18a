/*
 * Checked exception holding only a message, thrown for SDK failures such as HTTP errors.
 */
package com.lanvelor.fnsdk.core;

/**
 * SDK异常
 */
public class SsjjFNException extends Exception {

	public SsjjFNException(String msg) {
		super(msg);
	}

}
