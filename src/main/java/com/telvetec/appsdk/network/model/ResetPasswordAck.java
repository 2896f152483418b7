/*
 * Reply type for password resets, adding nothing to its parent class.
 */
package com.telvetec.appsdk.network.model;

public class ResetPasswordAck extends AutoJsonAck{
}
