/*
 * Declares no fields, so parsing fills only the inherited recode and msg.
 */
package com.telvetec.appsdk.network.model;

public class EditUserInfoAck extends AutoJsonAck {
}
