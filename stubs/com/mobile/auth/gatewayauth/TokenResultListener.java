// Stand-in for Ali number auth's TokenResultListener: answers (as JSON, see model.TokenRet) to a
// check or a token request.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
