package com.valsadex.qcjr.model;

/**
 * Carries the ID of a message to mark or fetch.
 */
public class ReadNewsBean {
	public String messageId;// string 消息ID
}
