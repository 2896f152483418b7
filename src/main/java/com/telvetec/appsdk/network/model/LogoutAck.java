package com.telvetec.appsdk.network.model;

/**
 * Logout
 */
public class LogoutAck extends AutoJsonAck {}
