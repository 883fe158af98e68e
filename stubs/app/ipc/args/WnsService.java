// Stand-in for the WNS SDK's AIDL service interface. The service (WnsBinder) runs in this process
// here, so Stub.asInterface hands back the local binder itself, with no parcel marshalling.
package app.ipc.args;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.tencent.wns.data.A2Ticket;
import com.tencent.wns.data.AccountInfo;
import com.tencent.wns.data.B2Ticket;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public interface WnsService extends IInterface {
    String DESCRIPTOR = "app.ipc.args.WnsService";

    boolean ping() throws RemoteException;

    int setClientInfo(Bundle bundle) throws RemoteException;

    int invoke(int type, Bundle request, RemoteCallback callback) throws RemoteException;

    void setExtraParams(String name, String value) throws RemoteException;

    void setExtraParamsMemKV(String name, String key, String value) throws RemoteException;

    void setPushState(long uin, boolean enabled) throws RemoteException;

    void setGuestMode(long uin, boolean guest) throws RemoteException;

    void ackPush(long uin, long pushId) throws RemoteException;

    void reportPush(byte[] data) throws RemoteException;

    void reportHttpDns(String host, String ip, boolean success) throws RemoteException;

    A2Ticket getA2Ticket(String uid) throws RemoteException;

    B2Ticket getB2Ticket(long uin) throws RemoteException;

    Map<AccountInfo, A2Ticket> getA2TicketList(String[] uids) throws RemoteException;

    AccountInfo getAccountInfo(String uid) throws RemoteException;

    void setAccountInfo(String uid, AccountInfo accountInfo) throws RemoteException;

    List<AccountInfo> getAccountList() throws RemoteException;

    List<AccountInfo> getLocalAccountList() throws RemoteException;

    void removeLocalAccountList(ArrayList<String> uids) throws RemoteException;

    void clearAccountList(String uid) throws RemoteException;

    Map<Long, String> getLoginedAccounts() throws RemoteException;

    Map<String, Object> getServiceInfos(String name) throws RemoteException;

    Map<String, byte[]> getConfig() throws RemoteException;

    String getDeviceInfoSync() throws RemoteException;

    String getLocalIp() throws RemoteException;

    String getOpenId(String uid) throws RemoteException;

    String getReportSvr() throws RemoteException;

    String getUDID() throws RemoteException;

    String getWKey(String uid) throws RemoteException;

    void refreshWKey(String uid) throws RemoteException;

    int getServerState() throws RemoteException;

    int getThirdExpireIn(String uid) throws RemoteException;

    boolean checkTimer(String name) throws RemoteException;

    int setTimer(String name, long delay, long interval, boolean wakeUp) throws RemoteException;

    int removeTimer(String name) throws RemoteException;

    boolean setFcmId(long uin, String id) throws RemoteException;

    boolean setGetuiId(long uin, String id) throws RemoteException;

    boolean setGexiangId(long uin, String id) throws RemoteException;

    boolean setHuaweiId(long uin, String id) throws RemoteException;

    boolean setJiguangId(long uin, String id) throws RemoteException;

    boolean setMeizuId(long uin, String id) throws RemoteException;

    boolean setOppoId(long uin, String id) throws RemoteException;

    boolean setVivoId(long uin, String id) throws RemoteException;

    boolean setXiaoMiId(long uin, String id) throws RemoteException;

    boolean setXinGeId(long uin, String id) throws RemoteException;

    /**
     * Has no onTransact, so calls from another process get only Binder's default handling, not the
     * method dispatch an AIDL-generated Stub provides.
     */
    abstract class Stub extends Binder implements WnsService {
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static WnsService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            // A binder from another process has no local interface, so it gives null here, where
            // an AIDL-generated Stub would wrap it in a Proxy.
            return local instanceof WnsService ? (WnsService) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
