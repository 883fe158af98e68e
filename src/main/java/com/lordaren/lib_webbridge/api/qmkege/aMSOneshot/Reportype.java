package com.lordaren.lib_webbridge.api.qmkege.aMSOneshot;

/*
model:    AMSOneshot
desc:    
*/  
public enum  Reportype {
    /**
     * Declaration order fixes the ordinal values, EXPOSURE 0 and CLICK 1.
     */
    EXPOSURE,
    CLICK
}
