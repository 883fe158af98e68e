/*
 * Request for closeCoverImage: the inherited callback id plus a rectangle's x, y, width and
 * height, each a nullable Long.
 */
package com.lordaren.lib_webbridge.api.qmkege.aMSOneshot;

import web.bridge.CallbackInfo;

/*
model:    AMSOneshot
desc:    
*/  
public class OneShotCloseCoverImageReq extends CallbackInfo {
    
    public Long x;
    
    public Long y;
    
    public Long width;
    
    public Long height;
    
}
