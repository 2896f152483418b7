/*
 * Declares no fields, so only the inherited recode and msg are read.
 */
package com.telvetec.appsdk.network.model;

public class AddCommentPraiseAck extends AutoJsonAck {
}
