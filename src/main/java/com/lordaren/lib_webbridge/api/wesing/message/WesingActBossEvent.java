/*
 * Native-to-page push of boss progress, carried as an OnUpdateBossProgressRspEventMsg.
 */
package com.lordaren.lib_webbridge.api.wesing.message;

public interface WesingActBossEvent {
//boss活动

            void sendonUpdateBossProgress(OnUpdateBossProgressRspEventMsg msg);

}
