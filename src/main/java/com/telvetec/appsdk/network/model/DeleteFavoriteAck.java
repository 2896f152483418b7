/*
 * Declares no fields, so only recode and msg are read from the reply.
 */
package com.telvetec.appsdk.network.model;

public class DeleteFavoriteAck extends AutoJsonAck {
}
