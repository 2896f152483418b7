/*
 * Declares no members, so this reply behaves exactly as an AutoJsonAck does.
 */
package com.telvetec.appsdk.network.model;

public class GetVericodeAck extends AutoJsonAck {
}
