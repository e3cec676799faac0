/*
 * Defines string keys shared by the code that puts a value under a name and the code that reads it
 * back.
 */
package com.jc.xyyd.config;

public class IntentKeys {



    public static final String CUSTOMER_TYPE_TAG = "customer_type";

    public static final String INTENT_KEY_APPLY_ID = "applyId";

    public static final String INTENT_KEY_APPLY_LOCK_STATUS = "lockStatus";

    public static final String INTENT_KEY_ASCRIPTIONID = "ascriptionId"; //分公司ID

    public static final String INTENT_KEY_AUTH_STATUS = "userAuthStatus";

    public static final String INTENT_KEY_REFUND_SEASON = "refundReason";

    /**
     * Spelled differently from CUSTOMER_TYPE_TAG, so a value stored under one of these two keys is
     * never found under the other.
     */
    public static final String INTENT_KEY_CUSTOMER_TYPE = "customerType";
}
