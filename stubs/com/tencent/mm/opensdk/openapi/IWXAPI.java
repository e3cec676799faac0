// Stand-in for the WeChat open SDK (its served jar fails bytecode verification under Robolectric).
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {
    boolean sendReq(BaseReq req);

    boolean isWXAppInstalled();
}
