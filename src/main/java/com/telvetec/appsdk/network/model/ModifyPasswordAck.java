/*
 * Reply type for password changes, adding nothing to its parent class.
 */
package com.telvetec.appsdk.network.model;

public class ModifyPasswordAck extends AutoJsonAck{
}
