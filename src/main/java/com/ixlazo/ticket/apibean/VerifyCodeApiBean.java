/*
 * Adds no fields of its own: only the common success flag and message.
 */
package com.ixlazo.ticket.apibean;

public class VerifyCodeApiBean extends BaseApiBean {
}
