/*
 * Looks up one group or one contact by id through a remote source that works on lists of ids. Each
 * query wraps the single id in a one-element list. On success the remote callback passes on the
 * first element of the result list. On failure it forwards only the error code and message. The
 * listener field is only stored by its setter and is not read here.
 */
package chat.contact;

import com.lordaren.town.chat.module.contact.bean.ContactItemBean;
import com.lordaren.town.chat.module.contact.bean.GroupInfo;

import java.util.ArrayList;
import java.util.List;

import app.contact.CallbackHelper;

import contactdata.ContactRemoteSource;

import contactlistener.ContactCallback;

import callback.ResultCallback;

public class ContactQuery {
    public ContactCallback listener;
    public ContactRemoteSource dataSource = new ContactRemoteSource();

    public void queryGroup(final String groupID, final ResultCallback<GroupInfo> callback) {
        // The remote source takes a list, so the single group id becomes a one-element list, and
        // its reply is read as holding that group at index 0.
        List<String> ids = new ArrayList<>();
        ids.add(groupID);
        this.dataSource.loadGroupsInfo(ids, new ResultCallback<List<GroupInfo>>() {
            @Override
            public void onSuccess(List<GroupInfo> groupInfos) {
                // Only the first element is handed on, matching the one id that was requested.
                CallbackHelper.callbackOnSuccess(callback, groupInfos.get(0));
            }

            @Override
            public void onError(String msgid, int code, String message) {
                // The msgid argument is dropped, so the caller's callback sees only the code and
                // the message.
                CallbackHelper.callbackOnError(callback, code, message);
            }
        });
    }

    public void queryContact(final String userId, final ResultCallback<ContactItemBean> callback) {
        List<String> ids = new ArrayList<>();
        ids.add(userId);
        this.dataSource.loadContactsInfo(ids, new ResultCallback<List<ContactItemBean>>() {
            @Override
            public void onSuccess(List<ContactItemBean> contactItemBeans) {
                CallbackHelper.callbackOnSuccess(callback, contactItemBeans.get(0));
            }

            @Override
            public void onError(String msgid, int code, String message) {
                CallbackHelper.callbackOnError(callback, code, message);
            }
        });
    }

    public void setListener(ContactCallback listener) {
        this.listener = listener;
    }
}
