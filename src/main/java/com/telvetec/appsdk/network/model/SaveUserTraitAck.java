package com.telvetec.appsdk.network.model;

/**
 * SaveUserTrait
 */
public class SaveUserTraitAck extends AutoJsonAck {}
